/*
 * Declares the Better PVP key category and thirteen key mappings: quick eat, toggle sneak, nine
 * quick-use slots, settings and server profiles. registerAll hands the category and every mapping
 * to the game's registries through the given consumers. It creates a controller for each mapping,
 * then lets BetterPVPKeyMappingFunctions attach the key functions. The mappings are static, so
 * every controller manager passed in receives the same instances.
 */
package xaero.hud.pvp.controls.key;

import java.util.function.Consumer;

import net.minecraft.class_2960;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

import xaero.hud.controls.key.KeyMappingControllerManager;
import xaero.hud.pvp.controls.key.function.BetterPVPKeyMappingFunctions;

public class BetterPVPKeyMappings {

    /**
     * Built from the "xaerobetterpvp" namespace and "controls" path. Each mapping below passes
     * this category to its constructor.
     */
    public static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("xaerobetterpvp", "controls"));

    /**
     * Default keys are GLFW key codes: R for quick eat, keypad 1 to 9 for the quick-use slots, and
     * Y for settings.
     */
    public static class_304 QUICK_EAT = new class_304("gui.xaero_quick_eat", GLFW.GLFW_KEY_R, CATEGORY);
    /**
     * -1 is GLFW_KEY_UNKNOWN, so toggle sneak and server profiles start with no default key.
     */
    public static class_304 TOGGLE_SNEAK = new class_304("gui.xaero_toggle_sneak", -1, CATEGORY);
    public static class_304 QUICK_USE_1 = new class_304("gui.xaero_quick_use_1", GLFW.GLFW_KEY_KP_1, CATEGORY);
    public static class_304 QUICK_USE_2 = new class_304("gui.xaero_quick_use_2", GLFW.GLFW_KEY_KP_2, CATEGORY);
    public static class_304 QUICK_USE_3 = new class_304("gui.xaero_quick_use_3", GLFW.GLFW_KEY_KP_3, CATEGORY);
    public static class_304 QUICK_USE_4 = new class_304("gui.xaero_quick_use_4", GLFW.GLFW_KEY_KP_4, CATEGORY);
    public static class_304 QUICK_USE_5 = new class_304("gui.xaero_quick_use_5", GLFW.GLFW_KEY_KP_5, CATEGORY);
    public static class_304 QUICK_USE_6 = new class_304("gui.xaero_quick_use_6", GLFW.GLFW_KEY_KP_6, CATEGORY);
    public static class_304 QUICK_USE_7 = new class_304("gui.xaero_quick_use_7", GLFW.GLFW_KEY_KP_7, CATEGORY);
    public static class_304 QUICK_USE_8 = new class_304("gui.xaero_quick_use_8", GLFW.GLFW_KEY_KP_8, CATEGORY);
    public static class_304 QUICK_USE_9 = new class_304("gui.xaero_quick_use_9", GLFW.GLFW_KEY_KP_9, CATEGORY);
    public static class_304 SETTINGS = new class_304("gui.xaero_better_pvp_settings", GLFW.GLFW_KEY_Y, CATEGORY);
    public static class_304 SERVER_PROFILES = new class_304("gui.xaero_better_pvp_server_profiles", -1, CATEGORY);

    public static void registerAll(KeyMappingControllerManager controllerManager, Consumer<class_304> registry,
                                   Consumer<class_304.class_11900> categoryRegistry) {
        // The category is handed over before any of the mappings that reference it.
        categoryRegistry.accept(CATEGORY);
        // Every mod mapping is registered with true, and the registry consumer is passed along
        // with it.
        controllerManager.registerController(QUICK_EAT, true, registry);
        controllerManager.registerController(TOGGLE_SNEAK, true, registry);
        controllerManager.registerController(QUICK_USE_1, true, registry);
        controllerManager.registerController(QUICK_USE_2, true, registry);
        controllerManager.registerController(QUICK_USE_3, true, registry);
        controllerManager.registerController(QUICK_USE_4, true, registry);
        controllerManager.registerController(QUICK_USE_5, true, registry);
        controllerManager.registerController(QUICK_USE_6, true, registry);
        controllerManager.registerController(QUICK_USE_7, true, registry);
        controllerManager.registerController(QUICK_USE_8, true, registry);
        controllerManager.registerController(QUICK_USE_9, true, registry);
        controllerManager.registerController(SETTINGS, true, registry);
        controllerManager.registerController(SERVER_PROFILES, true, registry);

        // Function registration comes last, after all thirteen controllers above exist.
        BetterPVPKeyMappingFunctions.registerAll(controllerManager);
    }
}
