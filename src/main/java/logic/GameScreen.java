/*
 * Draws and advances the game one frame at a time. paintComponent renders the background, the
 * objects and explosions from GameLogic's lists, and status text from GameStatus. updateScreen
 * moves bullets and asteroids, spawns new objects at frame intervals, and resolves bullet hits and
 * ship collisions. setGameLogic must run before either method, since both read the status and
 * soundMan it caches. Losing a ship sets newShip, which hides the ship and skips collisions until
 * a one-shot Swing timer launches the next one under the same lock.
 */
package logic;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.Timer;

import graphics.GraphicsManager;
import objects.Asteroid;
import objects.Bullet;
import objects.EnemyShip;
import objects.Ship;
import sounds.SoundManager;

/**
 * updateScreen runs on the game loop's thread and paintComponent on Swing's, so both are
 * synchronized on the screen.
 */
public class GameScreen extends JPanel {

	private static final long serialVersionUID = 1L;

	private GraphicsManager graphicsMan;
	private GameLogic gameLogic;
	private GameStatus status;
	private SoundManager soundMan;

	/**
	 * Every spawn interval is tested as scroll modulo that interval, so each interval must be
	 * positive: a zero divisor throws ArithmeticException.
	 */
	private int scroll;// Frames since the game started
	private Rectangle asteroidExplosion;
	private int asteroidExplosionFrames;// Frames the asteroid explosion still shows
	private Rectangle shipExplosion;

	public GameScreen() {
		graphicsMan = new GraphicsManager();
		setBackground(Color.BLACK);
	}

	public GraphicsManager getGraphicsMan() {
		return graphicsMan;
	}

	public void setGameLogic(GameLogic gameLogic) {
		this.gameLogic = gameLogic;
		status = gameLogic.getStatus();
		soundMan = gameLogic.getSoundMan();
	}

	@Override
	protected synchronized void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;

		// The alert sounds once, as the background first comes into view.
		boolean alert = graphicsMan.getAlert();
		graphicsMan.drawBackground(g2d, scroll, this);
		if (!alert && graphicsMan.getAlert()) {
			soundMan.playAlertSound();
		}

		for (Asteroid asteroid : gameLogic.getAsteroids()) {
			graphicsMan.drawAsteroid(asteroid, g2d, this);
		}
		for (Bullet bullet : gameLogic.getBullets()) {
			graphicsMan.drawBullet(bullet, g2d, this);
		}
		// While newShip is set the old ship is not drawn, even though the object still exists.
		if (gameLogic.getShip() != null && !status.isNewShip()) {
			graphicsMan.drawShip(gameLogic.getShip(), g2d, this);
		}
		if (shipExplosion != null) {
			graphicsMan.drawShipExplosion(shipExplosion, g2d, this);
		}
		if (asteroidExplosionFrames > 0) {
			graphicsMan.drawAsteroidExplosion(asteroidExplosion, g2d, this);
		}

