package xaero.common.misc;

import net.minecraft.class_1297;
import net.minecraft.class_2561;

public class Misc {

    // the name the game shows for the entity
    public static class_2561 getFixedDisplayName(class_1297 entity) {
        return entity.method_5476();
    }
}
