/*
 * Looks up options by id in registration order; registering another option under an existing id
 * replaces the earlier one.
 */
package xaero.lib.common.config.option;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigOptionManager {

    private final Map<String, ConfigOption<?>> options = new LinkedHashMap<>();

    public void register(ConfigOption<?> option) {
        options.put(option.getId(), option);
    }

    public ConfigOption<?> get(String id) {
        return options.get(id);
    }

    /**
     * Compares identity, so a different option that shares a registered id counts as unregistered.
     */
    public boolean isRegistered(ConfigOption<?> option) {
        return options.get(option.getId()) == option;
    }
}
