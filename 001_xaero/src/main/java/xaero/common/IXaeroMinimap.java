/*
 * Gives access to the mod's legacy settings object, which HudMod returns.
 */
package xaero.common;

import xaero.common.settings.ModSettings;

public interface IXaeroMinimap {

    ModSettings getSettings();
}
