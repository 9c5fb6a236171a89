// Stand-in for Minecraft 26.2.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	/**
	 * No define step is needed here and an unset key gives null, unlike Minecraft, which rejects
	 * keys that were never defined.
	 */
	public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
}
