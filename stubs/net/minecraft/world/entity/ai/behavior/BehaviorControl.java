// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public interface BehaviorControl<E extends LivingEntity> {
	boolean isRunning();

	boolean tryStart(ServerLevel level, E entity, long gameTime);

	void tickOrStop(ServerLevel level, E entity, long gameTime);
}
