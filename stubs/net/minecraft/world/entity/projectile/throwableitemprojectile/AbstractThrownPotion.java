// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class AbstractThrownPotion extends ThrowableItemProjectile {
	protected AbstractThrownPotion(EntityType<? extends AbstractThrownPotion> type, Level level) { super(type, level); }

	@Override
	public void tick() {
		// The potion lands on its first tick wherever it is, with no flight, unlike Minecraft,
		// where it flies until it hits.
		if (level() instanceof ServerLevel level && getItem().getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).is(Potions.WATER)) {
			onHitAsWater(level);
		}
		discard();
	}

	private void onHitAsWater(ServerLevel level) {
		// The splash area; what water does to the entities in it is not modelled here.
		AABB aabb = new AABB(blockPosition()).inflate(4.0, 2.0, 4.0);
	}
}
