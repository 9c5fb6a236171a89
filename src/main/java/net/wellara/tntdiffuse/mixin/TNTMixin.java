/*
 * Makes primed TNT defusable with Diffusible's defaults. A right-click with a qualifying item
 * kills the entity and, if the entity-drops game rule allows, drops one TNT item. diffusible is
 * not overridden, so every PrimedTnt counts as diffusible.
 */
package net.wellara.tntdiffuse.mixin;

import net.wellara.tntdiffuse.interfaces.Diffusible;
import net.wellara.tntdiffuse.interfaces.InteractAdded;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(PrimedTnt.class)
public abstract class TNTMixin extends Entity implements Diffusible, InteractAdded
{
    @Shadow public abstract int getFuse();

    public TNTMixin(EntityType<?> entityType, Level level) {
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
        return Items.TNT;
    }

    @Override
    public int tnt_diffuse$getFuse() {
        // Passes the entity's own fuse to the close-call check.
        return this.getFuse();
    }
}
