// Stand-in for Minecraft 26.2.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
