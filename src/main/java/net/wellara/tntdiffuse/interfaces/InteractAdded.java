package net.wellara.tntdiffuse.interfaces;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Lets an existing entity class route player interaction through its own handler.
 */
public interface InteractAdded
{
    // For when an Entity that already exists needs to be interactable
    InteractionResult tnt_diffuse$interactOverride(Player user, InteractionHand hand, Vec3 location);
}
