/*
 * Stores text unchanged: read returns the saved text as it is, and step returns its input, so
 * getNext has no other value to move to.
 */
package xaero.lib.common.config.option;

import java.util.List;

// A text option: its setting entry edits the text with the keyboard.
public class StringConfigOption extends ConfigOption<String> {

    private StringConfigOption(Builder builder) {
        super(builder);
    }

    @Override
    protected String step(String value) {
        // With the value unchanged, getNext returns it after one step when it is valid, and after
        // all its attempts when it is not.
        return value;
    }

    @Override
    public String read(String text) {
        return text;
    }

    public static class Builder extends ConfigOption.Builder<String, Builder> {
        public static Builder begin() {
            return new Builder();
        }

        public StringConfigOption build(List<ConfigOption<?>> list) {
            return add(new StringConfigOption(this), list);
        }
    }
}
