// Stand-in for the game's RegistryByteBuf (class_9129): the play phase's packet buffer.
package net.minecraft;

public class class_9129 extends class_2540 {
}
