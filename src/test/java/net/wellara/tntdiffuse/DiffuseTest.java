/*
 * Drives diffusing through the game's own entry points: a player's right-click, a splash potion
 * resolving on a level tick, and an allay's behavior over sixty ticks. Helpers spawn targets into
 * one level and hold items in hands. Each test then checks whether targets survive, which item
 * types dropped, what the player holds, and which trigger ids the player set off. JUnit builds a
 * new instance for every test, so no level or player carries over between tests.
 */
package net.wellara.tntdiffuse;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownSplashPotion;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.gamerules.GameRules;

import org.junit.jupiter.api.Test;

/** A player right-clicks, a splash potion lands, an allay acts as the level ticks. */
class DiffuseTest {
	/**
	 * Both ids sit in the minecraft namespace because triggers are registered under plain names.
	 */
	static final Identifier CLOSE_CALL = Identifier.withDefaultNamespace("player_diffuse_tnt");
	static final Identifier CUBE_SAVER = Identifier.withDefaultNamespace("player_diffuse_sulfur_cube");
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);

	<T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * Primed TNT on the x axis at height zero; the fuse decides the close-call case, where 11 is
	 * not one and 10 is.
	 */
	PrimedTnt tnt(int fuse, double x) {
		PrimedTnt tnt = spawn(new PrimedTnt(EntityTypes.TNT, level), x, 0, 0);
		tnt.setFuse(fuse);
		return tnt;
	}

	/**
	 * The TNT in the body slot is what a diffused cube gives up as its drop.
	 */
	SulfurCube cubeWithTnt(double x, double y, double z) {
		SulfurCube cube = spawn(new SulfurCube(EntityTypes.SULFUR_CUBE, level), x, y, z);
		cube.setItemSlot(EquipmentSlot.BODY, new ItemStack(Items.TNT));
		return cube;
	}

	/**
	 * Item types of every item entity, in level order, so tests check both the count and the order
	 * of drops.
	 */
	List<Item> drops() {
		return level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem().getItem()).toList();
	}

	/**
	 * Awkward is used as a potion that is not water, so each test can show that only water counts.
	 */
	static ItemStack potion(Item item, boolean water) {
		return PotionContents.createItemStack(item, water ? Potions.WATER : Potions.AWKWARD);
	}

	/**
	 * The stack goes into the main hand first, because interactOn acts with that hand.
	 */
	InteractionResult click(Entity target, ItemStack held) {
		player.setItemInHand(MAIN_HAND, held);
		return player.interactOn(target, MAIN_HAND);
	}

	/**
	 * One tick must be enough for the thrown potion to hit and be removed; the targets used with
	 * it lie about 2, 3.7 and 4.5 blocks from the origin, and the one meant to be missed lies 6
	 * blocks away.
	 */
	void splash(boolean water, Entity thrower) {
		ThrownSplashPotion thrown = spawn(new ThrownSplashPotion(EntityTypes.SPLASH_POTION, level), 0, 0, 0);
		thrown.setItem(potion(Items.SPLASH_POTION, water));
		thrown.setOwner(thrower);
		level.tick();
		assertFalse(thrown.isAlive());
	}

	Allay allay(ItemStack held) {
		Allay allay = spawn(new Allay(EntityTypes.ALLAY, level), 0, 0, 0);
		allay.setItemInHand(MAIN_HAND, held);
		return allay;
	}

	/**
	 * Sixty ticks is the time the allay tests give an allay to reach and act on a target 8 blocks
	 * away.
	 */
	void tick60() {
		for (int i = 0; i < 60; i++) level.tick();
	}

	@Test
	void aWaterBottleDiffusesPrimedTntAndALateOneIsACloseCall() {
		PrimedTnt tnt = tnt(11, 2);
		assertEquals(SUCCESS_SERVER, click(tnt, potion(Items.POTION, true)));
		assertFalse(tnt.isAlive());
		assertEquals(List.of(Items.TNT), drops());
		// With the TNT removed and the player never added, the level's first entity is the drop,
		// which must sit where the TNT stood.
		assertEquals(tnt.position(), level.getAllEntities().getFirst().position());
		// Outside creative mode, the water is used up and a glass bottle is left in hand.
		assertEquals(Items.GLASS_BOTTLE, player.getMainHandItem().getItem());
		assertFalse(player.getTriggered().contains(CLOSE_CALL));

		// A fresh TNT with fuse 10 is a close call.
		click(tnt(10, 2), potion(Items.POTION, true));
		assertTrue(player.getTriggered().contains(CLOSE_CALL));
	}

	/**
	 * In creative mode the potion stays in hand, and with entity drops off the TNT goes without
	 * leaving an item.
	 */
	@Test
	void creativeKeepsTheBottleAndNoItemDropsWithEntityDropsOff() {
		player.setCreative(true);
		level.getGameRules().set(GameRules.ENTITY_DROPS, false);
		PrimedTnt tnt = tnt(80, 2);
		assertEquals(SUCCESS_SERVER, click(tnt, potion(Items.POTION, true)));
		assertFalse(tnt.isAlive());
		assertEquals(List.of(), drops());
		assertEquals(Items.POTION, player.getMainHandItem().getItem());
	}

	@Test
	void onlyAWaterBottleOrATaggedItemDiffusesForAPlayer() {
		PrimedTnt tnt = tnt(80, 2);
		// The same TNT survives each attempt: a water splash potion, which a player cannot use by
		// clicking, an awkward bottle, and an empty hand all give PASS.
		for (ItemStack held : List.of(potion(Items.SPLASH_POTION, true), potion(Items.POTION, false), ItemStack.EMPTY)) {
			assertEquals(PASS, click(tnt, held), held.toString());
			assertTrue(tnt.isAlive());
		}
		// Flint and steel diffuses even though it is no potion.
		assertEquals(SUCCESS_SERVER, click(tnt, new ItemStack(Items.FLINT_AND_STEEL)));
		assertFalse(tnt.isAlive());
	}

	@Test
	void aTntMinecartDiffusesOnlyWhenPrimed() {
		MinecartTNT cart = spawn(new MinecartTNT(EntityTypes.TNT_MINECART, level), 2, 0, 0);
		// An unprimed cart passes; only after primeFuse does the same click remove it and drop a
		// TNT minecart item.
		assertEquals(PASS, click(cart, potion(Items.POTION, true)));
		cart.primeFuse();
		assertEquals(SUCCESS_SERVER, click(cart, potion(Items.POTION, true)));
		assertFalse(cart.isAlive());
		assertEquals(List.of(Items.TNT_MINECART), drops());
	}

	@Test
	void aLitSulfurCubeSurvivesAndDropsItsBodyItemWhateverTheRule() {
		level.getGameRules().set(GameRules.ENTITY_DROPS, false);
		SulfurCube cube = cubeWithTnt(2, 0, 0);
		// An unlit cube passes and keeps its TNT.
		assertEquals(PASS, click(cube, potion(Items.POTION, true)));
		assertEquals(Items.TNT, cube.getItemBySlot(EquipmentSlot.BODY).getItem());

		cube.ignite();
		assertEquals(SUCCESS_SERVER, click(cube, potion(Items.POTION, true)));
		assertTrue(cube.isAlive());
		assertEquals(List.of(Items.TNT), drops());
		assertSame(ItemStack.EMPTY, cube.getItemBySlot(EquipmentSlot.BODY));
		// After diffusing, the fuse and the max fuse both read -1 and invulnerability is off, even
		// though the cube stays alive.
		assertEquals(List.of(-1, -1, false), List.of(cube.getFuse(), cube.getMaxFuse(), cube.isInvulnerable()));
		assertTrue(player.getTriggered().contains(CUBE_SAVER));
	}

	@Test
	void aPlayersWaterSplashDiffusesEverythingInItsArea() {
		PrimedTnt tnt = tnt(5, 2);
		MinecartTNT cart = spawn(new MinecartTNT(EntityTypes.TNT_MINECART, level), -3, 1, 2);
		cart.primeFuse();
		SulfurCube cube = cubeWithTnt(0, -2, -4);
		cube.ignite();
		PrimedTnt outside = tnt(5, 6);

		splash(true, player);
		// The drops follow spawn order, and only the TNT 6 blocks out is left alive.
		assertEquals(List.of(false, false, true, -1, true), List.of(tnt.isAlive(), cart.isAlive(), cube.isAlive(), cube.getFuse(), outside.isAlive()));
		assertEquals(List.of(Items.TNT, Items.TNT_MINECART, Items.TNT), drops());
		// Exactly these two ids, in this order: fuse 5 counts as a close call, and the cube adds
		// cube saver.
		assertEquals(List.of(CLOSE_CALL, CUBE_SAVER), List.copyOf(player.getTriggered()));
	}

	@Test
	void anOwnerlessWaterSplashDiffusesButOnlyWaterDoes() {
		PrimedTnt tnt = tnt(5, 2);
		// With no owner, an awkward splash leaves the TNT, while a water splash still removes it.
		splash(false, null);
		assertTrue(tnt.isAlive());
		splash(true, null);
		assertFalse(tnt.isAlive());
		assertEquals(List.of(Items.TNT), drops());
	}

	@Test
	void anAllayWithWaterFetchesAndDiffusesTntForItsPlayer() {
		// The player must be in the level for the allay to serve it; unlike a player's click, a
		// splash water potion works for an allay.
		level.addFreshEntity(player);
		allay(potion(Items.SPLASH_POTION, true)).setLikedPlayer(player.getUUID());
		PrimedTnt tnt = tnt(80, 8);
		tick60();
		assertFalse(tnt.isAlive());
		assertEquals(List.of(Items.TNT), drops());
		assertTrue(player.getTriggered().contains(Identifier.withDefaultNamespace("allay_diffuse_tnt")));
	}

	@Test
	void anAllayWithoutWaterOrBesideAnUnprimedCartDiffusesNothing() {
		// Neither an awkward bottle nor an empty hand lets an allay act within sixty ticks.
		allay(potion(Items.POTION, false));
		allay(ItemStack.EMPTY);
		PrimedTnt tnt = tnt(80, 8);
		tick60();
		assertTrue(tnt.isAlive());

		// The first two allays stay in the level, and the third one, holding water, must still
		// leave an unprimed cart alone.
		tnt.discard();
		allay(potion(Items.POTION, true));
		MinecartTNT cart = spawn(new MinecartTNT(EntityTypes.TNT_MINECART, level), 8, 0, 0);
		tick60();
		assertTrue(cart.isAlive());
	}

	@Test
	void tntBeyondSixteenBlocksIsNotApproached() {
		Allay allay = allay(potion(Items.POTION, true));
		PrimedTnt tnt = tnt(80, 20);
		tick60();
		assertTrue(tnt.isAlive());
		// The allay's x stays 0, so TNT 20 blocks away was never approached.
		assertEquals(0, allay.getX());
	}
}
