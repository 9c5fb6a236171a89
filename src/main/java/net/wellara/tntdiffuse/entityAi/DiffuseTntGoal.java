package net.wellara.tntdiffuse.entityAi;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.wellara.tntdiffuse.TNTDiffuse;
import net.wellara.tntdiffuse.advancements.AdvancementCriteria;
import net.wellara.tntdiffuse.checks.Checks;
import net.wellara.tntdiffuse.interfaces.Diffusible;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.allay.AllayAi;
import net.minecraft.world.phys.AABB;

/**
 * Allay Pathfind behavior to make the AI diffuse a nearby piece of TNT within range.
 */
public class DiffuseTntGoal extends Behavior<Allay> {
    /**
     * Passed to navigation each time a move is issued toward the target.
     */
    private final double speedModifier;
    /**
     * Set in start and cleared on a successful diffuse or on stop; canStillUse ends the behaviour
     * once it becomes null.
     */
    private Entity tryingToDiffuse = null;

    public DiffuseTntGoal(double speedModifier) {
        // An empty memory map means the brain imposes no memory preconditions; gating happens in
        // checkExtraStartConditions.
        super(ImmutableMap.of());
        this.speedModifier = speedModifier;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel worldIn, Allay owner) {
        // Is the allay holding a diffuse item?
        if (!Checks.isDiffuseItem(owner.getMainHandItem(), false))
            return false;

        // The same 16-block search is repeated in start, because entities can disappear between
        // the check and the start.
        List<Entity> tnts = Checks.getDiffusibleEntities(worldIn, getSearchArea(owner.blockPosition()));

        // Start only if any diffusibles are found.
        return !tnts.isEmpty();
    }

    @Override
    protected void start(ServerLevel world, Allay entity, long gameTime) {
        List<Entity> targets = Checks.getDiffusibleEntities(world, getSearchArea(entity.blockPosition()));

        // Do nothing if no diffusibles are found anymore.
        if (targets.isEmpty()) {
            // Reaching this means the target list emptied between checks; the behaviour then holds
            // no target, and canStillUse ends it.
            TNTDiffuse.LOGGER.error("{} tried to pathfind to diffusible, but failed", entity.getPlainTextName());
            return;
        }

        // Pick a random target
        Entity target = targets.get(entity.getRandom().nextInt(targets.size()));
        tryingToDiffuse = target;

        // Move towards the target.
        entity.getNavigation().moveTo(target, speedModifier);
    }

    @Override
    protected void stop(ServerLevel world, Allay entity, long gameTime) {
        this.tryingToDiffuse = null;
        entity.getNavigation().stop();
    }

    @Override
    protected boolean canStillUse(ServerLevel serverWorld, Allay mobEntity, long gameTime) {
        // Casts to Diffusible, so every type in Checks' DIFFUSIBLES must implement that interface.
        // Navigation must still be active, otherwise the behaviour stops.
        return mobEntity.getNavigation().isInProgress() && tryingToDiffuse != null && tryingToDiffuse.isAlive() && ((Diffusible) tryingToDiffuse).tnt_diffuse$diffusible();
    }

    @Override
    protected void tick(ServerLevel world, Allay entity, long gameTime) {
        // Checks if Agent is within 2 blocks of object.
        if (entity.distanceTo(tryingToDiffuse) < 2f) {
            // Diffuse the target.
            ((Diffusible) tryingToDiffuse).tnt_diffuse$diffuse(tryingToDiffuse, null);

            // Remove references of pathfound entity.
            tryingToDiffuse = null;

            // Give the allay's liked player their achievement.
            AllayAi.getLikedPlayer(entity).ifPresent(AdvancementCriteria.ALLAY_DIFFUSE_TNT::trigger);
        } else {
            // The path is reissued every tick because the target can move, for example a minecart.
            entity.getNavigation().moveTo(tryingToDiffuse, speedModifier);
        }
    }

    /**
     * Inflate adds 16 on every side of the one-block box at the allay's position, giving a cube 33
     * blocks wide.
     */
    protected AABB getSearchArea(BlockPos agentPosition) {
        return new AABB(agentPosition).inflate(16);
    }
}
