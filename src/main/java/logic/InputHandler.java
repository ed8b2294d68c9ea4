package logic;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import objects.Ship;
import sounds.SoundManager;

/**
 * The key events only record the keys; handleInput acts on them on the game loop's thread.
 */
public class InputHandler implements KeyListener {

	private GameLogic gameLogic;

	private List<Integer> keysDown = new ArrayList<Integer>();// Keys held down
	private List<Integer> keysPressed = new ArrayList<Integer>();// Keys pressed since the last frame

	public InputHandler(GameLogic gameLogic) {
		this.gameLogic = gameLogic;
	}

	public synchronized void keyPressed(KeyEvent e) {
		Integer key = e.getKeyCode();
		// A held key repeats its pressed event; only the first one counts as a press.
		if (!keysDown.contains(key)) {
			keysDown.add(key);
			keysPressed.add(key);
		}
	}

	public synchronized void keyReleased(KeyEvent e) {
		keysDown.remove((Integer) e.getKeyCode());
	}

	public void keyTyped(KeyEvent e) {
	}

	public synchronized void handleInput(GameScreen gameScreen) {
		GameStatus status = gameLogic.getStatus();
		SoundManager soundMan = gameLogic.getSoundMan();

		synchronized (gameScreen) {
			for (int key : keysPressed) {
				if (key == KeyEvent.VK_ESCAPE) {
					System.exit(0);
				} else if (key == KeyEvent.VK_S) {
					soundMan.setSound(!soundMan.isSoundOn());
				} else if (!status.isGameStarted() && !status.isGameStarting() && !status.isGameOver()) {
					if (key == KeyEvent.VK_E) {
						gameLogic.newGame();
					} else {
						soundMan.playPressEkeySound();
					}
				} else if (key == KeyEvent.VK_SPACE && status.isGameStarted() && !status.isNewShip()) {
					gameLogic.fireBullet();
				}
			}
			keysPressed.clear();

			if (status.isGameStarted() && !status.isNewShip()) {
				Ship ship = gameLogic.getShip();
				int dx = 0, dy = 0;
				if (keysDown.contains(KeyEvent.VK_LEFT))
					dx -= ship.getSpeed();
				if (keysDown.contains(KeyEvent.VK_RIGHT))
					dx += ship.getSpeed();
				if (keysDown.contains(KeyEvent.VK_UP))
					dy -= ship.getSpeed();
				if (keysDown.contains(KeyEvent.VK_DOWN))
					dy += ship.getSpeed();
				// Keep the ship inside the screen
				ship.x = Math.max(0, Math.min(ship.x + dx, gameScreen.getWidth() - ship.width));
				ship.y = Math.max(0, Math.min(ship.y + dy, gameScreen.getHeight() - ship.height));
				gameScreen.getGraphicsMan().setShipImg(dx);
			}
		}
	}

}
