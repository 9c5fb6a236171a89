// Stand-in for Minecraft 26.2.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final BiMap<Identifier, T> entries = HashBiMap.create();

	/** A plain name lands in the minecraft namespace; a second entry under one id is refused. */
	public static <V, T extends V> T register(Registry<V> registry, String name, T value) {
		Identifier id = Identifier.withDefaultNamespace(name);
		if (registry.entries.containsKey(id)) throw new IllegalStateException("Duplicate registration for " + id);
		registry.entries.put(id, value);
		return value;
	}

	public T getValue(Identifier id) { return entries.get(id); }

	public Identifier getKey(T value) { return entries.inverse().get(value); }
}
