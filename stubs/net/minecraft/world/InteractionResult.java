// Stand-in for Minecraft 26.2.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS_SERVER,
	PASS
}
