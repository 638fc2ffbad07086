// Stand-in for the game's ConnectedClientData (class_8792).
package net.minecraft;

public record class_8792() {
}
