// Stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class World {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public int light;
	public final List<ItemStack> drops = new ArrayList<>();
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Material.field_151579_a)); }
	/**
	 * Ignores pos, unlike the real world's per-position light lookup.
	 */
	public int func_226659_b_(BlockPos pos, int amount) { return light - amount; }
}
