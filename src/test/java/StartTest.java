import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: logo, sound prompt, front screen, main menu. */
public class StartTest {

	@Test
	public void startLeadsFromTheSoundPromptToTheMainMenu() {
		DeathShooting m = Phone.start();
		WelcomeCanvas welcome = (WelcomeCanvas) Phone.current();
		assertTrue("the ad stand-in handed on to the game", VservManager.startMainApp);
		Phone.waitFor("the sound prompt", () -> welcome.soundplay);
		Phone.key(Phone.RSK);
		Phone.waitFor("the front screen", () -> welcome.m4masti && !welcome.soundplay);
		Phone.waitFor("the main menu after fire on the front screen", () -> {
			Phone.key(Phone.FIRE);
			Phone.sleep(100);
			return Phone.current() == m.mainmenu;
		});
		assertEquals("New Game, Info, Sound On", Phone.items(m.mainmenu));
		assertTrue("sound is off", m.param.soundoff);
	}

	@Test
	public void yesTurnsSoundOnAndATapOpensTheMenu() {
		DeathShooting m = Phone.start();
		WelcomeCanvas welcome = (WelcomeCanvas) Phone.current();
		Phone.waitFor("the sound prompt", () -> welcome.soundplay);
		Phone.tap(20, 390);
		Phone.waitFor("the front screen", () -> welcome.m4masti);
		assertFalse("sound is on", m.param.soundoff);
		Phone.waitFor("the main menu after a tap on the front screen", () -> {
			Phone.tap(120, 200);
			Phone.sleep(100);
			return Phone.current() == m.mainmenu;
		});
		assertEquals("New Game, Info, Sound Off", Phone.items(m.mainmenu));
	}
}
