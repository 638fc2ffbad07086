package xaero.common.anim;

public class MultiplyAnimationHelper {

    // one frame of growth by the factor
    public static double animate(double value, double factor) {
        return value * factor;
    }
}
