// Stand-in for Minecraft 26.2.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record PotionContents(Potion potion) {
	public static final PotionContents EMPTY = new PotionContents(null);

	public boolean is(Potion potion) { return this.potion == potion; }

	public static ItemStack createItemStack(Item item, Potion potion) {
		ItemStack stack = new ItemStack(item);
		stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
		return stack;
	}
}
