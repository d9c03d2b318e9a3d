// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		FMLJavaModLoadingContext mod = FMLJavaModLoadingContext.get();
		// Forge throws when a name is already set; here it is replaced.
		registryName = new ResourceLocation(name.contains(":") || mod == null ? name : mod.modId + ":" + name);
		return (V) this;
	}
	public final ResourceLocation getRegistryName() { return registryName; }
}
