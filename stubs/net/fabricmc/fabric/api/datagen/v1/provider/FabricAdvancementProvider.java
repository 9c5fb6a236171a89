// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;

public abstract class FabricAdvancementProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registryLookup;

	protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
		this.output = output;
		this.registryLookup = registryLookup;
	}

	public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);

	/** Stands for an advancement that lives elsewhere; it is never written. */
	protected static AdvancementHolder createPlaceholder(Identifier id) { return new AdvancementHolder(id, null); }

	public void run() {
		// A repeated id just overwrites the earlier file here, whereas Fabric API rejects a
		// duplicate advancement id.
		generateAdvancement(registryLookup.join(), holder -> {
			Path file = output.root().resolve("data/" + holder.id().namespace() + "/advancement/" + holder.id().path() + ".json");
			try {
				Files.createDirectories(file.getParent());
				Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(holder.value().json()));
			} catch (IOException e) { throw new UncheckedIOException(e); }
		});
	}
}
