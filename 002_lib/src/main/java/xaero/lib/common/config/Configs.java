/*
 * Keeps each config file in a static map by id from the moment it is constructed, parses the saved
 * lines by their prefix into per-profile value maps, and writes everything back in a fixed order.
 * Options must be registered before load runs, because entries of unknown options are dropped.
 * Load clears every profile and then always saves, so a missing file, or lines that fail to parse,
 * leave a rewritten file that holds only what was read. The current profile comes from the saved
 * id, else the first loaded profile, else a fresh default profile.
 */
package xaero.lib.common.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import xaero.lib.XaeroLib;
import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;
import xaero.lib.common.config.profile.ConfigProfile;

/**
 * One config file of a mod: its profiles (one of them current), its primary (not profiled) values
 * and the server profile, the values it enforces when this side hosts a server. Saved to
 * {@code <config dir>/<fileId>.txt}, one value a line:
 * {@code current:<profile id>}, {@code primary:<option id>:<value>},
 * {@code profile:<profile id>:<option id>:<value>}, {@code server:<option id>:<value>}.
 */
public class Configs {

    /**
     * Keyed by file id, so a second Configs with the same id replaces the first in lookups;
     * insertion order decides the order of getAll and so the order of the server config packets.
     */
    private static final Map<String, Configs> ALL = new LinkedHashMap<>();
    private final String fileId;
    private final ConfigOptionManager profiledOptionManager = new ConfigOptionManager();
    private final ConfigOptionManager primaryOptionManager = new ConfigOptionManager();
    private final ClientConfigManager clientConfigManager = new ClientConfigManager(this);
    private final ClientOptionValueRedirectorManager redirectorManager = new ClientOptionValueRedirectorManager();
    /**
     * Kept in the order profiles first appear in the file; load falls back to index 0.
     */
    private final List<ConfigProfile> profiles = new ArrayList<>();
    private final ConfigProfile primaryProfile = new ConfigProfile("primary");
    private final ConfigProfile serverProfile = new ConfigProfile("server");
    /**
     * Set in the constructor and again in load, so save can always read its id.
     */
    private ConfigProfile currentProfile;

    public Configs(String fileId) {
        this.fileId = fileId;
        // Each file registers the built-in options first, so profile names and the enforcement
        // flag read back in every config.
        for (ConfigOption<?> option : BuiltInProfiledConfigOptions.ALL)
            profiledOptionManager.register(option);
        addDefaultProfile();
        ALL.put(fileId, this);
    }

    public static Configs get(String fileId) {
        return ALL.get(fileId);
    }

    public static Collection<Configs> getAll() {
        return ALL.values();
    }

    private void addDefaultProfile() {
        currentProfile = new ConfigProfile("default");
        currentProfile.set(BuiltInProfiledConfigOptions.PROFILE_NAME, "Default");
        profiles.add(currentProfile);
    }

