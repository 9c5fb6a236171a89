package net.wellara.tntdiffuse.advancements;

import net.wellara.tntdiffuse.TNTDiffuse;
import net.minecraft.advancements.triggers.CriterionTrigger;
import net.minecraft.advancements.triggers.PlayerTrigger;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Triggers are registered in static field initializers, which run the first time this class is
 * touched; registerAdvancementCriteria exists to force that load at startup.
 */
public class AdvancementCriteria {
    public static final PlayerTrigger ALLAY_DIFFUSE_TNT = register(
            "allay_diffuse_tnt",
            new PlayerTrigger()
    );

    public static final PlayerTrigger PLAYER_DIFFUSE_TNT = register(
            "player_diffuse_tnt",
            new PlayerTrigger()
    );

    public static final PlayerTrigger PLAYER_DIFFUSE_SULFUR_CUBE = register(
            "player_diffuse_sulfur_cube",
            new PlayerTrigger()
    );

    /**
     * Fired on every server join so the mod's root advancement is granted at once and the other
     * advancements become visible under it.
     */
    public static final PlayerTrigger IMMEDIATE = register(
            "immediate",
            new PlayerTrigger()
            );

    /**
     * Registers the criterion trigger with minecraft
     * @param name registry name of the trigger.
     * @param criteria trigger to register.
     * @return what got registered.
     * @param <T> criterion trigger type.
     */
    private static <T extends CriterionTrigger<?>> T register(String name, T criteria) {
        // Registry.register rejects a second entry under the same name, so each trigger name here
        // must be unique.
        return Registry.register(BuiltInRegistries.TRIGGER_TYPES, name, criteria);
    }

    /**
     * The body only logs; calling it is what makes the JVM run the static initializers above.
     */
    public static void registerAdvancementCriteria() {
        TNTDiffuse.LOGGER.info("Registering advancement criteria for " + TNTDiffuse.MOD_ID);
    }
}
