// Stand-in.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public final World field_70170_p;
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}
	public EntityType<?> func_200600_R() { return type; }
	public abstract IPacket<?> func_213297_N();
	public boolean func_70067_L() { return true; }
	/**
	 * Only lists the stack; Minecraft spawns an item entity.
	 */
	public void func_199701_a_(ItemStack stack) { field_70170_p.drops.add(stack); }
}
