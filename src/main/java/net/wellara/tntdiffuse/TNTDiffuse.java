/*
 * Mod entry point: loads tags and advancement criteria, then makes every server player join fire
 * the immediate criterion through ImmediateTrigger.
 */
package net.wellara.tntdiffuse;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.wellara.tntdiffuse.advancements.AdvancementCriteria;
import net.wellara.tntdiffuse.advancements.ImmediateTrigger;
import net.wellara.tntdiffuse.tags.ModTags;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TNTDiffuse implements ModInitializer {
	public static final String MOD_ID = "tnt_diffuse";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * registerAdvancementCriteria only logs, but calling it loads AdvancementCriteria, whose
     * static fields register the triggers before any join can fire IMMEDIATE.
     */
    @Override
	public void onInitialize() {
		// Startup Entries
        // -- Register tags
        ModTags.registerTags();
        // -- Register all criteria.
        AdvancementCriteria.registerAdvancementCriteria();

        // -- Event
        // Criteria Triggers
        ServerPlayerEvents.JOIN.register(new ImmediateTrigger());
	}
}
