// Stand-in for the game's FoodComponent (class_4174).
package net.minecraft;

public record class_4174(int comp_2491) {
}
