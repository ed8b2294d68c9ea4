package logic;

/**
 * Every accessor is synchronized because the loop thread, the input handler and the Swing timers
 * all share this object.
 */
public class GameStatus {

	private boolean gameStarted = false;// TRUE if a game is being played.
	private boolean gameStarting = false;// TRUE while the new game is loading
	private boolean gameOver = false;// TRUE while the game over message shows
	private boolean newShip;// TRUE if a new ship should be created
	private boolean newAsteroid;// TRUE if a new asteroid should be created
	private long score = 0;// The current score
	private int shipsLeft;// The number of ships left
	private int level = 1;// Level of game difficulty
	private long destroyed;

	public synchronized boolean isGameStarted() {
		return gameStarted;
	}

	public synchronized void setGameStarted(boolean gameStarted) {
		this.gameStarted = gameStarted;
	}

	public synchronized boolean isGameStarting() {
		return gameStarting;
	}

	public synchronized void setGameStarting(boolean gameStarting) {
		this.gameStarting = gameStarting;
	}

	public synchronized boolean isGameOver() {
		return gameOver;
	}

	public synchronized void setGameOver(boolean gameOver) {
		this.gameOver = gameOver;
	}

	public synchronized boolean isNewShip() {
		return newShip;
	}

	public synchronized void setNewShip(boolean newShip) {
		this.newShip = newShip;
	}

	public synchronized boolean isNewAsteroid() {
		return newAsteroid;
	}

	public synchronized void setNewAsteroid(boolean newAsteroid) {
		this.newAsteroid = newAsteroid;
	}

	public synchronized long getScore() {
		return score;
	}

	public synchronized void setScore(long score) {
		this.score = score;
		// Negative results clamp to 0, e.g. a score of 200 minus a 300-point shot leaves 0.
		if (this.score < 0)
			this.score = 0;
	}

	public synchronized int getShipsLeft() {
		return shipsLeft;
	}

	public synchronized void setShipsLeft(int shipsLeft) {
		this.shipsLeft = shipsLeft;
	}

	public synchronized int getLevel() {
		return level;
	}

	public synchronized void setLevel(int level) {
		this.level = level;
	}

	public synchronized long getDestroyed() {
		return destroyed;
	}

	public synchronized void setDestroyed(long destroyed) {
		this.destroyed = destroyed;
	}

	/**
	 * Intervals are in frames; at about 60 frames per second, 240 is about 4 seconds. Level 4 and
	 * above returns 480, which is slower than level 3.
	 */
	public synchronized long getAsteroidInterval() {
		if (level == 1) {
			return 240;// Every 4 seconds
		} else if (level == 2) {
			return 120;// Every 2 seconds
		} else if (level == 3) {
			return 60;// Every second
		} else {
			return 480; // Every 8 seconds
		}

	}

	/**
	 * At level 1, 9000 frames is about 150 seconds, so enemy ships are rare.
	 */
	public synchronized long getEnemyShipInterval() {
		if (level == 1) {
			return 9000;
		} else if (level == 2) {
			return 300;
		} else if (level == 3) {
			return 120;
		} else {
			return 60;
		}

	}

	/**
	 * This is the only interval with its own level 4 value; level 5 and up fire every 15 frames.
	 */
	public synchronized long getEnemyBulletInterval() {
		if (level == 1) {
			return 240;
		} else if (level == 2) {
			return 120;
		} else if (level == 3) {
			return 60;
		} else if (level == 4) {
			return 30;
		} else {
			return 15;
		}
	}
}
