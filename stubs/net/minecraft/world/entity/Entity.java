// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	protected final SynchedEntityData entityData = new SynchedEntityData();
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final Random random = new Random();
	private Vec3 position = new Vec3(0, 0, 0);
	private boolean removed;
	private boolean invulnerable;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public UUID getUUID() { return uuid; }

	public Random getRandom() { return random; }

	public String getPlainTextName() { return type.id().path(); }

	public Vec3 position() { return position; }

	public double getX() { return position.x(); }

	public double getY() { return position.y(); }

	public double getZ() { return position.z(); }

	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }

	public float distanceTo(Entity other) { return (float) position.distanceTo(other.position); }

	public boolean isAlive() { return !removed; }

	public void discard() { removed = true; }

	/**
	 * Only discards here, so no death handling or drops run, even for living entities.
	 */
	public void kill(ServerLevel level) { discard(); }

	public boolean isInvulnerable() { return invulnerable; }

	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

	/** Drops the stack into the level where this entity stands. */
	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		// Empty stacks are spawned too in this stub, unlike Minecraft, which returns null for
		// them.
		ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
		level.addFreshEntity(item);
		return item;
	}

	public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) { return InteractionResult.PASS; }

	public void tick() {}
}
