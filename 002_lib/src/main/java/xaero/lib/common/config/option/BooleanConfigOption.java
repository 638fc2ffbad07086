/*
 * Flips a Boolean when stepped, shows it with the lib's on and off translation keys, and parses
 * saved text with Boolean.valueOf.
 */
package xaero.lib.common.config.option;

import java.util.List;

import net.minecraft.class_2561;

public class BooleanConfigOption extends ConfigOption<Boolean> {

    private BooleanConfigOption(Builder builder) {
        super(builder);
    }

    @Override
    protected class_2561 getDefaultDisplay(Boolean value) {
        return class_2561.method_43471(value ? "gui.xaero_lib_on" : "gui.xaero_lib_off");
    }

    @Override
    protected Boolean step(Boolean value) {
        return !value;
    }

    @Override
    public Boolean read(String text) {
        // Boolean.valueOf never throws: "TRUE" or "true" give true and any other text gives false,
        // so a malformed line reads as false instead of being skipped.
        return Boolean.valueOf(text);
    }

    public static class Builder extends ConfigOption.Builder<Boolean, Builder> {
        public static Builder begin() {
            return new Builder();
        }

        public BooleanConfigOption build(List<ConfigOption<?>> list) {
            return add(new BooleanConfigOption(this), list);
        }
    }
}
