// Stand-in for the game's GpuSampler (class_12137).
package net.minecraft;

public abstract class class_12137 {
}
