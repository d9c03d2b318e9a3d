// Stand-in.
package net.minecraftforge.eventbus.api;

public class GenericEvent {
	private final Class<?> type;
	protected GenericEvent(Class<?> type) { this.type = type; }
	public Class<?> getGenericType() { return type; }
}
