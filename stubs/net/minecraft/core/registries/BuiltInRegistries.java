// Stand-in for Minecraft 26.2.
package net.minecraft.core.registries;

import net.minecraft.advancements.triggers.CriterionTrigger;
import net.minecraft.core.Registry;

public final class BuiltInRegistries {
	public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = new Registry<>();
}
