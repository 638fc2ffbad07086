/*
 * Keeps the modules in registration order, which sets the order of drawing, hit-testing and saved
 * lines, and moves their placements between the modules and a text file.
 */
package xaero.hud.module;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import xaero.hud.preset.ModulePreset;

/**
 * The registered modules and their placements, saved one line per module:
 * id x y centered fromRight fromBottom flipHorizontally flipVertically
 */
public class ModuleManager {

    private final List<HudModule<?>> modules = new ArrayList<>();
    private final Path placementsFile;

    public ModuleManager(Path placementsFile) {
        this.placementsFile = placementsFile;
    }

    public void register(HudModule<?> module) {
        modules.add(module);
    }

    public List<HudModule<?>> getModules() {
        return modules;
    }

    public void loadPlacements() throws IOException {
        // Without a file, every module keeps its default placement.
        if (!Files.exists(placementsFile))
            return;
        for (String line : Files.readAllLines(placementsFile)) {
            // Fields are split on single spaces; a line for an unknown id is skipped, a later line
            // for the same id wins, and a line with fewer than eight fields or a non-integer
            // offset throws.
            String[] v = line.split(" ");
            for (HudModule<?> module : modules)
                if (module.getId().toString().equals(v[0]))
                    module.setPlacement(ModulePreset.Builder.begin(module).setPlacement(Integer.parseInt(v[1]), Integer.parseInt(v[2]),
                            Boolean.parseBoolean(v[3]), Boolean.parseBoolean(v[4]), Boolean.parseBoolean(v[5]),
                            Boolean.parseBoolean(v[6]), Boolean.parseBoolean(v[7])).build());
        }
    }

    public void savePlacements() throws IOException {
        List<String> lines = new ArrayList<>();
        for (HudModule<?> module : modules) {
            ModulePreset p = module.getPlacement();
            // Every module is written, default placements too; a box 5 from the right edge and 10
            // from the top gives its id followed by 5 10 false true false false false.
            lines.add(module.getId() + " " + p.x + " " + p.y + " " + p.centered + " " + p.fromRight + " " + p.fromBottom
                    + " " + p.flipHorizontally + " " + p.flipVertically);
        }
        // Files.write replaces any earlier content of the file.
        Files.write(placementsFile, lines);
    }
}
