// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.ai;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;

public record ActivityData<E extends LivingEntity>(String activityType, List<Pair<Integer, BehaviorControl<? super E>>> behaviorPriorityPairs) {
	/** Pairs the behaviours with priorities counting up from priority. */
	public static <E extends LivingEntity> ActivityData<E> create(String activityType, int priority, List<? extends BehaviorControl<? super E>> behaviours) {
		ImmutableList.Builder<Pair<Integer, BehaviorControl<? super E>>> pairs = ImmutableList.builder();
		for (BehaviorControl<? super E> behaviour : behaviours) pairs.add(Pair.of(priority++, behaviour));
		return new ActivityData<>(activityType, pairs.build());
	}
}
