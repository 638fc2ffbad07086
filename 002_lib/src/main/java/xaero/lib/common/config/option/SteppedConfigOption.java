/*
 * Keeps a Double within bounds from its builder, both ends included, and cycles it by a fixed
 * step, clamping a step that overshoots the maximum slightly to the maximum before wrapping to the
 * minimum.
 */
package xaero.lib.common.config.option;

import java.util.List;

// A Double from the min to the max value, in the given steps.
public class SteppedConfigOption extends ConfigOption<Double> {

    private final double minValue;
    private final double maxValue;
    private final double step;

    private SteppedConfigOption(Builder builder) {
        super(builder);
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.step = builder.step;
    }

    @Override
    public boolean isValid(Double value) {
        // The bounds are checked first, then the optional validator.
        return value >= minValue && value <= maxValue && super.isValid(value);
    }

    @Override
    protected Double step(Double value) {
        // E.g. min 0, max 1, step 0.25: 0.75 gives 1.0, then 1.25 is above 1.125 and wraps to 0.
        // With step 0.3, 0.9 gives 1.2, above 1.15, so it wraps to 0 without reaching 1.
        double next = value + step;
        // half a step of slack against rounding errors
        return next > maxValue + step / 2 ? minValue : Math.min(next, maxValue);
    }

    @Override
    public Double read(String text) {
        // Non-numeric text throws NumberFormatException, which Configs.load turns into a skipped
        // line.
        return Double.valueOf(text);
    }

    public static class Builder extends ConfigOption.Builder<Double, Builder> {
        private double minValue;
        private double maxValue;
        private double step;

        public static Builder begin() {
            return new Builder();
        }

        public Builder setMinValue(double minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(double maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder setStep(double step) {
            this.step = step;
            return this;
        }

        public SteppedConfigOption build(List<ConfigOption<?>> list) {
            return add(new SteppedConfigOption(this), list);
        }
    }
}
