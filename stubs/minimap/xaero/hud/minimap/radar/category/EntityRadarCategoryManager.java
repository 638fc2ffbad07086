// Stand-in for the bundled minimap's entity radar categories (not rebuilt): it only remembers whose root category is edited.
package xaero.hud.minimap.radar.category;

import xaero.lib.client.gui.config.context.IEditConfigScreenContext;
import xaero.lib.common.config.profile.ConfigProfile;

public class EntityRadarCategoryManager {
    private ConfigProfile editedCategory;
    public Object getEditedCategory() { return editedCategory; }
    public void loadEditedCategory(ConfigProfile profile, boolean clientSide) { editedCategory = profile; }
    public void forgetEditedCategory() { editedCategory = null; }
    // the root category has no settings here
    public void resetRootCategorySettings(IEditConfigScreenContext context) {}
}
