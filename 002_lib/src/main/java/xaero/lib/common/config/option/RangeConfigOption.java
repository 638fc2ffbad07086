/*
 * Keeps an Integer within bounds from its builder, both ends included, checked before the optional
 * validator, and cycles one at a time, wrapping from the top to the bottom.
 */
package xaero.lib.common.config.option;

import java.util.List;

// An Integer from the min to the max index, in steps of 1.
public class RangeConfigOption extends ConfigOption<Integer> {

    private final int minIndex;
    private final int maxIndex;

    private RangeConfigOption(Builder builder) {
        super(builder);
        this.minIndex = builder.minIndex;
        this.maxIndex = builder.maxIndex;
    }

    @Override
    public boolean isValid(Integer value) {
        // A value outside the bounds fails even when the validator would accept it.
        return value >= minIndex && value <= maxIndex && super.isValid(value);
    }

    @Override
    protected Integer step(Integer value) {
        // E.g. min 0, max 3: 1 gives 2 and 3 gives 0; a value above the max also wraps to the min.
        return value >= maxIndex ? minIndex : value + 1;
    }

    @Override
    public Integer read(String text) {
        // Non-numeric text throws NumberFormatException, which Configs.load turns into a skipped
        // line.
        return Integer.valueOf(text);
    }

    public static class Builder extends ConfigOption.Builder<Integer, Builder> {
        /**
         * Both bounds stay 0 unless set, leaving 0 as the only valid value.
         */
        private int minIndex;
        private int maxIndex;

        public static Builder begin() {
            return new Builder();
        }

        public Builder setMinIndex(int minIndex) {
            this.minIndex = minIndex;
            return this;
        }

        public Builder setMaxIndex(int maxIndex) {
            this.maxIndex = maxIndex;
            return this;
        }

        public RangeConfigOption build(List<ConfigOption<?>> list) {
            return add(new RangeConfigOption(this), list);
        }
    }
}
