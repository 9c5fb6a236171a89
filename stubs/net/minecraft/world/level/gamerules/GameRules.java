// Stand-in for Minecraft 26.2.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Rule<Boolean> ENTITY_DROPS = new Rule<>("entity_drops", true);
	private final Map<Rule<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(Rule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }

	public <T> void set(Rule<T> rule, T value) { values.put(rule, value); }

	public record Rule<T>(String id, T defaultValue) {}
}
