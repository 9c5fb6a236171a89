// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.animal.allay;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.level.Level;

public class Allay extends Mob {
	private final List<BehaviorControl<? super Allay>> brain = AllayAi.initIdleActivity().behaviorPriorityPairs().stream().map(Pair::getSecond).toList();
	UUID likedPlayer;

	public Allay(EntityType<? extends Allay> type, Level level) { super(type, level); }

	public void setLikedPlayer(UUID player) { likedPlayer = player; }

	@Override
	public void tick() {
		super.tick();
		if (!(level() instanceof ServerLevel level)) return;
		// Runs the idle behaviours in list order each server tick, ignoring priorities, in place
		// of Minecraft's brain with its activities.
		for (BehaviorControl<? super Allay> behaviour : brain) {
			if (behaviour.isRunning()) {
				behaviour.tickOrStop(level, this, level.getGameTime());
			} else {
				behaviour.tryStart(level, this, level.getGameTime());
			}
		}
	}
}
