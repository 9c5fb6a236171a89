// Stand-in for Minecraft 26.2.
package net.minecraft.world.item.alchemy;

public record Potion(String name) {
}
