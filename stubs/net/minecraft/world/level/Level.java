// Stand-in for Minecraft 26.2.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	protected final List<Entity> entities = new ArrayList<>();

	public abstract boolean isClientSide();

	/** The entities in this level that are not removed. */
	public List<Entity> getAllEntities() { return entities.stream().filter(Entity::isAlive).toList(); }

	/** Those of the given class whose position lies in the box. */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		// Tests position, not bounding box as the game does.
		return getAllEntities().stream().filter(entity -> type.isInstance(entity) && box.contains(entity.position())).map(type::cast).toList();
	}
}
