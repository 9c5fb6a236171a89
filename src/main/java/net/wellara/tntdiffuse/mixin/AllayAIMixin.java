/*
 * Rebuilds the allay's idle activity so a DiffuseTntGoal with argument 2.0 sits ahead of all its
 * usual idle behaviors.
 */
package net.wellara.tntdiffuse.mixin;

import com.google.common.collect.ImmutableList;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.stream.Collectors;

import net.wellara.tntdiffuse.entityAi.DiffuseTntGoal;
import net.minecraft.world.entity.ai.ActivityData;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.allay.AllayAi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AllayAi.class)
public abstract class AllayAIMixin
{
    @ModifyReturnValue(
            method = "initIdleActivity",
            at = @At("RETURN")
    )
    private static ActivityData<Allay> initIdleActivity(ActivityData<Allay> original)
    {
        // Only the behaviors are kept, in their original order; their individual priorities are
        // dropped.
        ArrayList<BehaviorControl<? super Allay>> goals = original.behaviorPriorityPairs().stream().map(Pair::getSecond).collect(Collectors.toCollection(ArrayList::new));
        goals.addFirst(new DiffuseTntGoal(2.0));
        ImmutableList<BehaviorControl<? super Allay>> endGoals = ImmutableList.copyOf(goals.iterator());
        // The first original pair's priority is passed as the starting priority for the rebuilt
        // list; an empty original list would make getFirst throw.
        return ActivityData.create(original.activityType(), original.behaviorPriorityPairs().getFirst().getFirst(), endGoals);
    }
}
