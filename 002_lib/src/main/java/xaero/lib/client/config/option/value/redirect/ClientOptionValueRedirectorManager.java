package xaero.lib.client.config.option.value.redirect;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_437;

import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.Configs;
import xaero.lib.common.config.option.ConfigOption;

// While its condition holds, an option's effective value comes from the redirector, and its entry is not editable.
public class ClientOptionValueRedirectorManager {

    private final Map<ConfigOption<?>, Redirector<?>> redirectors = new HashMap<>();

    // editScreen and data are not used: a redirected entry is not editable
    public <T> void register(ConfigOption<T> option, Supplier<T> value, Predicate<Configs> condition, Function<class_437, class_437> editScreen, Object data, Supplier<Tooltip> tooltip) {
        redirectors.put(option, new Redirector<>(value, condition, tooltip));
    }

    // the option's redirector while its condition holds for the channel, else null
    @SuppressWarnings("unchecked")
    public <T> Redirector<T> getActive(ConfigOption<T> option, Configs channel) {
        Redirector<T> redirector = (Redirector<T>) redirectors.get(option);
        return redirector != null && redirector.condition().test(channel) ? redirector : null;
    }

    public record Redirector<T>(Supplier<T> value, Predicate<Configs> condition, Supplier<Tooltip> tooltip) {
    }
}
