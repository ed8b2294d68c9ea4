/*
 * Enemy shot handled as an asteroid: 8 by 8 at the given point, drawn with image 3, given a random
 * speed and worth 1000 points.
 */
package objects;

import logic.GameScreen;

public class EnemyBullet extends Asteroid {

	private int bulletWidth = 8, bulletHeight = 8;

	public EnemyBullet(GameScreen screen, int x, int y) {
		super(screen);

		setLocation(x, y);

		setSize(bulletWidth, bulletHeight);

		setImg(3);
		setSpeed(rand.nextInt(4) - 2, rand.nextInt(3) + 6);

	}

	@Override
	public int getScoreBonus() {
		return 1000;
	}

}
