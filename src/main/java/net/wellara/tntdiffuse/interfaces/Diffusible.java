/*
 * Lets an entity be defused on the server and returns its item as a drop. interact ignores the
 * client side and checks the held item with Checks, then hands off to diffuse. diffuse does
 * nothing unless the entity reports itself diffusible. Otherwise it fires the close-call
 * advancement, drops the item and kills the entity. Implementers supply the fuse and the item, and
 * may override diffusible or diffuse when defusing should not kill.
 */
package net.wellara.tntdiffuse.interfaces;

import net.wellara.tntdiffuse.advancements.AdvancementCriteria;
import net.wellara.tntdiffuse.checks.Checks;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gamerules.GameRules;

public interface Diffusible
{
    /**
     * Remaining fuse, compared against 10 to decide the close-call advancement.
     */
    int tnt_diffuse$getFuse();
    Item tnt_diffuse$getItem();

    default boolean tnt_diffuse$diffusible()
    {
        return true;
    }

    default <T extends Entity> InteractionResult tnt_diffuse$interact(T diffusible, Player user, InteractionHand hand)
    {
        if (diffusible.level().isClientSide())
        {
            return InteractionResult.PASS;
        }

        if (Checks.isDiffuseItem(user.getItemInHand(hand), true))
        {
            // The cast relies on the client-side return above, so user is a server-side player
            // here; a false result (not diffusible) falls through to PASS.
            if (tnt_diffuse$diffuse(diffusible, ((ServerPlayer) user)))
            {
                // use water bottle
                if (!user.isCreative())
                {
                    // Creative players keep their held item; others get it replaced.
                    user.setItemInHand(hand, new ItemStack(Items.GLASS_BOTTLE));
                }

                return InteractionResult.SUCCESS_SERVER;
            }
        }

        return InteractionResult.PASS;
    }

    default boolean tnt_diffuse$diffuse(Entity to_diffuse, ServerPlayer diffuser)
    {
        if (!tnt_diffuse$diffusible())
        {
            return false;
        }

        triggerCloseCallAdvancement(diffuser);
        dropDefusibleItem(to_diffuse, true);

        // Killed only after the drop, so the drop uses the entity's position while it is still in
        // the world.
        to_diffuse.kill(((ServerLevel) to_diffuse.level()));
        return true;
    }

    default void triggerCloseCallAdvancement(ServerPlayer diffuser)
    {
        // A fuse of 10 triggers and 11 does not; a null diffuser, such as a potion with no player
        // owner, skips the advancement.
        if (diffuser != null && this.tnt_diffuse$getFuse() <= 10)
        {
            AdvancementCriteria.PLAYER_DIFFUSE_TNT.trigger(diffuser);
        }
    }

    default void dropDefusibleItem(Entity to_diffuse, boolean careAboutGameRule)
    {
        // With careAboutGameRule false the item drops even when the entity-drops game rule is off.
        if (((ServerLevel) to_diffuse.level()).getGameRules().get(GameRules.ENTITY_DROPS) || !careAboutGameRule)
        {
            // a throwaway item entity is created only to call spawnAtLocation at this position
            new ItemEntity(to_diffuse.level(), to_diffuse.getX(), to_diffuse.getY(), to_diffuse.getZ(), ItemStack.EMPTY)
                    .spawnAtLocation(((ServerLevel) to_diffuse.level()), new ItemStack(tnt_diffuse$getItem()));
        }
    }
}
