/*
 * Starts the mod once through ModLoader.main, then checks what it registered: item order, the tool
 * tier and armor tables, the creative tab, the penguin type, its spawns, attributes, goals, drops,
 * sounds and client rendering. Many checks join several values into one string and compare it with
 * one expected text, so a mismatch shows every value at once.
 */
package calroza.hyperportal;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.entity.SharedMonsterAttributes.*;

import java.net.URL;
import java.util.*;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.*;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import calroza.hyperportal.entity.PenguinEntity;
import calroza.hyperportal.entity.PenguinEntity.CustomEntity;
import calroza.hyperportal.item.*;
import calroza.hyperportal.itemgroup.HyperPortalItemGroup;

class HyperportalModTest {
	@BeforeAll
	static void startTheGame() throws Exception {
		ModLoader.main(new String[0]);
	}

	@Test
	void startRegistersTheElementsInSortidOrderAndFillsTheHolders() {
		// Registry order follows the sorted element list, so the first 11 items must run in sortid
		// order from portal dust to the penguin hat; subList lets further items, such as the spawn
		// egg, follow.
		assertEquals(Arrays.asList(PortalDustItem.block, PortalPickaxeItem.block, PortalAxeItem.block, PortalSwordItem.block,
				PortalShovelItem.block, PortalHoeItem.block, PortalArmorItem.helmet, PortalArmorItem.body, PortalArmorItem.legs,
				PortalArmorItem.boots, PenguinhatItem.block), new ArrayList<>(ForgeRegistries.ITEMS.getValues()).subList(0, 11));
	}

	@Test
	void toolsShareThePortalTier() {
		String tools = "";
		for (Item item : new Item[] { PortalPickaxeItem.block, PortalAxeItem.block, PortalSwordItem.block, PortalShovelItem.block, PortalHoeItem.block }) {
			TieredItem tool = (TieredItem) item;
			IItemTier tier = tool.tier;
			// getSuperclass expects each tool to directly extend its tool type; the piece reads
			// e.g. PickaxeItem1.0-3.0 from the name, attack damage and attack speed.
			tools += tool.getClass().getSuperclass().getSimpleName() + tool.attackDamage + tool.attackSpeed + " ";
			// All five tools must report the same five tier values, and the ingredient's first
			// stack must be portal dust.
			assertEquals("250 6.0 0.0 2 14", tier.func_200926_a() + " " + tier.func_200928_b() + " " + tier.func_200929_c() + " "
					+ tier.func_200925_d() + " " + tier.func_200927_e());
			assertSame(PortalDustItem.block, tier.func_200924_f().stacks[0].item);
		}
		assertEquals("PickaxeItem1.0-3.0 AxeItem1.0-3.0 SwordItem3.0-3.0 ShovelItem1.0-3.0 HoeItem0.0-3.0 ", tools);
	}

