/*
 * Defines a typed setting, with its id, default value, display text and optional validator, made
 * through a self-typed builder whose build both constructs the option and appends it to a caller's
 * list. Subclasses supply step, which getNext repeats until the value is valid, and read, which
 * parses text saved with String.valueOf. getValueDisplay prefers the builder's display getter over
 * the subclass's own formatting.
 */
package xaero.lib.common.config.option;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import net.minecraft.class_2561;

public abstract class ConfigOption<T> {

    private final String id;
    private final T defaultValue;
    private final class_2561 displayName;
    private final class_2561 tooltip;
    /**
     * Receives the option itself as well as the value, so one function can serve several options.
     */
    private final BiFunction<ConfigOption<T>, T, class_2561> displayGetter;
    private final Predicate<T> validator;

    protected ConfigOption(Builder<T, ?> builder) {
        this.id = builder.id;
        this.defaultValue = builder.defaultValue;
        this.displayName = builder.displayName;
        this.tooltip = builder.tooltip;
        this.displayGetter = builder.displayGetter;
        this.validator = builder.validator;
    }

    public String getId() {
        return id;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_2561 getTooltip() {
        return tooltip;
    }

    // the value as its setting entry shows it
    public class_2561 getValueDisplay(T value) {
        return displayGetter != null ? displayGetter.apply(this, value) : getDefaultDisplay(value);
    }

    protected class_2561 getDefaultDisplay(T value) {
        // Literal text of the value, e.g. 0.5 shows as "0.5".
        return class_2561.method_43470(String.valueOf(value));
    }

    public boolean isValid(T value) {
        // No validator accepts every value; the range subclasses check their bounds first and then
        // call this.
        return validator == null || validator.test(value);
    }

    // the next value that is valid, wrapping around; the same value when there is none
    public T getNext(T value) {
        T next = value;
        // At most 1000 steps, so a step that never reaches a valid value ends and the input comes
        // back; e.g. range 0 to 3 with an even-only validator, from 2: 3 fails, then 0 is
        // returned.
        for (int i = 0; i < 1000; i++) {
            next = step(next);
            if (isValid(next))
                return next;
        }
        return value;
    }

    protected abstract T step(T value);

    // reads a value saved as String.valueOf(value)
    public abstract T read(String text);

    /**
     * B is the concrete builder, so chained setters return the subclass and setMinIndex can follow
     * setId; the unchecked cast holds as long as each subclass passes itself as B.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T, B extends Builder<T, B>> {
        private String id;
        private T defaultValue;
        private class_2561 displayName;
        private class_2561 tooltip;
        private BiFunction<ConfigOption<T>, T, class_2561> displayGetter;
        private Predicate<T> validator;

        public B setId(String id) {
            this.id = id;
            return (B) this;
        }

        public B setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return (B) this;
        }

        public B setDisplayName(class_2561 displayName) {
            this.displayName = displayName;
            return (B) this;
        }

        public B setTooltip(class_2561 tooltip) {
            this.tooltip = tooltip;
            return (B) this;
        }

        public B setDisplayGetter(BiFunction<ConfigOption<T>, T, class_2561> displayGetter) {
            this.displayGetter = displayGetter;
            return (B) this;
        }

        public B setValidator(Predicate<T> validator) {
            this.validator = validator;
            return (B) this;
        }

        /**
         * The list, e.g. BuiltInProfiledConfigOptions.ALL, collects the option, and returning it
         * lets a static field hold it in the same expression.
         */
        protected <O extends ConfigOption<T>> O add(O option, List<ConfigOption<?>> list) {
            list.add(option);
            return option;
        }
    }
}
