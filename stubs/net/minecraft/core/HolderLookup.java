// Stand-in for Minecraft 26.2.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {}
}
