// Stand-in for Minecraft 26.2.
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.Criterion;

public interface CriterionTrigger<T> {
	default Criterion<T> createCriterion(T instance) { return new Criterion<>(this, instance); }
}
