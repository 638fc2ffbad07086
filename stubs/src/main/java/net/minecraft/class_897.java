// Stand-in for the game's EntityRenderer (class_897).
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {
	@SuppressWarnings("unchecked")
	public S method_62425(T entity, float tickDelta) {
		class_10017 state = new class_10017();
		state.type = entity.type;
		return (S) state;
	}
}
