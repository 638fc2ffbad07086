package xaero.lib.client.config;

import java.util.Map;

import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.lib.common.config.Configs;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.profile.ConfigProfile;

// The client's view of a config file: its values and those the server it plays on enforces.
public class ClientConfigManager {

    private final Configs configs;
    private final ConfigProfile serverProfile = new ConfigProfile("server");
    private boolean editor;

    public ClientConfigManager(Configs configs) {
        this.configs = configs;
    }

    // a primary value; else the server's, the redirected or the current profile's value, in that order
    public <T> T getEffective(ConfigOption<T> option) {
        if (isPrimary(option))
            return configs.getPrimaryProfile().get(option);
        if (isEnforced(option))
            return serverProfile.get(option);
        ClientOptionValueRedirectorManager.Redirector<T> redirector = configs.getRedirectorManager().getActive(option, configs);
        if (redirector != null)
            return redirector.value().get();
        return configs.getCurrentProfile().get(option);
    }

    private boolean isPrimary(ConfigOption<?> option) {
        return configs.getPrimaryOptionManager().isRegistered(option);
    }

    // the server sets the option, unless the player edits the server's profile and chose to ignore it
    public boolean isEnforced(ConfigOption<?> option) {
        return serverProfile.has(option) && option != BuiltInProfiledConfigOptions.PROFILE_NAME
                && !(editor && configs.getCurrentProfile().get(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR));
    }

    // the server's profile as last received
    public ConfigProfile getServerProfile() {
        return serverProfile;
    }

    public boolean isEditor() {
        return editor;
    }

    public void receiveServerConfig(Map<String, Object> values, boolean editor) {
        serverProfile.getValues().clear();
        serverProfile.getValues().putAll(values);
        this.editor = editor;
    }
}
