package logic;

import java.awt.Toolkit;

import javax.swing.JFrame;

public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	private GameScreen gameScreen;

	public MainFrame() {
		super("Omission Lore");
		setSize(Toolkit.getDefaultToolkit().getScreenSize());
		gameScreen = new GameScreen();
		// Keys go to the frame's own listener, so the screen must not take the focus.
		gameScreen.setFocusable(false);
		setContentPane(gameScreen);
	}

	public GameScreen getGameScreen() {
		return gameScreen;
	}

}
