// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartTNT extends AbstractMinecart {
	private int fuse = -1;

	public MinecartTNT(EntityType<? extends MinecartTNT> type, Level level) { super(type, level); }

	/**
	 * Never counts down here, unlike Minecraft, which lowers it each tick.
	 */
	public void primeFuse() { fuse = 80; }

	public boolean isPrimed() { return fuse > -1; }

	public int getFuse() { return fuse; }
}
