// Stand-in.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
	final double defaultValue;
	public IAttribute(double defaultValue) { this.defaultValue = defaultValue; }
}
