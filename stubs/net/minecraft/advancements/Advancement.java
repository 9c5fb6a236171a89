// Stand-in for Minecraft 26.2.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public record Advancement(JsonObject json) {
	public static class Builder {
		private final JsonObject json = new JsonObject();
		private final JsonObject criteria = new JsonObject();
		private final JsonArray requirements = new JsonArray();

		public static Builder advancement() { return new Builder(); }

		public Builder parent(AdvancementHolder parent) {
			json.addProperty("parent", parent.id().toString());
			return this;
		}

		public Builder display(Item icon, Component title, Component description, Identifier background, AdvancementType frame,
							   boolean showToast, boolean announceToChat, boolean hidden) {
			JsonObject display = new JsonObject();
			JsonObject iconJson = new JsonObject();
			iconJson.addProperty("id", icon.toString());
			display.add("icon", iconJson);
			display.addProperty("title", title.text());
			display.addProperty("description", description.text());
			display.addProperty("background", background.toString());
			display.addProperty("frame", frame.name().toLowerCase(Locale.ROOT));
			display.addProperty("show_toast", showToast);
			display.addProperty("announce_to_chat", announceToChat);
			display.addProperty("hidden", hidden);
			json.add("display", display);
			return this;
		}

		public Builder rewards(AdvancementRewards.Builder rewards) {
			JsonObject rewardsJson = new JsonObject();
			rewardsJson.addProperty("experience", rewards.experience());
			json.add("rewards", rewardsJson);
			return this;
		}

		/**
		 * A repeated key overwrites the earlier criterion and adds a second requirement here,
		 * whereas Minecraft's builder rejects a duplicate criterion.
		 */
		public Builder addCriterion(String key, Criterion<?> criterion) {
			JsonObject criterionJson = new JsonObject();
			criterionJson.addProperty("trigger", BuiltInRegistries.TRIGGER_TYPES.getKey(criterion.trigger()).toString());
			criteria.add(key, criterionJson);
			JsonArray requirement = new JsonArray();
			requirement.add(key);
			requirements.add(requirement);
			return this;
		}

		/**
		 * An advancement with no criteria saves here, while Minecraft's builder refuses one whose
		 * criteria are empty.
		 */
		public AdvancementHolder save(Consumer<AdvancementHolder> output, Identifier id) {
			json.add("criteria", criteria);
			json.add("requirements", requirements);
			AdvancementHolder holder = new AdvancementHolder(id, new Advancement(json));
			output.accept(holder);
			return holder;
		}
	}
}
