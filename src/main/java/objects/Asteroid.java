package objects;

import java.awt.Rectangle;
import java.util.Random;

import logic.GameScreen;

public class Asteroid extends Rectangle {

	private static final long serialVersionUID = 1L;

	private int asteroidWidth = 40, asteroidHeight = 40;
	private int speedX, speedY;
	// Index of GraphicsManager's asteroid images, 0 to 3
	private int img;
	protected Random rand = new Random();

	public Asteroid(GameScreen screen) {
		// Starts at a random x, just above the top of the screen.
		setLocation(rand.nextInt(screen.getWidth() - asteroidWidth), -asteroidHeight);
		setSize(asteroidWidth, asteroidHeight);
		setImg(rand.nextInt(2));
		// Horizontal speed ranges from -2 to 1 and vertical speed from 2 to 5.
		setSpeed(rand.nextInt(4) - 2, rand.nextInt(4) + 2);
	}

	public int getImg() {
		return img;
	}

	public void setImg(int img) {
		this.img = img;
	}

	public int getSpeedX() {
		return speedX;
	}

	public int getSpeedY() {
		return speedY;
	}

	public void setSpeed(int speedX, int speedY) {
		this.speedX = speedX;
		this.speedY = speedY;
	}

	public int getScoreBonus() {
		return 500;
	}

}
