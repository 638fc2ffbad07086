package xaero.hud.pvp.module.notification;

/**
 * The notification icons, one row of 32 pixels each in the GUI texture.
 */
public enum Notification {
	LOW_HUNGER(0, 32), LOW_HEALTH(1, 32), TNT(2, 32), ARROW(3, 32), AIR(4, 32);

	private final int textureIndex;
	private final int textureW;

	Notification(int textureIndex, int textureW) {
		this.textureIndex = textureIndex;
		this.textureW = textureW;
	}

	public int getTextureIndex() {
		return textureIndex;
	}

	public int getTextureW() {
		return textureW;
	}
}
