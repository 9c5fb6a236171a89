// Stand-in for Minecraft 26.2; item tags are read from data/<namespace>/tags/item/ in every pack.
package net.minecraft.world.item;

import com.google.gson.JsonParser;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private static final Map<TagKey<Item>, Set<String>> TAGS = new ConcurrentHashMap<>();
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(Item item) { this.item = item; }

	public Item getItem() { return item; }

	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) { return (T) components.getOrDefault(type, defaultValue); }

	public boolean is(TagKey<Item> tag) { return TAGS.computeIfAbsent(tag, ItemStack::loadTag).contains(item.toString()); }

	/** The tag's values, merged over every pack on the class path that has its file. */
	private static Set<String> loadTag(TagKey<Item> tag) {
		Set<String> values = new HashSet<>();
		String file = "data/" + tag.location().namespace() + "/tags/" + tag.registry().path() + "/" + tag.location().path() + ".json";
		try {
			for (URL url : Collections.list(ItemStack.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					// Each entry is read as a plain string, so nested #tag entries stay unexpanded
					// text and replace is ignored, unlike Minecraft's tag loading.
					JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
				}
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return values;
	}

	@Override
	public String toString() { return item.toString(); }
}
