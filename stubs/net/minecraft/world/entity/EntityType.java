// Stand-in for Minecraft 26.2.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

public record EntityType<T extends Entity>(Identifier id) {
}
