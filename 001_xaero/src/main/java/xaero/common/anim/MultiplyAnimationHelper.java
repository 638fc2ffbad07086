/*
 * Scales a value by a factor, so 4.0 with a factor of 0.5 gives 2.0.
 */
package xaero.common.anim;

public class MultiplyAnimationHelper {

    public static double animate(double value, double factor) {
        return value * factor;
    }
}
