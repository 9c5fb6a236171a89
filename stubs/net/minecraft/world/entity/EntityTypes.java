// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownSplashPotion;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;

public final class EntityTypes {
	public static final EntityType<PrimedTnt> TNT = register("tnt");
	public static final EntityType<MinecartTNT> TNT_MINECART = register("tnt_minecart");
	public static final EntityType<SulfurCube> SULFUR_CUBE = register("sulfur_cube");
	public static final EntityType<ItemEntity> ITEM = register("item");
	public static final EntityType<Player> PLAYER = register("player");
	public static final EntityType<Allay> ALLAY = register("allay");
	public static final EntityType<ThrownSplashPotion> SPLASH_POTION = register("splash_potion");

	/**
	 * Not put in a registry here, unlike the game's types.
	 */
	private static <T extends Entity> EntityType<T> register(String name) { return new EntityType<>(Identifier.withDefaultNamespace(name)); }
}
