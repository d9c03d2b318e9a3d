// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public abstract class MobRenderer<T extends Entity> extends EntityRenderer<T> {
	public final EntityModel<?> model;
	public final float shadowSize;
	/**
	 * Drops the manager, which Minecraft's renderer keeps.
	 */
	public MobRenderer(EntityRendererManager manager, EntityModel<?> model, float shadowSize) {
		this.model = model;
		this.shadowSize = shadowSize;
	}
}
