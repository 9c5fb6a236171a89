// Stand-in for Minecraft 26.2.
package net.minecraft.advancements;

import net.minecraft.advancements.triggers.CriterionTrigger;

public record Criterion<T>(CriterionTrigger<T> trigger, T triggerInstance) {
}
