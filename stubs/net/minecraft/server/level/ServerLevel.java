// Stand-in for Minecraft 26.2.
package net.minecraft.server.level;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public class ServerLevel extends Level {
	private final GameRules gameRules = new GameRules();
	private long gameTime;

	@Override
	public boolean isClientSide() { return false; }

	/**
	 * Adds with no check, unlike Minecraft, which refuses an entity whose UUID is already in the
	 * level.
	 */
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	/** A player joins: it is added, then ServerPlayerEvents.JOIN fires. */
	public void addNewPlayer(ServerPlayer player) {
		addFreshEntity(player);
		ServerPlayerEvents.JOIN.listeners().forEach(listener -> listener.onJoin(player));
	}

	public GameRules getGameRules() { return gameRules; }

	public long getGameTime() { return gameTime; }

	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isAlive()) entity.tick();
		}
		entities.removeIf(entity -> !entity.isAlive());
	}
}
