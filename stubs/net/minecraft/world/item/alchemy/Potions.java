// Stand-in for Minecraft 26.2.
package net.minecraft.world.item.alchemy;

public final class Potions {
	public static final Potion WATER = new Potion("water");
	public static final Potion AWKWARD = new Potion("awkward");
}
