// Stand-in for the game's ComponentType (class_9331).
package net.minecraft;

public final class class_9331<T> {
}
