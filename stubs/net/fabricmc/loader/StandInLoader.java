// Stand-in for Fabric Loader: a transforming class loader that weaves the mixins and starts the entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class StandInLoader extends ClassLoader {
	private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
			"org.objectweb.", "com.llamalad7.", "com.google.", "org.slf4j.", "org.jetbrains.", "org.junit.", "org.opentest4j.",
			"org.apiguardian.", "net.fabricmc.loader.");
	static StandInLoader loader;
	private static final List<JsonObject> MODS = new ArrayList<>();
	private static IMixinTransformer transformer;

	private StandInLoader() { super(StandInLoader.class.getClassLoader()); }

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = PARENT_FIRST.stream().anyMatch(name::startsWith) ? null : classBytes(name);
			if (bytes == null) return super.loadClass(name, resolve);
			bytes = transformer.transformClassBytes(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	static byte[] classBytes(String name) {
		try (InputStream in = StandInLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static synchronized ClassLoader boot() throws Exception {
		if (loader != null) return loader;
		loader = new StandInLoader();
		MixinBootstrap.init();
		transformer = StandInMixinService.transformerFactory.createTransformer();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream())) {
				MODS.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		// Each entry is read as a plain config name; Fabric Loader also accepts an object with
		// config and environment fields, which would throw here.
		MODS.forEach(mod -> mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())));
		MixinExtrasBootstrap.init();
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// Loading the entrypoints selects the mixin configs; the audit then loads every mixin target,
		// so that a mixin that cannot apply stops the boot.
		List<Object> mains = entrypoints("main");
		MixinEnvironment.getCurrentEnvironment().audit();
		if (System.getProperty("fabric-api.datagen") != null) {
			datagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
		} else {
			for (Object main : mains) main.getClass().getMethod("onInitialize").invoke(main);
		}
		return loader;
	}

	/** Calls every fabric-datagen entrypoint with a generator writing below output, then runs it. */
	public static void datagen(Path output) throws Exception {
		Class<?> generator = loader.loadClass("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator");
		Object instance = generator.getConstructor(Path.class).newInstance(output);
		for (Object entry : entrypoints("fabric-datagen")) entry.getClass().getMethod("onInitializeDataGenerator", generator).invoke(entry, instance);
		generator.getMethod("run").invoke(instance);
	}

	private static List<Object> entrypoints(String key) throws Exception {
		List<Object> found = new ArrayList<>();
		for (JsonObject mod : MODS) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (!entrypoints.has(key)) continue;
			for (JsonElement name : entrypoints.getAsJsonArray(key)) {
				// Each entry is taken as a class name with a no-argument constructor; Fabric
				// Loader also takes entries that name an adapter or point at static fields and
				// methods.
				found.add(loader.loadClass(name.getAsString()).getConstructor().newInstance());
			}
		}
		return found;
	}

	/** Boots, then runs the main method of the class named first in args through the loader. */
	public static void main(String[] args) throws Exception {
		Thread.currentThread().setContextClassLoader(boot());
		if (args.length > 0) loader.loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}
}
