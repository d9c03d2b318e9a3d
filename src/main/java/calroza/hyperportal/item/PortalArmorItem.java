/*
 * Registers four armour pieces, head to feet, that share one anonymous armour material and one
 * texture rule. Each piece is added as a supplier with its own registry name. Forge fills the four
 * static fields with the registered items under matching ids. The material's per-slot numbers come
 * from small tables, and its repair ingredient is built from PortalDustItem.block when asked.
 */
package calroza.hyperportal.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import calroza.hyperportal.HyperportalModElements;
import calroza.hyperportal.itemgroup.HyperPortalItemGroup;

@HyperportalModElements.ModElement.Tag
public class PortalArmorItem extends HyperportalModElements.ModElement {
	/**
	 * ObjectHolder makes Forge inject the item registered under this id, so the field stays null
	 * until registration completes; the other three fields work the same way.
	 */
	@ObjectHolder("hyperportal:portal_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("hyperportal:portal_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("hyperportal:portal_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("hyperportal:portal_armor_boots")
	public static final Item boots = null;

	public PortalArmorItem(HyperportalModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so any change here affects every
		// slot.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value picks a table entry that is multiplied by 15:
				// index 0 gives 13 * 15 = 195, index 3 gives 11 * 15 = 165. An index outside 0 to
				// 3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without the multiplier, so index 1 yields 6 and index 3 yields 2.
				return new int[] { 2, 6, 5, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Reads PortalDustItem.block on each call, so it sees the field's value at that
				// time rather than when the material was made.
				return Ingredient.func_193369_a(new ItemStack(PortalDustItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "portal_armor";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		// Every piece chooses its texture from the slot being rendered: layer 2 for LEGS, layer 1
		// otherwise. So leggings give portal_layer_2.png and the helmet gives portal_layer_1.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(HyperPortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
					String type) {
				return "hyperportal:textures/models/armor/portal_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("portal_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(HyperPortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
					String type) {
				return "hyperportal:textures/models/armor/portal_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("portal_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(HyperPortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
					String type) {
				return "hyperportal:textures/models/armor/portal_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("portal_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(HyperPortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot,
					String type) {
				return "hyperportal:textures/models/armor/portal_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("portal_armor_boots"));
	}
}
