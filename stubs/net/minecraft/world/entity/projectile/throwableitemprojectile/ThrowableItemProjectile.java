// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private Entity owner;

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

	public ItemStack getItem() { return item; }

	public void setItem(ItemStack item) { this.item = item; }

	public Entity getOwner() { return owner; }

	public void setOwner(Entity owner) { this.owner = owner; }
}
