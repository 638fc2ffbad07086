package xaero.lib.client.gui.config.context;

import xaero.lib.common.config.Configs;
import xaero.lib.common.config.profile.ConfigProfile;

// What an EditConfigScreen edits: the client's own profiles or the server's profile.
public interface IEditConfigScreenContext {

    boolean isClientSide();

    ConfigProfile getCurrentProfile(Configs channel);
}
