package net.wellara.tntdiffuse.advancements;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.level.ServerPlayer;

/**
 * Registered with ServerPlayerEvents.JOIN in the mod initializer, so it runs once per player join
 * on the server side.
 */
public class ImmediateTrigger implements ServerPlayerEvents.Join {
    /**
     * On player join, trigger the immediate criterion.
     * @param player The joining player.
     */
    @Override
    public void onJoin(ServerPlayer player) {
        // Triggering again on each join is harmless after the first time because the advancement
        // is already complete.
        AdvancementCriteria.IMMEDIATE.trigger(player);
    }
}
