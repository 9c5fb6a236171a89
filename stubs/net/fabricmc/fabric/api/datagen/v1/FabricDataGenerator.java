// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.core.HolderLookup;

public class FabricDataGenerator {
	private final Path output;
	private final List<FabricAdvancementProvider> providers = new ArrayList<>();

	public FabricDataGenerator(Path output) { this.output = output; }

	public Pack createPack() { return new Pack(); }

	public void run() {
		for (FabricAdvancementProvider provider : providers) provider.run();
	}

	public class Pack {
		public <T extends FabricAdvancementProvider> T addProvider(Factory<T> factory) {
			// Every provider gets an empty, already completed registry lookup here, whereas Fabric
			// API hands providers the game's registries.
			T provider = factory.create(new FabricPackOutput(output), CompletableFuture.completedFuture(new HolderLookup.Provider() {}));
			providers.add(provider);
			return provider;
		}

		public interface Factory<T> {
			T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
		}
	}
}
