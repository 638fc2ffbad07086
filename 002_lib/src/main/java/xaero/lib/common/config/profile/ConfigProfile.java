package xaero.lib.common.config.profile;

import java.util.LinkedHashMap;
import java.util.Map;

import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;

// Option values by option id; an option without a value has its default.
public class ConfigProfile {

    private final String id;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public ConfigProfile(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ConfigOption<T> option) {
        Object value = values.get(option.getId());
        return value == null ? option.getDefaultValue() : (T) value;
    }

    public boolean has(ConfigOption<?> option) {
        return values.containsKey(option.getId());
    }

    public <T> void set(ConfigOption<T> option, T value) {
        values.put(option.getId(), value);
    }

    public Map<String, Object> getValues() {
        return values;
    }

    // every value but the profile's name goes back to its default
    public void resetToDefaults() {
        values.keySet().removeIf(id -> !id.equals(BuiltInProfiledConfigOptions.PROFILE_NAME.getId()));
    }
}
