/*
 * Player shot: an 8 by 8 rectangle centred just above the ship, moving 12 pixels per step by
 * default.
 */
package objects;

import java.awt.Rectangle;

public class Bullet extends Rectangle {

	private static final long serialVersionUID = 1L;

	private int bulletWidth = 8, bulletHeight = 8;
	private int speed = 12;

	public Bullet(Ship ship) {
		setLocation(ship.x + ship.width / 2 - bulletWidth / 2, ship.y - bulletHeight);
		setSize(bulletWidth, bulletHeight);
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
		
	}
}
