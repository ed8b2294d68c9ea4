/*
 * Tests feed synthetic key events straight into InputHandler and then call handleInput, reusing
 * GameScreenTest's 800x600 setups. They check that E starts a game, that held arrows move the ship
 * up to the edges, that space fires once per press, and that input does nothing during the
 * starting stage.
 */
package logic;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import objects.Ship;

class InputHandlerTest {

	/**
	 * Any id other than KEY_PRESSED is sent as a release.
	 */
	static void key(InputHandler inputHandler, GameScreen screen, int id, int code) {
		KeyEvent e = new KeyEvent(screen, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED) {
			inputHandler.keyPressed(e);
		} else {
			inputHandler.keyReleased(e);
		}
	}

	@Test
	void eOnStartTextStartsGame() {
		GameLogic gameLogic = GameScreenTest.newLogic();
		GameScreen screen = gameLogic.getGameScreen();
		InputHandler inputHandler = new InputHandler(gameLogic);

		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_E);
		inputHandler.handleInput(screen);

		assertTrue(gameLogic.getStatus().isGameStarting());
		assertNotNull(gameLogic.getShip());
	}

	@Test
	void heldArrowsMoveShipUpToTheEdge() {
		GameLogic gameLogic = GameScreenTest.startedGame();
		GameScreen screen = gameLogic.getGameScreen();
		InputHandler inputHandler = new InputHandler(gameLogic);
		Ship ship = gameLogic.getShip();
		int x = ship.x;

		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		inputHandler.handleInput(screen);
		// A held key moves the ship by its speed on each call. From x 380, a hundred more steps
		// are clamped at 0.
		assertEquals(x - ship.getSpeed(), ship.x);
		for (int i = 0; i < 100; i++) {
			inputHandler.handleInput(screen);
		}
		assertEquals(0, ship.x);

		// Releasing left and holding down keeps x at 0, while y runs from 520 to the clamp of 600
		// minus 40.
		key(inputHandler, screen, KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
		for (int i = 0; i < 100; i++) {
			inputHandler.handleInput(screen);
		}
		assertEquals(0, ship.x);
		assertEquals(600 - ship.height, ship.y);
	}

	@Test
	void spaceFiresOneBulletAPress() {
		GameLogic gameLogic = GameScreenTest.startedGame();
		GameScreen screen = gameLogic.getGameScreen();
		InputHandler inputHandler = new InputHandler(gameLogic);
		gameLogic.getStatus().setScore(500);

		// The repeated pressed event of a held key is no new press
		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		// While space is still in keysDown, this second pressed event is ignored.
		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		inputHandler.handleInput(screen);
		inputHandler.handleInput(screen);
		assertEquals(1, gameLogic.getBullets().size());
		// The test expects each shot to cost 300 points, so 500 becomes 200 and then 0.
		assertEquals(200, gameLogic.getStatus().getScore());

		// Releasing first makes the next press count again.
		key(inputHandler, screen, KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		inputHandler.handleInput(screen);
		assertEquals(2, gameLogic.getBullets().size());
		assertEquals(0, gameLogic.getStatus().getScore());
	}

	@Test
	void nothingMovesOrFiresBeforeTheGameStarts() {
		// After newGame the game is only starting, so handleInput's movement and firing conditions
		// fail.
		GameLogic gameLogic = GameScreenTest.newGame();
		GameScreen screen = gameLogic.getGameScreen();
		InputHandler inputHandler = new InputHandler(gameLogic);
		Ship ship = gameLogic.getShip();
		int x = ship.x;

		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		key(inputHandler, screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		inputHandler.handleInput(screen);

		assertEquals(x, ship.x);
		assertTrue(gameLogic.getBullets().isEmpty());
	}

}
