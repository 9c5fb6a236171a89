// Stand-in host: the game's part of one right-click, for the README's start command.
package example;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

public class DiffuseExample {
	public static void main(String[] args) {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, PotionContents.createItemStack(Items.POTION, Potions.WATER));
		level.addNewPlayer(player);
		PrimedTnt tnt = new PrimedTnt(EntityTypes.TNT, level);
		tnt.setPos(1, 0, 0);
		tnt.setFuse(8);
		level.addFreshEntity(tnt);

		System.out.println("The player right-clicks primed TNT (fuse 8) with a water bottle: " + player.interactOn(tnt, InteractionHand.MAIN_HAND));
		for (Entity entity : level.getAllEntities()) {
			System.out.println("In the level: " + entity.getPlainTextName() + (entity instanceof ItemEntity item ? " (" + item.getItem() + ")" : "") + " at " + entity.position());
		}
		System.out.println("In the player's hand: " + player.getMainHandItem());
		System.out.println("Triggers the player set off: " + player.getTriggered());
	}
}