    private Path getFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(fileId + ".txt");
    }

    // reads the saved values of the registered options (register them first)
    public void load() {
        // The default profile is cleared as well; the file's lines rebuild the list from nothing.
        profiles.clear();
        primaryProfile.getValues().clear();
        serverProfile.getValues().clear();
        String current = null;
        Path file = getFile();
        try {
            if (Files.exists(file))
                for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                    // The limit of 2 keeps later colons in the rest, e.g. "profile:p1:scale:2"
                    // gives "profile" and "p1:scale:2".
                    String[] parts = line.split(":", 2);
                    // A line with no colon throws ArrayIndexOutOfBoundsException on parts[1], and
                    // unparsable numbers throw NumberFormatException; only that line is skipped. A
                    // line with an unknown prefix matches no case and is dropped without a
                    // warning.
                    try {
                        switch (parts[0]) {
                            case "current" -> current = parts[1];
                            case "primary" -> read(primaryProfile, primaryOptionManager, parts[1]);
                            case "server" -> read(serverProfile, profiledOptionManager, parts[1]);
                            case "profile" -> {
                                String[] profileParts = parts[1].split(":", 2);
                                // A profile exists only through its value lines, so a profile with
                                // no values writes nothing and is gone after a reload.
                                read(getOrAddProfile(profileParts[0]), profiledOptionManager, profileParts[1]);
                            }
                        }
                    } catch (RuntimeException e) {
                        XaeroLib.LOGGER.warn("Skipped config line \"{}\" of {}", line, file);
                    }
                }
        } catch (IOException e) {
            // When the read fails, no lines have been parsed, so the default profile is added
            // below and the save overwrites the file with it.
            XaeroLib.LOGGER.error("Failed to read " + file, e);
        }
        currentProfile = null;
        for (ConfigProfile profile : profiles)
            if (profile.getId().equals(current))
                currentProfile = profile;
        // E.g. a file holding only "current:x" has no profiles, so a default profile is created
        // and made current.
        if (profiles.isEmpty())
            addDefaultProfile();
        else if (currentProfile == null)
            currentProfile = profiles.get(0);
        // Writes the state back: lines that were skipped or named unknown options are not in the
        // new file.
        save();
    }

    private ConfigProfile getOrAddProfile(String id) {
        for (ConfigProfile profile : profiles)
            if (profile.getId().equals(id))
                return profile;
        ConfigProfile profile = new ConfigProfile(id);
        profiles.add(profile);
        return profile;
    }

    // reads an "<option id>:<value>" entry into the profile; an unknown option is skipped
    public void read(ConfigProfile profile, ConfigOptionManager options, String entry) {
        // E.g. "scale:2" looks up "scale" and reads "2"; an unknown option is skipped even without
        // a colon, but a known one without a colon throws to the caller.
        String[] parts = entry.split(":", 2);
        ConfigOption<?> option = options.get(parts[0]);
        if (option != null)
            read(profile, option, parts[1]);
    }

    private <T> void read(ConfigProfile profile, ConfigOption<T> option, String text) {
        // Text the option can't parse throws; a parsed value that fails isValid is dropped, so the
        // profile keeps its earlier or default value.
        T value = option.read(text);
        if (option.isValid(value))
            profile.set(option, value);
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        // Load resolves the current id only after all lines are read, so the order written here is
        // not needed for reading back.
        lines.add("current:" + currentProfile.getId());
        write(lines, "primary:", primaryProfile);
        for (ConfigProfile profile : profiles)
            write(lines, "profile:" + profile.getId() + ":", profile);
        write(lines, "server:", serverProfile);
        Path file = getFile();
        try {
            Files.write(file, lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            XaeroLib.LOGGER.error("Failed to save " + file, e);
        }
    }

    private void write(List<String> lines, String prefix, ConfigProfile profile) {
        for (Map.Entry<String, Object> entry : profile.getValues().entrySet())
            lines.add(prefix + entry.getKey() + ":" + entry.getValue());
    }

    public String getFileId() {
        return fileId;
    }

    public ConfigOptionManager getProfiledOptionManager() {
        return profiledOptionManager;
    }

    public ConfigOptionManager getPrimaryOptionManager() {
        return primaryOptionManager;
    }

    public ClientConfigManager getClientConfigManager() {
        return clientConfigManager;
    }

    public ClientOptionValueRedirectorManager getRedirectorManager() {
        return redirectorManager;
    }

    public List<ConfigProfile> getProfiles() {
        // The live list; callers' changes reach the file on the next save.
        return profiles;
    }

    public ConfigProfile getCurrentProfile() {
        return currentProfile;
    }

    public void setCurrentProfile(ConfigProfile currentProfile) {
        // The profile is not checked against the list; save writes its id as the current one.
        this.currentProfile = currentProfile;
    }

    public ConfigProfile getPrimaryProfile() {
        return primaryProfile;
    }

    // the values this side enforces when it hosts a server
    public ConfigProfile getServerProfile() {
        return serverProfile;
    }
}
