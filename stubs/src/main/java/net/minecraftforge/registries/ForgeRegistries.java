// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.*;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	static {
		// Only these few are preloaded; the real vanilla registries hold every sound and biome.
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.generic.death")).setRegistryName("minecraft:entity.generic.death"));
		for (String biome : "plains snowy_taiga ice_spikes frozen_ocean frozen_river snowy_tundra snowy_mountains".split(" "))
			BIOMES.register(new Biome().setRegistryName("minecraft:" + biome));
	}
}
