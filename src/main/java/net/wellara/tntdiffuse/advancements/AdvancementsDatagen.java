/*
 * Builds the mod's four advancements during data generation and hands each finished one to the
 * consumer supplied by Fabric's advancement provider. A root advancement, parented to a
 * placeholder for vanilla adventure/root, is earned through the immediate criterion that
 * ImmediateTrigger fires on player join. The other three use root as their parent, each completed
 * by one custom PlayerTrigger from AdvancementCriteria and rewarding 25, 50 or 100 experience. All
 * four are saved under the MOD_ID namespace with literal, untranslated text, and their criteria
 * use trigger instances that AdvancementCriteria registers when the class loads.
 */
package net.wellara.tntdiffuse.advancements;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.wellara.tntdiffuse.TNTDiffuse;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.triggers.PlayerTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;

/**
 * Created by DataGenEntry through the constructor reference AdvancementsDatagen::new, whose shape
 * matches this constructor's output and lookup-future parameters; generateAdvancement is the only
 * override.
 */
public class AdvancementsDatagen extends FabricAdvancementProvider {
    /**
    * Constructor for our API.
    * @param output The new Fabric Pack Output.
    * @param registryLookup CompletableFuture.
    */
    public AdvancementsDatagen(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        // The parent keeps both arguments; generateAdvancement receives a registry lookup but this
        // class never reads it, since every item, trigger and identifier is referenced directly.
        super(output, registryLookup);
    }

    /**
     * The root holder returned by save is kept in a local and passed to each child's parent call,
     * so it must be built first. In each display call the three booleans are show toast, announce
     * to chat and hidden: the root uses false for all three, while the three children show a toast
     * and announce in chat, and none is hidden. Every criterion uses TriggerInstance with an empty
     * player predicate, so any trigger call for a player completes it.
     */
    @Override
    public void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer) {
        // Logged once per call, before any advancement is built; createPlaceholder only names
        // vanilla adventure/root by identifier, so that parent is referenced without being
        // generated here.
        TNTDiffuse.LOGGER.info("Generating Advancements");

        // -- Entrypoint advancement
        AdvancementHolder root = Advancement.Builder
                .advancement()
                .display(
                        Items.TNT,
                        Component.literal("TNT Diffusing mod!"),
                        Component.literal("This server has TNT Diffusal!"),
                        Identifier.withDefaultNamespace("gui/advancements/backgrounds/adventure"),
                        AdvancementType.TASK,
                        false,
                        false,
                        false
                )
                .parent(createPlaceholder(
                        Identifier.withDefaultNamespace("adventure/root"))
                )
                .addCriterion("immediate", AdvancementCriteria.IMMEDIATE.createCriterion(new PlayerTrigger.TriggerInstance(Optional.empty())))
                .save(consumer, Identifier.fromNamespaceAndPath(TNTDiffuse.MOD_ID, "root"));

        // Allay diffuses TNT.
        Advancement.Builder
                .advancement()
                .display(
                        Items.TNT,
                        Component.literal("Bomb Squad"),
                        Component.literal("Have a friend help with diffusing"),
                        Identifier.withDefaultNamespace(
                                "gui/advancements/backgrounds/adventure"
                        ),
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .rewards(AdvancementRewards.Builder.experience(25))
                .parent(root)
                .addCriterion("bomb_squad", AdvancementCriteria.ALLAY_DIFFUSE_TNT.createCriterion(
                        new PlayerTrigger.TriggerInstance(Optional.empty())
                        )
                )
                .save(consumer, Identifier.fromNamespaceAndPath(TNTDiffuse.MOD_ID, "bomb_squad"));

        // Player diffuses TNT.
        Advancement.Builder
                .advancement()
                .display(
                        Items.FLINT_AND_STEEL,
                        Component.literal("Close Call"),
                        Component.literal("Stop an explosion in the nick of time"),
                        Identifier.withDefaultNamespace(
                                "gui/advancements/backgrounds/adventure"
                        ),
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .rewards(AdvancementRewards.Builder.experience(50))
                .parent(root)
                .addCriterion("close_call", AdvancementCriteria.PLAYER_DIFFUSE_TNT.createCriterion(
                                new PlayerTrigger.TriggerInstance(Optional.empty())
                        )
                )
                .save(consumer, Identifier.fromNamespaceAndPath(TNTDiffuse.MOD_ID, "close_call"));

        // Player diffuses a sulfur cube.
        Advancement.Builder
                .advancement()
                .display(
                        Items.SULFUR_CUBE_BUCKET,
                        Component.literal("Cube Saver"),
                        Component.literal("Stop a poor cube from exploding"),
                        Identifier.withDefaultNamespace(
                            "gui/advancements/backgrounds/adventure"
                ),
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .rewards(AdvancementRewards.Builder.experience(100))
                .parent(root)
                .addCriterion("cube_saver", AdvancementCriteria.PLAYER_DIFFUSE_SULFUR_CUBE.createCriterion(
                        new PlayerTrigger.TriggerInstance(Optional.empty())
                        )
                )
                .save(consumer, Identifier.fromNamespaceAndPath(TNTDiffuse.MOD_ID, "cube_saver"));
    }
}
