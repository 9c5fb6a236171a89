// Stand-in for Minecraft 26.2.
package net.minecraft.advancements.triggers;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;

public class PlayerTrigger implements CriterionTrigger<PlayerTrigger.TriggerInstance> {
	/**
	 * Records the trigger's id on the player, skipping Minecraft's check of listening advancement
	 * criteria.
	 */
	public void trigger(ServerPlayer player) { player.getTriggered().add(BuiltInRegistries.TRIGGER_TYPES.getKey(this)); }

	public record TriggerInstance(Optional<?> player) {}
}
