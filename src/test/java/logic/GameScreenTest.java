/*
 * Tests drive GameScreen through GameLogic on an 800x600 panel with sound off, calling
 * updateScreen and paint directly rather than through a frame or loop. The helpers build three
 * stages: logic joined to a screen, a game just after newGame, and a running game with no
 * asteroids. still pins an asteroid or enemy in place so that hits can be set up exactly.
 */
package logic;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import objects.Asteroid;
import objects.Bullet;
import objects.EnemyShip;
import objects.Ship;

class GameScreenTest {

	// The logic on an 800x600 screen sized as the frame would size it, joined as main joins them
	static GameLogic newLogic() {
		GameScreen screen = new GameScreen();
		screen.setSize(800, 600);
		GameLogic gameLogic = new GameLogic(screen);
		screen.setGameLogic(gameLogic);
		// Turning sound off keeps the tests silent.
		gameLogic.getSoundMan().setSound(false);
		return gameLogic;
	}

	// A game as E starts it
	static GameLogic newGame() {
		GameLogic gameLogic = newLogic();
		gameLogic.newGame();
		return gameLogic;
	}

	// The same game once its start timer has run, with no asteroid yet
	static GameLogic startedGame() {
		GameLogic gameLogic = newGame();
		// The flags are set by hand because updateScreen does nothing until isGameStarted is true.
		gameLogic.getStatus().setGameStarting(false);
		gameLogic.getStatus().setGameStarted(true);
		gameLogic.getAsteroids().clear();
		return gameLogic;
	}

	/**
	 * The generic type lets an enemy ship pass through and come back as its own type, and zero
	 * speed keeps translate from moving it.
	 */
	static <T extends Asteroid> T still(T asteroid, int x, int y) {
		asteroid.setLocation(x, y);
		asteroid.setSpeed(0, 0);
		return asteroid;
	}

	@Test
	void newGameDrawsShipAtBottomCentre() throws Exception {
		GameLogic gameLogic = newGame();
		BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		gameLogic.getGameScreen().paint(img.createGraphics());

		// On 800x600 the ship sits at x 380, y 520 and is 40 square, so its centre is 400,540. The
		// test expects the image's top-left colour at that point.
		int shipColour = ImageIO.read(getClass().getResource("/graphics/ship.png")).getRGB(0, 0);
		assertEquals(shipColour, img.getRGB(400, 540));
	}

	@Test
	void bulletsDestroyAsteroidsAndEnemies() {
		GameLogic gameLogic = startedGame();
		GameScreen screen = gameLogic.getGameScreen();
		GameStatus status = gameLogic.getStatus();
		// Starting at 9 means the first kill makes 10 and raises the level to 2, and the second
		// makes 11 without another level.
		status.setDestroyed(9);
		gameLogic.getAsteroids().add(still(new Asteroid(screen), 100, 100));
		EnemyShip enemy = still(gameLogic.newEnemyShip(screen).get(0), 300, 100);
		Bullet bullet = new Bullet(gameLogic.getShip());
		// This places the bullet inside the asteroid's box at 100,100.
		bullet.setLocation(110, 130);
		gameLogic.getBullets().add(bullet);
		bullet = new Bullet(gameLogic.getShip());
		bullet.setLocation(enemy.x + 10, 130);
		gameLogic.getBullets().add(bullet);

		screen.updateScreen();

		// The test expects 500 for the plain asteroid and 7000 for the enemy ship.
		assertEquals(500 + 7000, status.getScore());
		assertEquals(11, status.getDestroyed());
		assertEquals(2, status.getLevel());
		assertTrue(gameLogic.getBullets().isEmpty());
		assertTrue(gameLogic.getAsteroids().isEmpty());
		assertTrue(gameLogic.getEnemyShips().isEmpty());
		// The plain asteroid is replaced on the next frame
		assertTrue(status.isNewAsteroid());
		// On the next frame the flag is used up: one asteroid is added and the flag is cleared.
		screen.updateScreen();
		assertEquals(1, gameLogic.getAsteroids().size());
		assertFalse(status.isNewAsteroid());
	}

	@Test
	void asteroidOnShipCostsShipAndNextLaunches() throws Exception {
		GameLogic gameLogic = startedGame();
		GameStatus status = gameLogic.getStatus();
		Ship ship = gameLogic.getShip();
		gameLogic.getAsteroids().add(still(new Asteroid(gameLogic.getGameScreen()), ship.x, ship.y));

		gameLogic.getGameScreen().updateScreen();

		assertEquals(2, status.getShipsLeft());
		assertTrue(status.isNewShip());
		assertTrue(gameLogic.getAsteroids().isEmpty());
		// The test polls for up to 300 times 10 ms, which leaves room for the one-second launch
		// timer.
		for (int i = 0; i < 300 && status.isNewShip(); i++) {
			Thread.sleep(10);
		}
		assertFalse(status.isNewShip());
		assertNotSame(ship, gameLogic.getShip());
	}

	@Test
	void lastShipLostEndsGameAndNewGameStartsClean() {
		GameLogic gameLogic = startedGame();
		GameScreen screen = gameLogic.getGameScreen();
		GameStatus status = gameLogic.getStatus();
		status.setShipsLeft(1);
		// The enemy and its bullet are left standing, so the test checks that newGame clears them.
		still(gameLogic.newEnemyShip(screen).get(0), 100, 100);
		gameLogic.newEnemyBullet(screen, 200, 100);
		Ship ship = gameLogic.getShip();
		gameLogic.getAsteroids().add(still(new Asteroid(screen), ship.x, ship.y));

		screen.updateScreen();
		// updateScreen only brings the ship count to zero; the game over comes from
		// checkConditions.
		gameLogic.checkConditions();

		assertTrue(status.isGameOver());
		assertFalse(status.isGameStarted());
		gameLogic.newGame();
		assertTrue(gameLogic.getEnemyShips().isEmpty());
		assertTrue(gameLogic.getEnemyBullets().isEmpty());
		assertFalse(status.isNewShip());
	}

	@Test
	void enemyShipFiresAtItsInterval() {
		GameLogic gameLogic = startedGame();
		GameScreen screen = gameLogic.getGameScreen();
		gameLogic.getStatus().setLevel(5);
		still(gameLogic.newEnemyShip(screen).get(0), 300, 100);

		// Frames 1 to 14 should bring no shot at level 5; the test expects the 15-frame interval
		// to fire on frame 15.
		for (int i = 1; i < 15; i++) {
			screen.updateScreen();
		}
		assertTrue(gameLogic.getEnemyBullets().isEmpty());
		screen.updateScreen();
		assertEquals(1, gameLogic.getEnemyBullets().size());
		// The bullet should start near the enemy's bottom edge, and a difference of up to 8 is
		// allowed.
		assertEquals(140, gameLogic.getEnemyBullets().get(0).y, 8);
	}

}
