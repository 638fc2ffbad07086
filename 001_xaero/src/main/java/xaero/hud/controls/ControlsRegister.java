package xaero.hud.controls;

import java.util.function.Consumer;

import net.minecraft.class_304;

import xaero.hud.controls.key.KeyMappingControllerManager;

public class ControlsRegister {

    public final KeyMappingControllerManager keyMappingControllers = new KeyMappingControllerManager();

    public void registerKeybindings(Consumer<class_304> registry, Consumer<class_304.class_11900> categoryRegistry) {
    }

    /**
     * Runs once the game is ready, for its own key mappings.
     */
    public void onStage2() {
    }
}
