/*
 * Makes a primed sulfur cube defusable without killing it. Right-clicks arrive through
 * InteractAdded and go into Diffusible's default interact, which calls the overridden diffuse
 * here. Defusing grants both advancements, drops the item held in the body slot and empties that
 * slot. It then sets the synced maximum fuse and the fuse to -1 and clears invulnerability.
 */
package net.wellara.tntdiffuse.mixin;

import net.wellara.tntdiffuse.advancements.AdvancementCriteria;
import net.wellara.tntdiffuse.interfaces.Diffusible;
import net.wellara.tntdiffuse.interfaces.InteractAdded;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.cubemob.AbstractCubeMob;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(SulfurCube.class)
public abstract class SulfurCubeMixin extends AbstractCubeMob implements Diffusible, InteractAdded
{
    @Shadow private int fuse;
    /**
     * Synced data entry written directly during diffuse.
     */
    @Shadow @Final private static EntityDataAccessor<Integer> MAX_FUSE;

    @Shadow public abstract boolean isPrimed();

    @Shadow public abstract int getFuse();

    @Shadow protected abstract void setFuse(int fuse);

    protected SulfurCubeMixin(EntityType<? extends AbstractCubeMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @Unique
    public InteractionResult tnt_diffuse$interactOverride(Player user, InteractionHand hand, Vec3 location)
    {
        return tnt_diffuse$interact(this, user, hand);
    }

    @Override
    public Item tnt_diffuse$getItem()
    {
        // The dropped item is whatever the cube wears in its body slot.
        return this.getItemBySlot(EquipmentSlot.BODY).getItem();
    }

    @Override
    public boolean tnt_diffuse$diffusible()
    {
        // Unprimed cubes are not diffusible, so interact passes and the cube's normal interaction
        // runs.
        return this.isPrimed();
    }

    @Override
    public int tnt_diffuse$getFuse() {
        return this.getFuse();
    }

    @Override
    public boolean tnt_diffuse$diffuse(Entity to_diffuse, @Nullable ServerPlayer diffuser)
    {
        if (!this.tnt_diffuse$diffusible())
        {
            return false;
        }

        triggerCloseCallAdvancement(diffuser);
        // Unlike the close-call check, this needs only a non-null diffuser, whatever the fuse.
        triggerCubeSaverAdvancement(diffuser);
        // False makes the item drop regardless of the entity-drops game rule.
        dropDefusibleItem(to_diffuse, false);

        ((SulfurCube) to_diffuse).setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);

        this.entityData.set(MAX_FUSE, -1);

        this.setFuse(-1);
        // Leaves the cube able to take damage.
        this.setInvulnerable(false);

        // Returns true without killing, so the cube stays in the world.
        return true;
    }

    @Unique
    private void triggerCubeSaverAdvancement(@Nullable ServerPlayer diffuser)
    {
        if (diffuser != null)
        {
            AdvancementCriteria.PLAYER_DIFFUSE_SULFUR_CUBE.trigger(diffuser);
        }
    }
}
