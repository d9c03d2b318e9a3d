/*
 * Adds portal dust to the item list as a supplier, built during item registration and put in the
 * mod's creative tab; Forge then fills block through @ObjectHolder, and HyperPortalItemGroup shows
 * that value as its icon.
 */
package calroza.hyperportal.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calroza.hyperportal.HyperportalModElements;
import calroza.hyperportal.itemgroup.HyperPortalItemGroup;

/**
 * Registers portal dust, the repair material of the portal tools and armor.
 */
@HyperportalModElements.ModElement.Tag
public class PortalDustItem extends HyperportalModElements.ModElement {
	@ObjectHolder("hyperportal:portal_dust")
	public static final Item block = null;

	public PortalDustItem(HyperportalModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(HyperPortalItemGroup.tab))
				.setRegistryName("portal_dust"));
	}
}
