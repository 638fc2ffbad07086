/*
 * Keeps listener lists for frame start and end and for after a screen draws, and calls them in the
 * order they were added when the matching hook is called. Render-tick listeners share one list,
 * receiving true from onRenderTickMixin and false from onPostRenderTick.
 */
package xaero.lib.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_437;

public class ClientEventsFabric {

    private final List<Consumer<Boolean>> renderTickListeners = new ArrayList<>();
    private final List<Consumer<class_437>> screenPostListeners = new ArrayList<>();

    // true at the start of a frame, false at its end
    public void addRenderTickListener(Consumer<Boolean> listener) {
        renderTickListeners.add(listener);
    }

    public void addScreenPostListener(Consumer<class_437> listener) {
        screenPostListeners.add(listener);
    }

    public void onRenderTickMixin() {
        for (Consumer<Boolean> listener : renderTickListeners)
            listener.accept(true);
    }

    public void onPostRenderTick() {
        for (Consumer<Boolean> listener : renderTickListeners)
            listener.accept(false);
    }

    public void onDrawScreenPostMixin(class_437 screen) {
        for (Consumer<class_437> listener : screenPostListeners)
            listener.accept(screen);
    }
}
