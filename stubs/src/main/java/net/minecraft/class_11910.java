// Stand-in for the game's MouseInput (class_11910).
package net.minecraft;

public record class_11910(int comp_4801) {
}
