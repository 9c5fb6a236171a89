// Stand-in for Minecraft 26.2.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public final class Registries {
	/**
	 * A bare identifier here, where Minecraft holds a registry key.
	 */
	public static final Identifier ITEM = Identifier.withDefaultNamespace("item");
}
