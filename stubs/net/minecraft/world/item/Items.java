// Stand-in for Minecraft 26.2.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class Items {
	public static final Item AIR = register("air");
	public static final Item POTION = register("potion");
	public static final Item SPLASH_POTION = register("splash_potion");
	public static final Item LINGERING_POTION = register("lingering_potion");
	public static final Item TNT = register("tnt");
	public static final Item TNT_MINECART = register("tnt_minecart");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item FLINT_AND_STEEL = register("flint_and_steel");
	public static final Item SULFUR_CUBE_BUCKET = register("sulfur_cube_bucket");

	private static Item register(String name) { return new Item(Identifier.withDefaultNamespace(name)); }
}
