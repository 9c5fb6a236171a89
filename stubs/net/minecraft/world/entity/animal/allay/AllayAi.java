// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.animal.allay;

import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.ActivityData;
import net.minecraft.world.entity.ai.behavior.Behavior;

public class AllayAi {
	/** The idle activity: one plain behaviour of the game's own, which does nothing here. */
	static ActivityData<Allay> initIdleActivity() {
		return ActivityData.create("idle", 10, ImmutableList.of(new Behavior<Allay>(Map.of()) {}));
	}

	/** The allay's liked player, looked up by its id in the allay's level. */
	public static Optional<ServerPlayer> getLikedPlayer(Allay allay) {
		return allay.level().getAllEntities().stream()
				.filter(entity -> entity instanceof ServerPlayer && entity.getUUID().equals(allay.likedPlayer))
				.map(ServerPlayer.class::cast).findFirst();
	}
}
