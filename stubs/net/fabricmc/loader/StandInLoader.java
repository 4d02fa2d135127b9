// Stand-in for Fabric Loader: a Java agent that reads fabric.mod.json, applies its mixin configs with the real
// Mixin library to the game's classes as they load, and runs the mod's entrypoints when the game starts.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader {
	private static Map<String, Map<String, List<String>>> mod;

	@SuppressWarnings("unchecked")
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		try (InputStreamReader json = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
			mod = new Gson().fromJson(json, Map.class);
		}
		MixinBootstrap.init();
		// Always the client side, whereas Fabric Loader sets the side the game was launched as.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		((List<String>) (Object) mod.get("mixins")).forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = StandInMixinService.factory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only game classes go through Mixin here; Fabric Loader also transforms mod
				// classes.
				if (!name.startsWith("net/minecraft/")) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable e) {
					e.printStackTrace();
					throw e;
				}
			}
		});
	}

	/** Creates and runs the mod's main, then client, entrypoints. */
	public static void runEntrypoints() throws ReflectiveOperationException {
		for (String name : mod.get("entrypoints").get("main")) ((ModInitializer) create(name)).onInitialize();
		for (String name : mod.get("entrypoints").get("client")) ((ClientModInitializer) create(name)).onInitializeClient();
	}

	private static Object create(String name) throws ReflectiveOperationException {
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}
}
