package xaero.common.gui.component;

import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.class_2561;

/**
 * Builds a component from arguments, again only when they differ from the last call's.
 */
public class CachedComponentSupplier {

    private final Function<Object[], class_2561> builder;
    private Object[] lastArgs;
    private class_2561 cached;

    public CachedComponentSupplier(Function<Object[], class_2561> builder) {
        this.builder = builder;
    }

    public class_2561 get(Object... args) {
        if (lastArgs == null || !Arrays.equals(lastArgs, args)) {
            cached = builder.apply(args);
            lastArgs = args;
        }
        return cached;
    }
}
