// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private static final double STEP = 0.25;
	private static final double REACHED = 1.0;
	private final Mob mob;
	private Entity target;
	private double speed;

	public PathNavigation(Mob mob) { this.mob = mob; }

	/**
	 * Always accepts with no path search, unlike Minecraft, which returns false when no path is
	 * found.
	 */
	public boolean moveTo(Entity target, double speed) {
		this.target = target;
		this.speed = speed;
		return true;
	}

	public boolean isInProgress() { return target != null && mob.distanceTo(target) >= REACHED; }

	public void stop() { target = null; }

	public void tick() {
		if (!isInProgress()) return;
		Vec3 from = mob.position();
		Vec3 to = target.position();
		double part = Math.min(STEP * speed / from.distanceTo(to), 1);
		mob.setPos(from.x() + (to.x() - from.x()) * part, from.y() + (to.y() - from.y()) * part, from.z() + (to.z() - from.z()) * part);
	}
}