	@Test
	void armorTakesItsTablesAndTextureBySlot() {
		Item[] bySlotIndex = { PortalArmorItem.boots, PortalArmorItem.legs, PortalArmorItem.body, PortalArmorItem.helmet };
		IArmorMaterial material = ((ArmorItem) PortalArmorItem.helmet).material;
		String tables = "";
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			// func_188454_b gives FEET 0, LEGS 1, CHEST 2, HEAD 3, so bySlotIndex lists the boots
			// first and the helmet last.
			ArmorItem piece = (ArmorItem) bySlotIndex[slot.func_188454_b()];
			assertSame(slot, piece.slot);
			assertSame(material, piece.material);
			// Two per-slot numbers joined by a slash, e.g. 195/2 for FEET, since values() runs
			// FEET, LEGS, CHEST, HEAD.
			tables += material.func_200896_a(slot) + "/" + material.func_200902_b(slot) + " ";
			for (Item any : bySlotIndex) {
				// Null stack, entity and type mean the texture may depend on the slot alone: every
				// piece must give layer 2 for LEGS and layer 1 otherwise, and the file must exist.
				String texture = ((ArmorItem) any).getArmorTexture(null, null, slot, null);
				assertTrue(texture.endsWith("portal_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png"));
				assertNotNull(asset(texture));
			}
		}
		assertEquals("195/2 225/6 240/5 165/2 9 0.0", tables + material.func_200900_a() + " " + material.func_200901_e());
		assertSame(PortalDustItem.block, material.func_200898_c().stacks[0].item);
	}

	@Test
	void theTabHoldsEveryItemAndShowsOne() {
		// Every registered item, the spawn egg included, must be in the mod's tab, and the tab
		// icon must be a registered item.
		ForgeRegistries.ITEMS.getValues().forEach(item -> assertSame(HyperPortalItemGroup.tab, item.func_77640_w()));
		assertTrue(ForgeRegistries.ITEMS.getValues().contains(HyperPortalItemGroup.tab.func_78016_d().item));
	}

	@Test
	void thePenguinTypeAndItsEgg() {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hyperportal:penguin"));
		// Expected CREATURE, 0.6 wide and 1.8 high; the spawn egg must hold this same type object.
		assertEquals("CREATURE 0.6 1.8", type.getClassification() + " " + type.getWidth() + " " + type.getHeight());
		assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("hyperportal:penguin_spawn_egg"))).type);
	}

	@Test
	void penguinsSpawnInTheFourColdBiomesOnGrassInLight() {
		// Only frozen_ocean, frozen_river, snowy_tundra and snowy_mountains may hold one CREATURE
		// entry, printed as weight 20 and group size 1 to 6; every other biome must have none.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertEquals(biome.getRegistryName().toString().matches("minecraft:(frozen_(ocean|river)|snowy_(tundra|mountains))")
					? "[hyperportal:penguin x20 (1-6)]" : "[]",
					biome.func_76747_a(EntityClassification.CREATURE).toString());
		World world = new World();
		// The spawn position is y 64 and this block sits below it at y 63; light 9 passes, 8
		// fails, and with no block the check fails even at light 9.
		world.blocks.put(new BlockPos(0, 63, 0), new BlockState(Material.field_151577_b));
		world.light = 9;
		assertTrue(canSpawn(world));
		world.light = 8;
		assertFalse(canSpawn(world));
		world.light = 9;
		world.blocks.clear();
		assertFalse(canSpawn(world));
	}

	@Test
	void aPenguinHasItsAttributesAndGoalsAndStays() {
		CustomEntity penguin = penguin(new World());
		assertEquals("0.3 10.0 0.0 3.0", penguin.func_110148_a(field_111263_d).func_111126_e() + " "
				+ penguin.func_110148_a(field_111267_a).func_111126_e() + " " + penguin.func_110148_a(field_188791_g).func_111126_e()
				+ " " + penguin.func_110148_a(field_111264_e).func_111126_e());
		// goals prints each goal's class name then its priority in insertion order, so both the
		// goals and the order they were added are checked.
		assertEquals("MeleeAttackGoal1RandomWalkingGoal2LookRandomlyGoal4SwimGoal5", goals(penguin.field_70714_bg));
		assertEquals("HurtByTargetGoal3", goals(penguin.field_70715_bh));
		// The penguin must be persistent, func_213397_c(1000) and func_70067_L must both be false,
		// and field_70728_aV must be 0.
		assertTrue(penguin.persistenceRequired);
		assertFalse(penguin.func_213397_c(1000) || penguin.func_70067_L());
		assertEquals(0, penguin.field_70728_aV);
	}

	@Test
	void aPenguinDropsOneHatOnDeath() {
		World world = new World();
		// Death must leave exactly one stack in world.drops: one penguin hat.
		penguin(world).func_70645_a(new DamageSource());
		assertEquals(1, world.drops.size());
		assertEquals(PenguinhatItem.block + "1", world.drops.get(0).item + "" + world.drops.get(0).count);
	}

	@Test
	void aPenguinSoundsHurtAndDeath() {
		CustomEntity penguin = penguin(new World());
		// The hurt sound must be the one HyperportalMod registers; the death sound is the generic
		// one.
		assertEquals("hyperportal:hurtpenguin", penguin.func_184601_bQ(new DamageSource()).getRegistryName().toString());
		assertEquals("minecraft:entity.generic.death", penguin.func_184615_bR().getRegistryName().toString());
		assertNotNull(asset("hyperportal:sounds/hurtpenguin.ogg"));
	}

	@Test
	void theClientSpawnsAndDrawsAPenguin() throws Exception {
		CustomEntity penguin = penguin(new World());
		// func_213297_N must return a FMLPlayMessages.SpawnEntity, which the client factory turns
		// back into a penguin of the same type.
		Entity spawned = PenguinEntity.entity.customClientSpawn((FMLPlayMessages.SpawnEntity) penguin.func_213297_N(), new World());
		assertSame(PenguinEntity.entity, spawned.func_200600_R());
		MobRenderer renderer = (MobRenderer) RenderingRegistry.FACTORIES.get(PenguinEntity.entity).createRenderFor(new EntityRendererManager());
		assertInstanceOf(PenguinEntity.Modelcustom_model.class, renderer.model);
		assertEquals(0.5f, renderer.shadowSize);
		ResourceLocation texture = renderer.func_110775_a(penguin);
		assertEquals("hyperportal:textures/stand.png", texture.toString());
		// The texture read through asset must be 64 pixels high.
		assertEquals(64, ImageIO.read(asset(texture.toString())).getHeight());
	}

	private static CustomEntity penguin(World world) {
		return (CustomEntity) PenguinEntity.entity.func_200721_a(world);
	}

	private static boolean canSpawn(World world) {
		return EntitySpawnPlacementRegistry.func_223515_a(PenguinEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random());
	}

	private static String goals(GoalSelector selector) {
		String goals = "";
		for (Map.Entry<?, Integer> goal : selector.goals.entrySet())
			goals += goal.getKey().getClass().getSimpleName() + goal.getValue();
		return goals;
	}

	private static URL asset(String location) {
		// Maps a location to a classpath path, e.g. hyperportal:sounds/hurtpenguin.ogg to
		// /assets/hyperportal/sounds/hurtpenguin.ogg; getResource gives null when the file is
		// missing.
		return HyperportalModTest.class.getResource("/assets/" + location.replace(':', '/'));
	}
}
