// Stand-in for Minecraft 26.2.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final Set<Identifier> triggered = new LinkedHashSet<>();

	public ServerPlayer(ServerLevel level) { super(EntityTypes.PLAYER, level); }

	public Set<Identifier> getTriggered() { return triggered; }
}
