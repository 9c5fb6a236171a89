// Stand-in for Minecraft 26.2.
package net.minecraft.advancements;

public enum AdvancementType {
	/**
	 * Only TASK here; the game also has CHALLENGE and GOAL.
	 */
	TASK
}
