/*
 * Holds the entity lists and the status, and moves the game through its phases. newGame resets
 * everything and, after a 1.5 second Swing timer, marks the game started. checkConditions is
 * called repeatedly and ends the game through gameOver once no ships remain. Enemy ships and enemy
 * bullets go into their own lists and also into the asteroid list, so code that walks the
 * asteroids sees them too.
 */
package logic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import objects.Asteroid;
import objects.Bullet;
import objects.EnemyBullet;
import objects.EnemyShip;
import objects.Ship;

import sounds.SoundManager;

public class GameLogic {

	private GameScreen gameScreen;
	private GameStatus status;
	private SoundManager soundMan;

	private Ship ship;
	private List<Asteroid> asteroids;
	private List<Bullet> bullets;
	private List<EnemyShip> enemyShips;
	private List<EnemyBullet> enemyBullets;

	public GameLogic(GameScreen gameScreen) {

		this.gameScreen = gameScreen;
		status = new GameStatus();
		soundMan = new SoundManager();
		bullets = new ArrayList<Bullet>();
		asteroids = new ArrayList<Asteroid>();
		enemyShips = new ArrayList<EnemyShip>();
		enemyBullets = new ArrayList<EnemyBullet>();

	}

	public GameStatus getStatus() {
		return status;
	}

	public SoundManager getSoundMan() {
		return soundMan;
	}

	public GameScreen getGameScreen() {
		return gameScreen;
	}

	public void newGame() {

		status.setGameStarting(true);

		// New lists replace the old ones, so a list got earlier from a getter no longer reflects
		// the game.
		bullets = new ArrayList<Bullet>();
		asteroids = new ArrayList<Asteroid>();
		enemyShips = new ArrayList<EnemyShip>();
		enemyBullets = new ArrayList<EnemyBullet>();

		status.setShipsLeft(3);
		status.setGameOver(false);
		status.setScore(0);
		status.setNewAsteroid(false);
		status.setNewShip(false);
		status.setLevel(1);
		status.setDestroyed(0);

		// Create a new ship
		newShip(gameScreen);

		// And a first new asteroid for the beginning of the game
		newAsteroid(gameScreen);

		gameScreen.doNewGame();

		// Wait some time to start the game

		Timer timer = new Timer(1500, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status.setGameStarting(false);
				status.setGameStarted(true);
			}
		});
		// One-shot: the starting phase flips to started exactly once, 1500 ms after newGame.
		timer.setRepeats(false);
		timer.start();
	}

	public void checkConditions() {
		// Requiring gameStarted makes gameOver run only once, since gameOver clears that flag.
		if (!status.isGameOver() && status.isGameStarted()) {
			// End game if no more ships available
			if (status.getShipsLeft() == 0) {
				gameOver();
			}
		}
	}

	public void gameOver() {

		status.setGameStarted(false);
		status.setGameOver(true);

		gameScreen.doGameOver();

		// Clear the game over flag after some time
		Timer timer = new Timer(3000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status.setGameOver(false);
			}
		});
		timer.setRepeats(false);
		timer.start();
	}

	public void fireBullet() {
		Bullet bullet = new Bullet(ship);
		bullets.add(bullet);
		soundMan.playBulletSound();
		// Each shot costs 300 points. GameStatus.setScore clamps the result at 0, so firing with a
		// score of 100 leaves 0.
		status.setScore(status.getScore() - 300);

	}

	public boolean moveBullet(Bullet bullet) {
		// The bullet moves only if its y stays at 0 or more. Otherwise it stays where it is, and
		// true tells the caller it has left the screen. Example: y 10 with speed 12 gives -2, so
		// the method returns true.
		if (bullet.getY() - bullet.getSpeed() >= 0) {
			bullet.translate(0, -bullet.getSpeed());
			return false;
		} else {
			return true;
		}

	}

	public Ship newShip(GameScreen screen) {

		ship = new Ship(screen);
		return ship;
	}

	public List<Asteroid> newAsteroid(GameScreen screen) {

		asteroids.add(new Asteroid(screen));
		return asteroids;
	}

	public List<EnemyShip> newEnemyShip(GameScreen screen) {

		EnemyShip enemy = new EnemyShip(screen);
		enemyShips.add(enemy);
		asteroids.add(enemy);
		return enemyShips;
	}

	public List<EnemyBullet> newEnemyBullet(GameScreen screen, int x, int y) {
		EnemyBullet bullet = new EnemyBullet(screen, x, y);
		enemyBullets.add(bullet);
		asteroids.add(bullet);
		return enemyBullets;
	}

	public Ship getShip() {
		return ship;
	}

	public List<Asteroid> getAsteroids() {
		return asteroids;
	}

	public List<EnemyShip> getEnemyShips() {
		return enemyShips;
	}

	public List<Bullet> getBullets() {
		return bullets;
	}

	public List<EnemyBullet> getEnemyBullets() {
		return enemyBullets;
	}


}
