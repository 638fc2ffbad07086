/*
 * Builds setting entries that read and change the options of one Configs channel, and stores or
 * sends each change. The context decides whether edits go to the client's current profile or the
 * server's profile, and onEdited either saves the file or sends the whole edited profile to the
 * server. Text options are typed in place: a click sets typedOption, key presses then edit its
 * value directly in the profile, and Enter, keypad Enter or Escape end typing and commit it.
 * Option entries get their shown value, editability and tooltip through the client config manager
 * and the redirector manager.
 */
package xaero.lib.client.gui.config;

import java.util.HashMap;
import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;

import xaero.lib.XaeroLib;
import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.lib.client.gui.GuiConstants;
import xaero.lib.client.gui.GuiSettings;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;
import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.Configs;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.StringConfigOption;
import xaero.lib.common.config.profile.ConfigProfile;
import xaero.lib.common.packet.ServerboundServerConfigPacket;

/**
 * Settings whose entries edit the options of a config file (the channel): in the client context the
 * current profile, which is saved; in the server context the server's profile, which goes to the
 * server (editors only). An option entry shows "name: value"; a click sets the next valid value, or
 * for a text option starts and ends typing it.
 */
public class EditConfigScreen extends GuiSettings {

    private static final class_2561 PROFILE_ID = class_2561.method_43471("gui.xaero_lib_profile_id");
    private static final Tooltip ENFORCED = new Tooltip(class_2561.method_43471("gui.xaero_lib_enforced"));
    private static final Tooltip NOT_EDITOR = new Tooltip(class_2561.method_43471("gui.xaero_lib_not_editor"));
    protected final IEditConfigScreenContext context;
    protected final Configs channel;
    /**
     * The text option being typed, or null; while null, keys go to the default handler.
     */
    private StringConfigOption typedOption;

    public EditConfigScreen(class_2561 title, class_437 parent, class_437 escape, IEditConfigScreenContext context, Configs channel) {
        super(parent, escape, title);
        this.context = context;
        this.channel = channel;
    }

    public IEditConfigScreenContext getContext() {
        return context;
    }

    private static class_2561 label(class_2561 name, class_2561 value) {
        class_5250 label = name.method_27661();
        label.method_10855().add(class_2561.method_43470(": "));
        label.method_10855().add(value);
        return label;
    }

    // saves the edited profile, or sends it to the server, which enforces it
    private void onEdited() {
        if (context.isClientSide())
            channel.save();
        else
            XaeroLib.INSTANCE.getPacketHandler().sendToServer(new ServerboundServerConfigPacket(channel.getFileId(), new HashMap<>(context.getCurrentProfile(channel).getValues())));
    }

    protected <T> ISettingEntry optionEntry(ConfigOption<T> option) {
        return new OptionEntry<>(option, false);
    }

    protected <T> ISettingEntry primaryOptionEntry(ConfigOption<T> option) {
        return new OptionEntry<>(option, true);
    }

    // switches the client to its next profile
    protected ISettingEntry createProfileIDEntry() {
        return new ISettingEntry() {
            @Override
            public class_2561 getMessage() {
                return label(PROFILE_ID, class_2561.method_43470(context.getCurrentProfile(channel).getId()));
            }

            @Override
            public boolean isActive() {
                // Switching needs at least two profiles, and only the client's own profiles can be
                // switched.
                return context.isClientSide() && channel.getProfiles().size() > 1;
            }

            @Override
            public Tooltip getTooltip() {
                return context.isClientSide() ? null : new Tooltip(GuiConstants.SETTING_ENTRY_WRONG_CONTEXT_COMPONENT);
            }

            @Override
            public void onClick(GuiSettings screen) {
                List<ConfigProfile> profiles = channel.getProfiles();
                // Advances cyclically: with three profiles and the current at index 2, (2+1)%3
                // selects index 0; a current profile missing from the list gives -1+1, also index
                // 0.
                channel.setCurrentProfile(profiles.get((profiles.indexOf(channel.getCurrentProfile()) + 1) % profiles.size()));
                channel.save();
                // Typing ends without a commit, since later keys would otherwise edit the newly
                // selected profile.
                onEditedProfileSwitch();
            }
        };
    }

