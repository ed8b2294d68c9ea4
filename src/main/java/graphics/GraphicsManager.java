/*
 * Loads every sprite and the background from classpath resources once, then draws each game object
 * at its own x and y with the image that matches its kind. The ship image is switched by
 * setShipImg and used by later drawShip calls. drawBackground sets an alert flag that stays set
 * until a caller clears it.
 */
package graphics;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import objects.Asteroid;
import objects.Bullet;
import objects.Ship;

public class GraphicsManager {

	private BufferedImage shipImg, shipUpImg, shipLeftImg, shipRightImg, bulletImg;

	/**
	 * Indexed by Asteroid.getImg(): 0 and 1 are asteroid images, 2 is the enemy ship and 3 the
	 * enemy bullet, so getImg must return 0 to 3.
	 */
	private BufferedImage[] asteroidImg;

	private BufferedImage asteroidExplosionImg, shipExplosionImg;

	private BufferedImage backgroundImg;

	private boolean alert = false;

	private int posY;

	public GraphicsManager() {

		asteroidImg = new BufferedImage[4];

		// Any failed read ends here, including a missing resource; with no images the game cannot
		// draw, so it shows an error and exits.
		try {
			shipUpImg = ImageIO.read(getClass().getResource("/graphics/ship.png"));
			shipImg = shipUpImg;
			shipLeftImg = ImageIO.read(getClass().getResource("/graphics/ship_left.png"));
			shipRightImg = ImageIO.read(getClass().getResource("/graphics/ship_right.png"));
			asteroidImg[0] = ImageIO.read(getClass().getResource("/graphics/asteroid.png"));
			asteroidImg[1] = ImageIO.read(getClass().getResource("/graphics/asteroid2.png"));
			asteroidExplosionImg = ImageIO.read(getClass().getResource("/graphics/asteroidExplosion.png"));
			shipExplosionImg = ImageIO.read(getClass().getResource("/graphics/shipExplosion.png"));
			bulletImg = ImageIO.read(getClass().getResource("/graphics/bullet.png"));
			asteroidImg[2] = ImageIO.read(getClass().getResource("/graphics/enemy.png"));
			asteroidImg[3] = ImageIO.read(getClass().getResource("/graphics/enemy_bullet.png"));
			backgroundImg = ImageIO.read(getClass().getResource("/graphics/space.jpg"));

		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "The graphic files are either corrupt or missing.",
					"Omission Lore - Fatal Error", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			System.exit(-1);
		}

	}

	public void drawBackground(Graphics2D g2d, int scroll, ImageObserver observer) {
		int initialPos = -4000;

		posY = initialPos + (scroll * 4);

		// Example: scroll 1300 gives posY 1200, and the loop draws at 0 and then at -1200 before
		// it stops. With scroll below 1000, posY starts negative, so nothing is drawn and alert
		// keeps its old value.
		while (posY >= 0) {
			posY -= 1200;
			// The flag stays true until clearAlert clears it.
			alert = true;
			g2d.drawImage(backgroundImg, 0, posY, observer);
		}

	}

	public boolean getAlert() {
		return alert;
	}

	public void clearAlert() {
		this.alert = false;
	}

	public void drawShip(Ship ship, Graphics2D g2d, ImageObserver observer) {
		g2d.drawImage(shipImg, ship.x, ship.y, observer);
	}

	/**
	 * Only the sign of direction matters: negative picks the left image, positive the right one
	 * and zero the upright one.
	 */
	public void setShipImg(int direction) {
		if (direction < 0) {
			shipImg = shipLeftImg;
		} else if (direction > 0) {
			shipImg = shipRightImg;
		} else {
			shipImg = shipUpImg;
		}
	}

	public void drawBullet(Bullet bullet, Graphics2D g2d, ImageObserver observer) {
		g2d.drawImage(bulletImg, bullet.x, bullet.y, observer);
	}

	public void drawAsteroid(Asteroid asteroid, Graphics2D g2d, ImageObserver observer) {
		g2d.drawImage(asteroidImg[asteroid.getImg()], asteroid.x, asteroid.y, observer);
	}

	public void drawShipExplosion(Rectangle shipExplosion, Graphics2D g2d, ImageObserver observer) {
		g2d.drawImage(shipExplosionImg, shipExplosion.x, shipExplosion.y, observer);
	}

	public void drawAsteroidExplosion(Rectangle asteroidExplosion, Graphics2D g2d, ImageObserver observer) {
		g2d.drawImage(asteroidExplosionImg, asteroidExplosion.x, asteroidExplosion.y, observer);
	}

}
