// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation(this);

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public PathNavigation getNavigation() { return navigation; }

	@Override
	public void tick() { navigation.tick(); }
}
