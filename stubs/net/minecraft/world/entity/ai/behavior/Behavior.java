// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Behavior<E extends LivingEntity> implements BehaviorControl<E> {
	private final Map<?, ?> entryCondition;
	private boolean running;

	protected Behavior(Map<?, ?> entryCondition) { this.entryCondition = entryCondition; }

	@Override
	public boolean isRunning() { return running; }

	@Override
	public final boolean tryStart(ServerLevel level, E entity, long gameTime) {
		// Any non-empty entry condition refuses the start in this stub, whereas Minecraft checks
		// each memory against its required status.
		if (!entryCondition.isEmpty() || !checkExtraStartConditions(level, entity)) return false;
		running = true;
		start(level, entity, gameTime);
		return true;
	}

	@Override
	public final void tickOrStop(ServerLevel level, E entity, long gameTime) {
		if (canStillUse(level, entity, gameTime)) {
			tick(level, entity, gameTime);
		} else {
			running = false;
			stop(level, entity, gameTime);
		}
	}

	protected boolean checkExtraStartConditions(ServerLevel level, E owner) { return true; }

	protected void start(ServerLevel level, E entity, long gameTime) {}

	protected void tick(ServerLevel level, E entity, long gameTime) {}

	protected void stop(ServerLevel level, E entity, long gameTime) {}

	protected boolean canStillUse(ServerLevel level, E entity, long gameTime) { return false; }
}
