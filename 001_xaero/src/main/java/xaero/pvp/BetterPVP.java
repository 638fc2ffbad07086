/*
 * Starts the mod in stages. The constructor gets a platform context from the subclass, loadCommon
 * builds the shared configs, loadClient builds the client-only managers, and loadLater finishes
 * the key controllers. loadClient reads hudConfigs and loadLater uses controls, so loadCommon must
 * run before loadClient, and loadClient before loadLater. Subclasses supply the platform-specific
 * parts through the abstract methods.
 */
package xaero.pvp;

import java.io.IOException;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.common.HudMod;
import xaero.common.PlatformContext;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.hud.minimap.radar.category.EntityRadarCategoryManager;
import xaero.hud.module.ModuleManager;
import xaero.hud.preset.HudPresetManager;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.config.option.value.redirect.BetterPVPConfigOptionClientRedirectors;
import xaero.hud.pvp.controls.BetterPVPControlsRegister;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.hud.pvp.preset.BuiltInHudPresets;
import xaero.lib.common.config.Configs;
import xaero.pvp.events.BPVPClientEventsListener;
import xaero.pvp.gui.BPVPGuiHelper;
import xaero.pvp.settings.BPVPModSettings;

public abstract class BetterPVP extends HudMod {

    public static final Logger LOGGER = LogManager.getLogger("xaerobetterpvp");

    protected final PlatformContext platformContext;

    public BetterPVP() {
        // This runs from the superclass constructor, so a subclass's override executes before that
        // subclass's own fields are initialised and must not depend on them.
        this.platformContext = createPlatformContext();
    }

    protected abstract PlatformContext createPlatformContext();

    public abstract String getFileLayoutID();

    public abstract IItemTooltipHelper createItemTooltipHelper();

    public abstract void tryLoadLaterServer();

    /**
     * Both sides: the profiled options (and the bundled minimap's) and their saved values.
     */
    protected void loadCommon() {
        hudConfigs = new Configs("xaerobetterpvp");
        BetterPVPProfiledConfigOptions.registerAll(hudConfigs.getProfiledOptionManager());
        MinimapProfiledConfigOptions.registerAll(hudConfigs.getProfiledOptionManager());
        MinimapPrimaryClientConfigOptions.registerAll(hudConfigs.getPrimaryOptionManager());
        // Every option is registered first, so load() runs with all of them in place.
        hudConfigs.load();
    }

    protected void loadClient() throws IOException {
        settings = new BPVPModSettings();
        entityRadarCategoryManager = new EntityRadarCategoryManager();
        BetterPVPConfigOptionClientRedirectors.registerAll(hudConfigs.getRedirectorManager());
        // Placements live in a file in the loader's config directory.
        moduleManager = new ModuleManager(FabricLoader.getInstance().getConfigDir().resolve("xaerobetterpvp-modules.txt"));
        // Modules must be registered before the presets, because the first preset registered sets
        // default placements on its modules. loadPlacements then runs last, so saved placements
        // are laid over those defaults.
        BuiltInHudModules.addAll(moduleManager);
        moduleManager.register(xaero.hud.minimap.BuiltInHudModules.MINIMAP);
        presetManager = new HudPresetManager();
        BuiltInHudPresets.addAll(presetManager);
        moduleManager.loadPlacements();
        controls = new BetterPVPControlsRegister();
        // the category is registered by its own creation
        controls.registerKeybindings(KeyBindingHelper::registerKeyBinding, category -> {});
        guiHelper = new BPVPGuiHelper(this);
        events = new BPVPClientEventsListener(this);
    }

    public void loadServer() {
    }

    /**
     * Once the game is ready: the controllers of the game's own key mappings.
     */
    protected void loadLater() {
        controls.onStage2();
    }

    protected void loadLaterServer() {
    }

    public BPVPModSettings getBPVPSettings() {
        // The cast holds once loadClient has stored a BPVPModSettings in settings.
        return (BPVPModSettings) settings;
    }
}
