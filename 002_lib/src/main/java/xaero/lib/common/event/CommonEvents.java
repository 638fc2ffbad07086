/*
 * Passes player ticks to listeners in the order they were added, and resends the server config
 * packets to a player when they log in or their permissions change, since the editor flag in those
 * packets depends on the player's status.
 */
package xaero.lib.common.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_11560;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import xaero.lib.XaeroLib;

public class CommonEvents {

    private final List<BiConsumer<Boolean, class_1657>> playerTickListeners = new ArrayList<>();

    // true before the player's tick, false after it
    public void addPlayerTickListener(BiConsumer<Boolean, class_1657> listener) {
        playerTickListeners.add(listener);
    }

    public void onPlayerTick(boolean pre, class_1657 player) {
        // Each listener is called twice per tick, once with pre true and once with false.
        for (BiConsumer<Boolean, class_1657> listener : playerTickListeners)
            listener.accept(pre, player);
    }

    public void playerLogIn(class_3222 player) {
        XaeroLib.INSTANCE.getPacketHandler().sendServerConfigs(player);
    }

    public void onPlayerPermissionsChanged(class_3324 playerList, class_11560 profile) {
        // Null when the list holds no player for that profile, and then nothing is sent.
        class_3222 player = playerList.method_14602(profile.comp_4422());
        if (player != null)
            XaeroLib.INSTANCE.getPacketHandler().sendServerConfigs(player);
    }
}
