package objects;

import java.awt.Rectangle;

import logic.GameScreen;

public class Ship extends Rectangle {

	private static final long serialVersionUID = 1L;

	private int shipWidth = 40, shipHeight = 40;
	private int speed = 8;

	public Ship(GameScreen screen) {
		// Centers the ship near the bottom of the screen.
		setLocation(screen.getWidth() / 2 - shipWidth / 2, screen.getHeight() - shipHeight * 2);
		setSize(shipWidth, shipHeight);
	}

	public int getSpeed() {
		return speed;
	}
}
