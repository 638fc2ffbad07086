// Stand-in for the game's EntityRenderDispatcher (class_898).
package net.minecraft;

public class class_898 {
	private static final class_897<class_1297, class_10017> RENDERER = new class_897<>();
	public class_4184 field_4686;

	/**
	 * Every entity type shares one renderer here.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <E extends class_1297> class_897<? super E, ?> method_3953(E entity) { return (class_897) RENDERER; }
}
