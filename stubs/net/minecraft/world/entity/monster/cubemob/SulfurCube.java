// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SulfurCube extends AbstractCubeMob {
	private static final EntityDataAccessor<Integer> MAX_FUSE = new EntityDataAccessor<>();
	private int fuse = -1;

	public SulfurCube(EntityType<? extends SulfurCube> type, Level level) {
		super(type, level);
		entityData.set(MAX_FUSE, -1);
	}

	public void ignite() {
		setFuse(80);
		entityData.set(MAX_FUSE, 80);
		setInvulnerable(true);
	}

	public boolean isPrimed() { return fuse > -1; }

	public int getFuse() { return fuse; }

	protected void setFuse(int fuse) { this.fuse = fuse; }

	public int getMaxFuse() { return entityData.get(MAX_FUSE); }
}
