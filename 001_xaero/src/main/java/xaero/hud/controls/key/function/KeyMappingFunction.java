package xaero.hud.controls.key.function;

/**
 * What a key mapping does. A continuous function is pressed on every tick while the key is held,
 * any other once per press. Either is released when the key is let go.
 */
public abstract class KeyMappingFunction {

    private final boolean continuous;

    protected KeyMappingFunction(boolean continuous) {
        this.continuous = continuous;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public abstract void onPress();

    public void onRelease() {
    }
}