		g2d.setColor(Color.WHITE);
		g2d.drawString("Score: " + status.getScore() + "   Ships: " + status.getShipsLeft() + "   Level: "
				+ status.getLevel(), 10, 20);
		if (status.isGameStarting()) {
			g2d.drawString("Get ready", getWidth() / 2 - 30, getHeight() / 2);
		} else if (status.isGameOver()) {
			g2d.drawString("Game Over", getWidth() / 2 - 30, getHeight() / 2);
		} else if (!status.isGameStarted()) {
			g2d.drawString("Omission Lore - press E to start", getWidth() / 2 - 100, getHeight() / 2);
		}
	}

	public synchronized void updateScreen() {
		// Nothing moves before the game has started, and that includes the starting stage.
		if (!status.isGameStarted()) {
			return;
		}
		scroll++;
		if (asteroidExplosionFrames > 0) {
			asteroidExplosionFrames--;
		}

		// Bullets that reach the top are removed
		for (Iterator<Bullet> it = gameLogic.getBullets().iterator(); it.hasNext();) {
			if (gameLogic.moveBullet(it.next())) {
				it.remove();
			}
		}

		// Asteroids wholly off the screen are removed
		for (Asteroid asteroid : new ArrayList<Asteroid>(gameLogic.getAsteroids())) {
			asteroid.translate(asteroid.getSpeedX(), asteroid.getSpeedY());
			// Asteroids above the top edge are kept, because new ones start at a negative y.
			if (asteroid.y > getHeight() || asteroid.x + asteroid.width < 0 || asteroid.x > getWidth()) {
				removeAsteroid(asteroid);
			}
		}

		// New objects
		if (scroll % status.getAsteroidInterval() == 0) {
			gameLogic.newAsteroid(this);
		}
		if (status.isNewAsteroid()) {
			gameLogic.newAsteroid(this);
			status.setNewAsteroid(false);
		}
		if (scroll % status.getEnemyShipInterval() == 0) {
			gameLogic.newEnemyShip(this);
			soundMan.playRandomSound();
		}
		if (scroll % status.getEnemyBulletInterval() == 0) {
			for (EnemyShip enemy : gameLogic.getEnemyShips()) {
				// Each enemy fires from the middle of its bottom edge.
				gameLogic.newEnemyBullet(this, enemy.x + enemy.width / 2, enemy.y + enemy.height);
			}
		}

		// Bullets hitting asteroids, enemy ships and enemy bullets
		for (Iterator<Bullet> it = gameLogic.getBullets().iterator(); it.hasNext();) {
			Bullet bullet = it.next();
			for (Asteroid asteroid : gameLogic.getAsteroids()) {
				if (bullet.intersects(asteroid)) {
					it.remove();
					destroy(asteroid);
					// The break is needed because destroy changes the asteroid list under this
					// loop, and a second it.remove() for the same bullet would throw.
					break;
				}
			}
		}

		// Anything hitting the ship costs a ship
		if (!status.isNewShip()) {
			Ship ship = gameLogic.getShip();
			boolean hit = false;
			// Because hit is a single flag, several asteroids touching the ship in one frame cost
			// only one ship.
			for (Asteroid asteroid : new ArrayList<Asteroid>(gameLogic.getAsteroids())) {
				if (asteroid.intersects(ship)) {
					removeAsteroid(asteroid);
					hit = true;
				}
			}
			if (hit) {
				loseShip(ship);
			}
		}
	}

	private void removeAsteroid(Asteroid asteroid) {
		// Enemy ships and enemy bullets stand in their own lists too
		gameLogic.getAsteroids().remove(asteroid);
		// These removals do nothing for objects that are not in those lists.
		gameLogic.getEnemyShips().remove(asteroid);
		gameLogic.getEnemyBullets().remove(asteroid);
	}

	private void destroy(Asteroid asteroid) {
		removeAsteroid(asteroid);
		asteroidExplosion = new Rectangle(asteroid);
		asteroidExplosionFrames = 30;
		soundMan.playAsteroidExplosionSound();

		long score = status.getScore();
		status.setScore(score + asteroid.getScoreBonus());
		// This compares the old score with the new one, so the sound plays only on the crossing:
		// 8800 plus 500 gives 9300 and plays, and a later 9300 plus 500 does not.
		if (score <= 9000 && status.getScore() > 9000) {
			soundMan.playOver9000Sound();
		}
		status.setDestroyed(status.getDestroyed() + 1);
		// A level is gained on every tenth destruction: 9 becomes 10 and levels up, while 11 does
		// not.
		if (status.getDestroyed() % 10 == 0) {
			status.setLevel(status.getLevel() + 1);
			soundMan.playNewLevelSound(status.getLevel());
		}
		// A plain asteroid is replaced by another
		if (asteroid.getClass() == Asteroid.class) {
			status.setNewAsteroid(true);
		}
	}

	private void loseShip(Ship ship) {
		shipExplosion = new Rectangle(ship);
		soundMan.playShipExplosionSound();
		status.setShipsLeft(status.getShipsLeft() - 1);
		status.setNewShip(true);
		// newShip stays true and shipExplosion stays set, so no ship is drawn and no collision is
		// checked after the last loss.
		if (status.getShipsLeft() == 0) {
			// checkConditions ends the game
			return;
		}

		// Launch the next ship after a second
		Timer timer = new Timer(1000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A Swing timer fires on the event thread, so it takes the same lock as
				// updateScreen and paintComponent.
				synchronized (GameScreen.this) {
					gameLogic.newShip(GameScreen.this);
					soundMan.playLaunchSound();
					status.setNewShip(false);
					shipExplosion = null;
				}
			}
		});
		timer.setRepeats(false);
		timer.start();
	}

	public synchronized void doNewGame() {
		scroll = 0;
		asteroidExplosionFrames = 0;
		shipExplosion = null;
		// Clearing the alert lets the alert sound play again in the new game.
		graphicsMan.clearAlert();
		soundMan.playLaunchSound();
	}

	public void doGameOver() {
		soundMan.playGameOverSound();
	}

}
