/*
 * Creates the mod's creative tab; sortid 1 makes it exist before the item elements (20, 37) run
 * initElements.
 */
package calroza.hyperportal.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import calroza.hyperportal.HyperportalModElements;
import calroza.hyperportal.item.PortalDustItem;

/**
 * The creative tab that holds all the mod's items.
 */
@HyperportalModElements.ModElement.Tag
public class HyperPortalItemGroup extends HyperportalModElements.ModElement {
	public static ItemGroup tab;

	public HyperPortalItemGroup(HyperportalModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabhyper_portal") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// PortalDustItem.block is read on each call, so the icon works once @ObjectHolder
				// has filled it; before that it would be null.
				return new ItemStack(PortalDustItem.block, 1);
			}
		};
	}
}
