package logic;

public class OmissionLore {

	/**
	 * @param args the command line arguments
	 */

	public static void main(String[] args) {

		// Create an instance of the window
		MainFrame frame = new MainFrame();
		frame.setDefaultCloseOperation(MainFrame.EXIT_ON_CLOSE);
		final GameScreen gameScreen = frame.getGameScreen();
		GameLogic gameLogic = new GameLogic(gameScreen);
		gameScreen.setGameLogic(gameLogic);
		InputHandler inputHandler = new InputHandler(gameLogic);
		// Keys are read from the frame itself.
		frame.addKeyListener(inputHandler);
		// setUndecorated must come before setVisible, since Swing rejects it once the frame is
		// displayable.
		frame.setUndecorated(true);
		frame.setVisible(true);

		// Create a thread that sets and runs the game loop
		new Thread(new GameLoop(gameScreen, gameLogic, inputHandler)).start();

	}

}
