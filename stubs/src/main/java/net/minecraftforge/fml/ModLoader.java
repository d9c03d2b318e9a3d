// Stand-in for Forge starting mods, as the client.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;
import sun.misc.Unsafe;

public class ModLoader {
	private static final List<FMLJavaModLoadingContext> MODS = new ArrayList<>();
	/**
	 * Forge fires registry events for every registry, blocks before items; here only these three
	 * get them, in this order.
	 */
	private static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS);
	public static void main(String[] args) throws Exception {
		for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
			ModList.get().getAllScanData().add(scan(Paths.get(modsToml.toURI()).getParent().getParent()));
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
					Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
					MODS.add(FMLJavaModLoadingContext.active = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value()));
					modClass.getConstructor().newInstance();
				}
		for (ForgeRegistry<?> registry : REGISTRIES)
			post(new RegistryEvent.Register<>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Forge refreshes object holders after registry events and can take the namespace from a
		// class-level ObjectHolder; here each field is filled once, after all registry events,
		// from its own annotation value alone.
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (Type type : scanData.getClasses())
				for (Field field : Class.forName(type.getClassName()).getDeclaredFields())
					if (field.isAnnotationPresent(ObjectHolder.class))
						for (ForgeRegistry<?> registry : REGISTRIES) {
							Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
							if (field.getType().isInstance(value)) {
								unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
								System.out.println("Filled " + field);
							}
						}
		post(new FMLCommonSetupEvent());
		post(new ModelRegistryEvent());
		FMLJavaModLoadingContext.active = null;
		REGISTRIES.forEach(registry -> System.out.println(registry.type.getSimpleName() + ": " + registry));
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			System.out.println("Spawns in " + biome.getRegistryName() + ": " + biome.func_76747_a(EntityClassification.CREATURE));
		RenderingRegistry.FACTORIES.forEach((type, factory) -> System.out.println("Renderer of " + type.getRegistryName() + ": " + factory.createRenderFor(new EntityRendererManager()).getClass().getName()));
	}
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type type;
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						type = Type.getObjectType(name);
						scanData.getClasses().add(type);
					}
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), type));
						return null;
					}
				}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}
	private static void post(Object event) throws ReflectiveOperationException {
		for (FMLJavaModLoadingContext mod : MODS)
			(FMLJavaModLoadingContext.active = mod).getModEventBus().post(event);
	}
}
