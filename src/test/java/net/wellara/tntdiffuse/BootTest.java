/*
 * Checks what the boot leaves behind and what data generation writes. The first test reads the
 * trigger registry and reflects over game classes. It confirms that four player triggers exist,
 * that a taken id is refused, and that the mod's mixins were woven into their targets. The second
 * shows that immediate fires when a player joins, not when one is constructed. The third runs data
 * generation into a temporary folder and compares the four advancement files field by field.
 */
package net.wellara.tntdiffuse;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.*;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.advancements.triggers.PlayerTrigger;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.allay.AllayAi;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.projectile.throwableitemprojectile.AbstractThrownPotion;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.wellara.tntdiffuse.interfaces.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The loader stand-in has booted the mod before any test runs. */
class BootTest {
	@Test
	void bootRegistersTheTriggersAndWeavesEveryMixin() {
		// Each name is looked up in the minecraft namespace; a missing one gives null, which fails
		// assertInstanceOf with the name as its message.
		for (String name : List.of("allay_diffuse_tnt", "player_diffuse_tnt", "player_diffuse_sulfur_cube", "immediate")) {
			assertInstanceOf(PlayerTrigger.class, BuiltInRegistries.TRIGGER_TYPES.getValue(Identifier.withDefaultNamespace(name)), name);
		}
		// A second registration under immediate must throw, which shows the boot already holds
		// that id.
		assertThrows(IllegalStateException.class, () -> Registry.register(BuiltInRegistries.TRIGGER_TYPES, "immediate", new PlayerTrigger()));
		// A woven handler is found as a declared method of its target whose name ends in a dollar
		// sign plus the handler's name.
		Map.of(Entity.class, "interactOverride", AbstractThrownPotion.class, "onHitAsWater", AllayAi.class, "initIdleActivity").forEach((target, handler) ->
				assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(method -> method.getName().endsWith("$" + handler)), target.getName()));
		// Weaving must also have added both interfaces to each of these three entity classes.
		for (Class<?> target : List.of(PrimedTnt.class, MinecartTNT.class, SulfurCube.class)) {
			assertTrue(Diffusible.class.isAssignableFrom(target) && InteractAdded.class.isAssignableFrom(target), target.getName());
		}
	}

	@Test
	void aJoiningPlayerSetsOffImmediate() {
		ServerLevel level = new ServerLevel();
		ServerPlayer joined = new ServerPlayer(level);
		level.addNewPlayer(joined);
		Identifier immediate = Identifier.withDefaultNamespace("immediate");
		assertTrue(joined.getTriggered().contains(immediate));
		// A player that is only constructed, and never passed through addNewPlayer, must not have
		// immediate.
		assertFalse(new ServerPlayer(level).getTriggered().contains(immediate));
	}

	@Test
	void theGeneratorWritesTheFourAdvancements(@TempDir Path output) throws Exception {
		StandInLoader.datagen(output);
		try (Stream<Path> files = Files.walk(output)) {
			// Only file names are compared, wherever they sit below output, so an extra or missing
			// file fails.
			assertEquals(Set.of("root.json", "bomb_squad.json", "close_call.json", "cube_saver.json"),
					files.filter(Files::isRegularFile).map(file -> file.getFileName().toString()).collect(Collectors.toSet()));
		}
		// Each row holds the file name, expected parent, criterion key, trigger id, title and
		// experience reward.
		for (Object[] row : new Object[][] {
				{"root", "minecraft:adventure/root", "immediate", "minecraft:immediate", "TNT Diffusing mod!", 0},
				{"bomb_squad", "tnt_diffuse:root", "bomb_squad", "minecraft:allay_diffuse_tnt", "Bomb Squad", 25},
				{"close_call", "tnt_diffuse:root", "close_call", "minecraft:player_diffuse_tnt", "Close Call", 50},
				{"cube_saver", "tnt_diffuse:root", "cube_saver", "minecraft:player_diffuse_sulfur_cube", "Cube Saver", 100}}) {
			JsonObject advancement = JsonParser.parseString(Files.readString(output.resolve("data/tnt_diffuse/advancement/" + row[0] + ".json"))).getAsJsonObject();
			assertEquals(row[1], advancement.get("parent").getAsString());
			assertEquals(row[3], advancement.getAsJsonObject("criteria").getAsJsonObject((String) row[2]).get("trigger").getAsString());
			assertEquals(row[4], advancement.getAsJsonObject("display").get("title").getAsString());
			// A file with no rewards object counts as zero, so root passes with or without one.
			assertEquals(row[5], advancement.has("rewards") ? advancement.getAsJsonObject("rewards").get("experience").getAsInt() : 0);
		}
	}
}
