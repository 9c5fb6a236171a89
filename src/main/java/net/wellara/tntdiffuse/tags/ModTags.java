package net.wellara.tntdiffuse.tags;

import net.wellara.tntdiffuse.TNTDiffuse;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Tag keys are created in static field initializers, which run the first time this class is
 * touched; registerTags exists to force that load at startup.
 */
public class ModTags {
    /**
     * Items that diffuse for players and allays alike, besides water potions.
     */
    public static final TagKey<Item> DIFFUSING_ITEMS = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(TNTDiffuse.MOD_ID, "diffusing_items")
    );

    /**
     * The body only logs; calling it is what makes the JVM run the static initializers above.
     */
    public static void registerTags() {
        // Calling any static method initializes the class first, so DIFFUSING_ITEMS already exists
        // when this line runs.
        TNTDiffuse.LOGGER.info("Registering tags for " + TNTDiffuse.MOD_ID);
    }
}
