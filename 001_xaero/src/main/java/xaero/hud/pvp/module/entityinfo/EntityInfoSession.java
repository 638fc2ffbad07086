/*
 * Holds per-module state that the entity info renderer reads and writes across frames: the last
 * detected entity and its server-side counterpart, the time of the last detection, and the effect
 * blink phase with the time of its last flip. The remaining accessors read the effective profile
 * options through betterPVP, so option changes apply on the next frame. The module box has a fixed
 * size of 148x70.
 */
package xaero.hud.pvp.module.entityinfo;

import net.minecraft.class_1309;
import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class EntityInfoSession extends BetterPVPModuleSession<EntityInfoSession> {

    /**
     * Stays set after the cursor leaves; the renderer hides the panel by the age of lastDetection
     * instead.
     */
    private class_1309 displayedEntity = null;
    private class_1309 displayedServerEntity = null;
    private long lastDetection = 0;
    /**
     * One detector per session, reused for every ray query.
     */
    private final EntityInfoDetector detector = new EntityInfoDetector();
    /**
     * Flipped by the renderer at most every 500 ms, with lastEffectBlink holding the time of the
     * last flip.
     */
    private boolean effectBlink;
    private long lastEffectBlink;

    public EntityInfoSession(HudMod modMain, HudModule<EntityInfoSession> module, class_634 connection) {
        super(modMain, module);
    }

    @Override
    public int getWidth(double screenScale) {
        // The renderer's fixed offsets assume this size, for example the name at y + 57 when
        // flipped vertically within a height of 70.
        return 148;
    }

    @Override
    public int getHeight(double screenScale) {
        return 70;
    }

    @Override
    public void close() {
    }

    public boolean getEffectBlink() {
        return this.effectBlink;
    }

    public void setEffectBlink(boolean blink) {
        this.effectBlink = blink;
    }

    public long getLastEffectBlink() {
        return this.lastEffectBlink;
    }

    public void setLastEffectBlink(long lastBlink) {
        this.lastEffectBlink = lastBlink;
    }

    public class_1309 getDisplayedEntity() {
        return this.displayedEntity;
    }

    public void setDisplayedEntity(class_1309 displayedEntity) {
        this.displayedEntity = displayedEntity;
    }

    public class_1309 getDisplayedServerEntity() {
        return this.displayedServerEntity;
    }

    public void setDisplayedServerEntity(class_1309 displayedServerEntity) {
        this.displayedServerEntity = displayedServerEntity;
    }

    public long getLastDetection() {
        return this.lastDetection;
    }

    public void setLastDetection(long lastDetection) {
        this.lastDetection = lastDetection;
    }

    public EntityInfoDetector getDetector() {
        return this.detector;
    }

    public double getEntityInfoDistance() {
        // The distance option is read as an integer and then widened, so the reach is always a
        // whole number of blocks.
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_DISTANCE).intValue();
    }

    public int getEntityInfoStay() {
        // A number of seconds; the renderer multiplies it by 1000.
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_TIME);
    }

    public boolean getEntityInfoShowEntityModel() {
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_MODEL);
    }

    public boolean getEntityInfoEffects() {
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_EFFECTS);
    }

    public boolean getEntityInfoShowArmour() {
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_ARMOR);
    }

    public int getEntityInfoEffectsScale() {
        // Divided by the screen scale and multiplied by the auto UI scale to size effect icons.
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_EFFECTS_SCALE);
    }

    public double getAutoUIScale() {
        return betterPVP.getBPVPSettings().getAutoUIScale();
    }

    public boolean getEntityInfoHealthNumbers() {
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_HEALTH_NUMBERS);
    }

    public double getEntityInfoMaxHearts() {
        // Truncated to an int and doubled by the renderer to get the cap in half-hearts.
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_MAX_HEARTS);
    }

    public boolean getEntityInfoArmourNumbers() {
        return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_ARMOR_NUMBERS);
    }

}
