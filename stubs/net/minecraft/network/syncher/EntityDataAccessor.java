// Stand-in for Minecraft 26.2.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
}
