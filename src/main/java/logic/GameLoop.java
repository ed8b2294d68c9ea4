package logic;

public class GameLoop implements Runnable {

	private GameScreen gameScreen;
	private GameLogic gameLogic;
	private InputHandler inputHandler;

	public GameLoop(GameScreen gameScreen, GameLogic gameLogic, InputHandler inputHandler) {

		this.gameScreen = gameScreen;
		this.gameLogic = gameLogic;
		this.inputHandler = inputHandler;

	}

	public void run() {

		while (true) {

			try {
				// Sleep time between frames
				Thread.sleep(16);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Check game logic
			gameLogic.checkConditions();
			// Update screen objects
			gameScreen.updateScreen();
			// Check movement of player's ship
			inputHandler.handleInput(gameScreen);
			// Force a repaint
			gameScreen.repaint();
		}
	}

}
