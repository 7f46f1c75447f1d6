import java.util.Hashtable;

/**
 * Stand-in for the ad SDK, which cannot be had: it shows no ads. showAtStart hands on to the
 * game and showAtEnd ends the MIDlet, as the SDK does once its ad is done.
 */
public class VservManager {

	/** Set once the main app has been started through showAtStart. */
	public static boolean startMainApp = false;

	private DeathShooting midlet;

	public VservManager(javax.microedition.midlet.MIDlet midlet, Hashtable config) {
		this.midlet = (DeathShooting) midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.constructorMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
