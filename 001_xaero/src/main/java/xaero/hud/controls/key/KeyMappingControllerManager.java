package xaero.hud.controls.key;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_304;
import net.minecraft.class_310;

import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.lib.client.controls.util.KeyMappingUtils;

/**
 * Runs the functions of key mappings on every client tick. The mod's own mappings are read through
 * their state and clicks (a click counts as a press even when the key was let go before the tick).
 * The game's own mappings are read from the physical keys only, so that neither their clicks nor a
 * state that something forces on them are taken.
 */
public class KeyMappingControllerManager {

    private final Map<class_304, Controller> controllers = new LinkedHashMap<>();

    public void registerController(class_304 keyMapping, boolean own, Consumer<class_304> registry) {
        registry.accept(keyMapping);
        registerController(keyMapping, own);
    }

    public void registerController(class_304 keyMapping, boolean own) {
        controllers.put(keyMapping, new Controller(keyMapping, own));
    }

    public void registerFunction(class_304 keyMapping, KeyMappingFunction function) {
        controllers.get(keyMapping).functions.add(function);
    }

    /**
     * Keys count as up while a screen is open. A press is released on the next tick at the soonest,
     * so the game's tick sees what the press did.
     */
    public void onClientTick() {
        boolean screenOpen = class_310.method_1551().field_1755 != null;
        for (Controller controller : controllers.values())
            controller.tick(screenOpen);
    }

    private static class Controller {
        private final class_304 keyMapping;
        private final boolean own;
        private final List<KeyMappingFunction> functions = new ArrayList<>();
        private boolean wasActive;

        private Controller(class_304 keyMapping, boolean own) {
            this.keyMapping = keyMapping;
            this.own = own;
        }

        private void tick(boolean screenOpen) {
            boolean clicked = false;
            if (own)
                while (keyMapping.method_1436())
                    clicked = true;
            boolean down = !screenOpen && (own ? keyMapping.method_1434() : KeyMappingUtils.isPhysicallyDown(keyMapping));
            boolean pressed = !screenOpen && clicked || down && !wasActive;
            boolean active = down || pressed;
            for (KeyMappingFunction function : functions) {
                if (active && (pressed || function.isContinuous()))
                    function.onPress();
                else if (!active && wasActive)
                    function.onRelease();
            }
            wasActive = active;
        }
    }
}
