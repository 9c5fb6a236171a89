package net.wellara.tntdiffuse.checks;

import java.util.Arrays;
import java.util.List;

import net.wellara.tntdiffuse.tags.ModTags;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Static helpers used by the allay behaviour to decide what it can carry and what it can target.
 */
public class Checks {
    // -- Constants
    private static final Item[] POTIONS = new Item[] {
            Items.POTION,
            Items.SPLASH_POTION,
            Items.LINGERING_POTION
    };

    /**
     * Membership is matched on exact entity type, so subclasses or other TNT-like entities are not
     * included unless listed.
     */
    private static final EntityType<?>[] DIFFUSIBLES = new EntityType<?>[] {
            EntityTypes.TNT_MINECART,
            EntityTypes.TNT,
            EntityTypes.SULFUR_CUBE
    };

    // -- Checks
    /**
     *
     * @param itemToCheck The itemstack in question.
     * @param justPotion Only water potions are valid potions.
     * @return TRUE if the item is valid for diffusing.
     */
    public static boolean isDiffuseItem(ItemStack itemToCheck, boolean justPotion) {
        // Always ret true for a tagged diffusing item.
        if (itemToCheck.is(ModTags.DIFFUSING_ITEMS))
            return true;

        // Fail if the item isn't a potion.
        if (!justPotion && ! Arrays.asList(POTIONS).contains(itemToCheck.getItem()))
            return false;

        // Specifically check if the item is ONLY a basic potion. Fail if not.
        if (justPotion && itemToCheck.getItem() != Items.POTION)
            return false;

        // Return based on if it is water.
        return itemToCheck.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).is(Potions.WATER);
    }

    /**
     * Gets the diffusible entities in a box.
     * @param samplingArea Area in blocks to search.
     * @return a list of entities that are diffusible.
     */
    public static List<Entity> getDiffusibleEntities(Level targetedLevel, AABB samplingArea) {
        // -- Get all entities in samplingArea, type checking to make sure they're within DIFFUSIBLES.
        return targetedLevel.getEntitiesOfClass(Entity.class, samplingArea)
                .stream().filter((entityObject) -> Arrays.asList(DIFFUSIBLES).contains(entityObject.getType()))
                .toList();
    }
}
