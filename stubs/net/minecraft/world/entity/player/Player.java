// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private boolean creative;

	protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }

	public boolean isCreative() { return creative; }

	public void setCreative(boolean creative) { this.creative = creative; }

	/**
	 * Only the entity's interact runs; Minecraft also tries the held item on a living target.
	 */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand, entity.position()); }
}
