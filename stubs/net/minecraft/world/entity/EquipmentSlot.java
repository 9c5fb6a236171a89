// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND,
	OFFHAND,
	BODY
}
