/*
 * Hooks the start of every Entity.interact so that entities implementing InteractAdded can answer
 * a right-click before the normal handling runs.
 */
package net.wellara.tntdiffuse.mixin;

import net.wellara.tntdiffuse.interfaces.InteractAdded;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityInteractMixin
{
    @Inject(method = "interact", at = @At("HEAD"), cancellable = true)
    protected void interactOverride(Player user, InteractionHand hand, Vec3 location, CallbackInfoReturnable<InteractionResult> cir)
    {
        if (this instanceof InteractAdded interactAdded)
        {
            InteractionResult result = interactAdded.tnt_diffuse$interactOverride(user, hand, location);
            // PASS lets the normal interact run unchanged; any other result is set as the return
            // value, which cancels the rest of the method.
            if (result != InteractionResult.PASS)
            {
                cir.setReturnValue(result);
            }
        }
    }
}
