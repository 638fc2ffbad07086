// Stand-in for the game's Overlay (class_4071).
package net.minecraft;

public abstract class class_4071 {
}
