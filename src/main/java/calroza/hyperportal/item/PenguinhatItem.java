/*
 * Adds the penguin hat to the item list as a supplier, so the item is built during item
 * registration and placed in the mod's creative tab; Forge then fills block with the registered
 * item through @ObjectHolder.
 */
package calroza.hyperportal.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calroza.hyperportal.HyperportalModElements;
import calroza.hyperportal.itemgroup.HyperPortalItemGroup;

/**
 * Registers the penguin hat, which every penguin drops when it dies.
 */
@HyperportalModElements.ModElement.Tag
public class PenguinhatItem extends HyperportalModElements.ModElement {
	@ObjectHolder("hyperportal:penguinhat")
	public static final Item block = null;

	public PenguinhatItem(HyperportalModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(HyperPortalItemGroup.tab))
				.setRegistryName("penguinhat"));
	}
}
