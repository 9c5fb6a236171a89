/*
 * Runs after a water splash potion's own water handling and defuses every diffusible entity inside
 * its splash box. The box is the target method's local variable aabb, captured through MixinExtras
 * @Local. The thrower is credited only when it is a server player; otherwise null is passed, which
 * skips player advancements.
 */
package net.wellara.tntdiffuse.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.wellara.tntdiffuse.checks.Checks;
import net.wellara.tntdiffuse.interfaces.Diffusible;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.throwableitemprojectile.AbstractThrownPotion;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractThrownPotion.class)
public abstract class AbstractThrownPotionMixin extends ThrowableItemProjectile
{
    /**
     * Present so the class compiles against its superclass.
     */
    public AbstractThrownPotionMixin(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    // diffuse everything diffusible inside the splash area of a water potion
    @Inject(
            at = @At(value = "RETURN"),
            method = "onHitAsWater"
    )
    private void onHitAsWater(ServerLevel level, CallbackInfo ci, @Local(name = "aabb") AABB aabb)
    {
        List<Entity> entities = Checks.getDiffusibleEntities(level, aabb);

        // Each returned entity is cast to Diffusible, and entities that are not currently
        // diffusible (for example unprimed ones) return false and are left as they are.
        for (Entity entity : entities)
        {
            ((Diffusible) entity).tnt_diffuse$diffuse(entity, this.getOwner() instanceof ServerPlayer owner ? owner : null);
        }
    }
}
