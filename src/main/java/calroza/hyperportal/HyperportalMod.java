/*
 * Lets Forge drive the mod. The constructor scans and prepares every element, then subscribes this
 * instance to the mod event bus. The registry events turn the elements' collected suppliers into
 * items and entity types, plus one fixed sound. Common setup calls each element's init in the
 * sorted order.
 */
package calroza.hyperportal;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs. It creates the elements and registers what they add on the mod event
 * bus.
 */
@Mod("hyperportal")
public class HyperportalMod {
	public final HyperportalModElements elements;

	public HyperportalMod() {
		elements = new HyperportalModElements();
		// Registering the instance, not the class, is what lets the non-static @SubscribeEvent
		// methods below receive events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// get() builds each item only here, so anything an item reads, such as the creative tab,
		// need not exist before this event.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().register(
				new SoundEvent(new ResourceLocation("hyperportal:hurtpenguin")).setRegistryName("hurtpenguin"));
	}
}
