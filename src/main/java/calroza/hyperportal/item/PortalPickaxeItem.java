/*
 * Registers one pickaxe using an anonymous IItemTier with fixed numbers and a repair ingredient
 * made from PortalDustItem.block; Forge sets the static field to the registered item.
 */
package calroza.hyperportal.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import calroza.hyperportal.HyperportalModElements;
import calroza.hyperportal.itemgroup.HyperPortalItemGroup;

@HyperportalModElements.ModElement.Tag
public class PortalPickaxeItem extends HyperportalModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as hyperportal:portal_pickaxe.
	 */
	@ObjectHolder("hyperportal:portal_pickaxe")
	public static final Item block = null;

	public PortalPickaxeItem(HyperportalModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// PickaxeItem gets an int attack damage of 1 and an attack speed of -3f, with tier numbers
		// identical to the other portal tools.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// The ingredient is rebuilt from the current PortalDustItem.block on each call.
				return Ingredient.func_193369_a(new ItemStack(PortalDustItem.block, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(HyperPortalItemGroup.tab)) {
		}.setRegistryName("portal_pickaxe"));
	}
}
