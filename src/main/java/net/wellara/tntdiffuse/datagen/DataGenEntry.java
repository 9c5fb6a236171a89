/*
 * Fabric data-generation entrypoint that creates one pack whose only provider is
 * AdvancementsDatagen.
 */
package net.wellara.tntdiffuse.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.wellara.tntdiffuse.advancements.AdvancementsDatagen;

public class DataGenEntry implements DataGeneratorEntrypoint {
	/**
	 * Runs only during data generation; the constructor reference builds the provider from the
	 * pack's output and registry lookup.
	 */
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // -- Startup Entries
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		// Register Assets
        // -- Advancements
        pack.addProvider(AdvancementsDatagen::new);
	}
}
