package xaero.lib.client.gui.config.context;

import xaero.lib.common.config.Configs;
import xaero.lib.common.config.profile.ConfigProfile;

public class BuiltInEditConfigScreenContexts {

    // the client's current profile
    public static final IEditConfigScreenContext CLIENT = new Context(true);
    // the profile the server enforces, as last received; edits go to the server
    public static final IEditConfigScreenContext SERVER = new Context(false);

    private record Context(boolean isClientSide) implements IEditConfigScreenContext {
        @Override
        public ConfigProfile getCurrentProfile(Configs channel) {
            return isClientSide ? channel.getCurrentProfile() : channel.getClientConfigManager().getServerProfile();
        }
    }
}
