// Stand-in for the game's PlayerConfigEntry (class_11560).
package net.minecraft;

import java.util.UUID;

public record class_11560(UUID comp_4422, String comp_4423) {
}
