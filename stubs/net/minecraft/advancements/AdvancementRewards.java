// Stand-in for Minecraft 26.2.
package net.minecraft.advancements;

public final class AdvancementRewards {
	public record Builder(int experience) {
		public static Builder experience(int experience) { return new Builder(experience); }
	}
}
