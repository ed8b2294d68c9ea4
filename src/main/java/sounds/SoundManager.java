/*
 * Loads the game's sound clips from the classpath and plays them on request. Each one-shot effect
 * is started on its own short-lived thread, so the caller does not wait on playback. A static
 * on/off flag gates every play method. That flag is set through setSound, which also starts or
 * stops the looping background music. The level and random clips live in arrays that the
 * constructor fills, so they exist only after construction.
 */
package sounds;

import java.applet.Applet;
import java.applet.AudioClip;
import java.util.Random;

import logic.GameScreen;

public class SoundManager {

/**
 * Static, so it is shared by all instances: calling setSound on any one instance changes whether
 * every instance plays sounds.
 */
private static boolean SOUND_ON;
private AudioClip backgroundMusic = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/background.wav"));
private AudioClip alert = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/alert.wav"));
private AudioClip explosionSound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/explosion.wav"));
private AudioClip shipExplosionSound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/shipExplosion.wav"));
private AudioClip bulletSound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/laser.wav"));
private AudioClip launchSound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/launch.wav"));
private AudioClip gameOverSound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/gameover.wav"));
private AudioClip over9000Sound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/over9000.wav"));
private AudioClip pressEkeySound = Applet.newAudioClip(
		GameScreen.class.getResource("/sounds/pressekey.wav"));

/**
 * Only indices 2 to 7 are filled by the constructor, while 0 and 1 stay null. That is why
 * playNewLevelSound accepts levels 2 through 7 only.
 */
private AudioClip[] newLevelSound = new AudioClip[8];
/**
 * The length matches the bound of 5 passed to rand.nextInt in playRandomSound.
 */
private AudioClip[] randomSound = new AudioClip[5];

private Thread backgroundThread;
private final Random rand = new Random();


public void playBulletSound(){
	if (SOUND_ON) {
	new Thread(new Runnable() {
        public void run() {
            bulletSound.play();
        }
    }).start();
	}
}



public void playShipExplosionSound(){
	if (SOUND_ON) {
	new Thread(new Runnable() {
        public void run() {
            shipExplosionSound.play();
        }
    }).start();
	}
}

public void playLaunchSound(){
	if (SOUND_ON) {
	new Thread(new Runnable() {
        public void run() {
            launchSound.play();
        }
    }).start();
	}
}
	
public void playGameOverSound(){//Game Over
	if (SOUND_ON) {
	new Thread(new Runnable() {
        public void run() {
            gameOverSound.play();
        }
    }).start();
	}
}


public void playAlertSound(){
	
	if (SOUND_ON) {
	new Thread(new Runnable() {
        public void run() {
            alert.play();
        }
    }).start();
	}
}

public void playAsteroidExplosionSound(){ //Asteroid Break
	
	if (SOUND_ON) {
	new Thread(new Runnable() {
        public void run() {
            explosionSound.play();
        }
    }).start();
	}
}


public SoundManager(){
	//null initialize thread
	backgroundThread = new Thread(new Runnable() {
        public void run() {
            // Do-Nothing Thread
        }
    });
	backgroundThread.start();
	// Sound starts switched on, so the background music begins looping during construction, before
	// the level and random clips are loaded.
	setSound(true); //Initialized: Play Music on start
	newLevelSound[2] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/level2.wav"));
	newLevelSound[3] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/level3.wav"));
	newLevelSound[4] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/level4.wav"));
	newLevelSound[5] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/level5.wav"));
	newLevelSound[6] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/level6.wav"));
	newLevelSound[7] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/neverwin.wav"));
	randomSound[0] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/atrap.wav"));
	randomSound[1] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/barrelroll.wav"));
	randomSound[2] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/useforce.wav"));
	randomSound[3] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/schwarz.wav"));
	randomSound[4] = Applet.newAudioClip(
			GameScreen.class.getResource("/sounds/lookout.wav"));
}



/**
 * Stores the flag first, then loops the background clip when it is true or stops it when it is
 * false.
 */
public void setSound(boolean onoff) {
	SOUND_ON = onoff;
	if (SOUND_ON) {
		backgroundMusic.loop();
	} else {
		backgroundMusic.stop();
	}
}

public boolean isSoundOn() {
	return SOUND_ON;
}
public void playNewLevelSound(int level) {
	// Out-of-range levels are silently ignored. For example, level 1 or level 8 plays nothing,
	// while level 7 plays the neverwin clip.
	if (SOUND_ON && level >= 2 && level <= 7){
	new Thread(new Runnable() {
		public void run() {
			newLevelSound[level].play();
		}
	}).start();
	}
}
public void playRandomSound() {
	if (SOUND_ON){
		new Thread(new Runnable() {
			public void run() {
				// nextInt(5) returns 0 to 4, covering every slot of randomSound. The clip is
				// picked inside the new thread, at the moment it plays.
				randomSound[rand.nextInt(5)].play();
			}
		}).start();
		}
}
public void playOver9000Sound() {
	if (SOUND_ON){
		new Thread(new Runnable() {
			public void run() {
				over9000Sound.play();
			}
		}).start();
		}
}
/**
 * As with the other effects, a request made while sound is off is dropped, not queued for later.
 */
public void playPressEkeySound() {
	if (SOUND_ON){
		new Thread(new Runnable() {
			public void run() {
				pressEkeySound.play();
			}
		}).start();
		}
}

}
