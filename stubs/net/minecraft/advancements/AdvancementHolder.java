// Stand-in for Minecraft 26.2.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

/**
 * Equality compares both fields here; Minecraft's holder compares ids only.
 */
public record AdvancementHolder(Identifier id, Advancement value) {
}
