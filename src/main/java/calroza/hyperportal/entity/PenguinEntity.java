/*
 * Registers a ground mob with a spawn egg, natural spawns in four snowy biomes, a client renderer
 * and a fixed block model. initElements must run first, because it fills the static entity field.
 * The spawn egg supplier, the spawn entries, the renderer registration and the packet constructor
 * of CustomEntity all read that field. init then adds spawn entries and the placement rule during
 * common setup. registerModels reaches the client through the mod event bus registration made in
 * the constructor. CustomEntity carries the mob's behaviour and Modelcustom_model draws it.
 */
package calroza.hyperportal.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import calroza.hyperportal.HyperportalModElements;
import calroza.hyperportal.item.PenguinhatItem;
import calroza.hyperportal.itemgroup.HyperPortalItemGroup;

@HyperportalModElements.ModElement.Tag
public class PenguinEntity extends HyperportalModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member reads this shared field, so none of
	 * them work before initElements has run.
	 */
	public static EntityType entity = null;

	public PenguinEntity(HyperportalModElements instance) {
		super(instance, 38);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new twice: as the normal factory, and through
		// setCustomClientFactory, where it resolves to the constructor that takes a spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F).func_206830_a("penguin"))
						.setRegistryName("penguin");
		// Added as a supplier, so the registry receives the same EntityType object already stored
		// in entity.
		elements.entities.add(() -> entity);
		// The lambda reads entity when the supplier is called, after the assignment above;
		// -16724737 and -1 are passed as the egg's two colour ints.
		elements.items.add(() -> new SpawnEggItem(entity, -16724737, -1,
				new Item.Properties().func_200916_a(HyperPortalItemGroup.tab)).setRegistryName("penguin_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome gets an entry only if its key equals one of four ids. A ResourceLocation built
		// from a bare path uses the minecraft namespace, so a biome from another namespace with
		// the same path does not match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, groups of 1 to 6, in the CREATURE list, the same classification the type
			// was built with.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 6));
		}
		// The predicate is evaluated for each spawn attempt at pos and both parts must hold: the
		// material check on the block at pos.func_177977_b(), and a func_226659_b_ value strictly
		// above 8, so exactly 8 rejects the spot.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each renderer gets a fresh Modelcustom_model and a 0.5 shadow size, and
		// returns one fixed texture for every penguin whatever its state.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("hyperportal:textures/stand.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are not read; the type comes from the static entity field, so this
		 * only works once initElements has set it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three statements run for both constructors, since the packet constructor
			// delegates here.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds a Forge spawn packet, which is what makes the client use the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win. MeleeAttackGoal only acts on an existing target, and
			// HurtByTargetGoal is the only target goal added here, so the penguin attacks what
			// hurt it; 1.2 is the chase speed multiplier.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the superclass drops and adds exactly one PenguinhatItem.block stack each
			// time, whatever the looting level or recentlyHitIn.
			this.func_199701_a_(new ItemStack(PenguinhatItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by id in the Forge registry on every call; the death id
			// has no namespace and so resolves under minecraft.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hyperportal:hurtpenguin"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set to 0.3, 10 and 0 only if the entity already has
			// them; a missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute may be absent, so it is registered first; otherwise the
			// unconditional set to 3 below would call a method on null and throw
			// NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}
	}

	/**
	 * A static block model on a 64 by 64 texture: one root part with five boxes and two angled
	 * child parts.
	 */
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelcustom_model() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 4).func_228303_a_(-11.0F, -8.0F, 5.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 49).func_228303_a_(-7.0F, -1.0F, 3.5F, 3.0F, 1.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 49).func_228303_a_(-12.0F, -1.0F, 3.5F, 3.0F, 1.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 19).func_228303_a_(-11.5F, -15.0F, 4.5F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(14, 39).func_228303_a_(-9.0F, -11.5F, 3.5F, 2.0F, 3.0F, 1.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-11.5F, -7.0F, 8.0F);
			// The child parts are never rendered directly below; they are handed to bb_main here,
			// placed relative to the pivot set just before.
			bb_main.func_78792_a(cube_r1);
			// 3.1416 is about pi and 0.3927 about pi/8, so this part turns half a turn on y and
			// tilts 22.5 degrees on z; cube_r2 tilts the other way with -0.3927 and no y turn.
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.3927F);
			cube_r1.func_78784_a(0, 35).func_228303_a_(-0.5F, -0.5F, -2.0F, 1.0F, 6.0F, 4.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-4.5F, -7.0F, 8.0F);
			bb_main.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3927F);
			cube_r2.func_78784_a(0, 35).func_228303_a_(-0.5F, -0.5F, -2.0F, 1.0F, 6.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Every pose argument is ignored, so the model never animates.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn, and red, green, blue and alpha are not forwarded, so no tint
			// is applied.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
