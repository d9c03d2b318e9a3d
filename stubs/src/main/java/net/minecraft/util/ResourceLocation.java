// Stand-in.
package net.minecraft.util;

public class ResourceLocation {
	private final String id;
	/**
	 * Skips Minecraft's check for invalid characters.
	 */
	public ResourceLocation(String location) { id = location.contains(":") ? location : "minecraft:" + location; }
	public boolean equals(Object other) { return other instanceof ResourceLocation && id.equals(other.toString()); }
	public int hashCode() { return id.hashCode(); }
	public String toString() { return id; }
}
