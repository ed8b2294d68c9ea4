/*
 * Asteroid variant drawn with image 2, given a random speed and worth 7000 points.
 */
package objects;

import logic.GameScreen;

public class EnemyShip extends Asteroid {

	public EnemyShip(GameScreen screen) {
		super(screen);
		setImg(2);
		setSpeed(rand.nextInt(4) - 2, rand.nextInt(3) + 1);

	}

	@Override
	public int getScoreBonus() {
		return 7000;
	}

}
