/*
 * Makes a primed TNT minecart defusable using Diffusible's default diffuse. A right-click with a
 * qualifying item is routed through InteractAdded into the shared interact. A defuse kills the
 * cart and drops one TNT minecart item if the entity-drops game rule allows.
 */
package net.wellara.tntdiffuse.mixin;

import net.wellara.tntdiffuse.interfaces.Diffusible;
import net.wellara.tntdiffuse.interfaces.InteractAdded;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(MinecartTNT.class)
public abstract class TNTMinecartMixin extends AbstractMinecart  implements Diffusible, InteractAdded {
    protected TNTMinecartMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow
    public abstract boolean isPrimed();

    @Shadow
    public abstract int getFuse();

    @Override
    @Unique
    public InteractionResult tnt_diffuse$interactOverride(Player user, InteractionHand hand, Vec3 location)
    {
        return tnt_diffuse$interact(this, user, hand);
    }

    @Override
    public Item tnt_diffuse$getItem()
    {
        // The combined item is dropped, so cart and TNT come back as a single stack.
        return Items.TNT_MINECART;
    }

    @Override
    public boolean tnt_diffuse$diffusible()
    {
        // Unprimed carts report not diffusible, so diffuse returns false and interact passes to
        // normal cart handling.
        return this.isPrimed();
    }

    @Override
    public int tnt_diffuse$getFuse() {
        // Exposes the cart's fuse for the close-call check in triggerCloseCallAdvancement.
        return this.getFuse();
    }
}