    protected void resetProfileToDefaults() {
        context.getCurrentProfile(channel).resetToDefaults();
        onEdited();
    }

    protected void onEditedProfileSwitch() {
        typedOption = null;
    }

    @Override
    public boolean method_25404(class_11908 event) {
        if (typedOption == null)
            return super.method_25404(event);
        ConfigProfile profile = context.getCurrentProfile(channel);
        String text = profile.get(typedOption);
        int key = event.comp_4795();
        // 256 (Escape), 257 (Enter) and 335 (keypad Enter) end typing and commit through onEdited;
        // 259 (Backspace) drops the last character of a non-empty text.
        if (key == 256 || key == 257 || key == 335) {
            typedOption = null;
            onEdited();
        } else if (key == 259 && !text.isEmpty())
            profile.set(typedOption, text.substring(0, text.length() - 1));
        else if (key >= 32 && key <= 93)
            // GLFW codes of printable keys are their (upper case) characters
            profile.set(typedOption, text + ((event.comp_4797() & 1) != 0 ? (char) key : Character.toLowerCase((char) key)));
        // Every key is consumed while typing, so Escape does not close the screen and no other key
        // binding fires.
        return true;
    }

    private class OptionEntry<T> implements ISettingEntry {
        private final ConfigOption<T> option;
        private final boolean primary;

        private OptionEntry(ConfigOption<T> option, boolean primary) {
            this.option = option;
            this.primary = primary;
        }

        private ConfigProfile getProfile() {
            // Primary entries always edit the primary profile, whatever the context.
            return primary ? channel.getPrimaryProfile() : context.getCurrentProfile(channel);
        }

        @Override
        public class_2561 getMessage() {
            // Client and primary entries show the effective value, which may come from the server
            // or a redirector; server-context entries show the edited profile's stored value.
            T value = primary || context.isClientSide() ? channel.getClientConfigManager().getEffective(option) : getProfile().get(option);
            class_2561 display = option.getValueDisplay(value);
            // While typing, the raw text is shown with a trailing underscore as cursor.
            if (option == typedOption)
                display = class_2561.method_43470(value + "_");
            return label(option.getDisplayName(), display);
        }

        @Override
        public boolean isActive() {
            ClientConfigManager manager = channel.getClientConfigManager();
            // Primary entries are always editable; in the server context only editors may edit;
            // client entries lock while the server enforces the option or a redirector holds it.
            if (primary)
                return true;
            if (!context.isClientSide())
                return manager.isEditor();
            return !manager.isEnforced(option) && channel.getRedirectorManager().getActive(option, channel) == null;
        }

        @Override
        public Tooltip getTooltip() {
            ClientConfigManager manager = channel.getClientConfigManager();
            // Tooltips go by priority: not an editor, then enforced, then the redirector's, and
            // only then the option's own.
            if (!primary && !context.isClientSide() && !manager.isEditor())
                return NOT_EDITOR;
            if (!primary && context.isClientSide()) {
                if (manager.isEnforced(option))
                    return ENFORCED;
                ClientOptionValueRedirectorManager.Redirector<T> redirector = channel.getRedirectorManager().getActive(option, channel);
                if (redirector != null)
                    return redirector.tooltip().get();
            }
            return option.getTooltip() == null ? null : new Tooltip(option.getTooltip());
        }

        @Override
        public void onClick(GuiSettings screen) {
            // A click on the typed option ends typing and commits it; a click on another text
            // option switches typing to it without calling onEdited for the first.
            if (option instanceof StringConfigOption textOption) {
                typedOption = typedOption == textOption ? null : textOption;
                if (typedOption == null)
                    onEdited();
                return;
            }
            ConfigProfile profile = getProfile();
            // The next value comes from the option's own rules, such as a range that wraps and
            // skips invalid values.
            profile.set(option, option.getNext(profile.get(option)));
            // Primary values are only saved locally and never sent to the server.
            if (primary)
                channel.save();
            else
                onEdited();
        }
    }
}
