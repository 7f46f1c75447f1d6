/*
 * Tests the path from the welcome canvas through the sound prompt and the front screen to the main
 * menu, also when another screen covers the welcome screen for a while. The screens move on
 * between the test's calls, so each step polls with Phone.waitFor rather than asserting at once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

/** Logo, sound prompt, front screen, main menu. */
public class StartTest {

	@Test
	public void startLeadsFromTheSoundPromptToTheMainMenu() {
		DeathShooting m = Phone.start();
		WelcomeCanvas welcome = (WelcomeCanvas) Phone.current();
		// VservManager.showAtStart sets this flag and calls constructorMainApp, so it shows the
		// game was built along that path.
		assertTrue("the ad stand-in handed on to the game", VservManager.startMainApp);
		Phone.waitFor("the sound prompt", () -> welcome.soundplay);
		// The right soft key at the prompt leaves sound off, as checked at the end.
		Phone.key(Phone.RSK);
		Phone.waitFor("the front screen", () -> welcome.m4masti && !welcome.soundplay);
		// Fire is pressed again on each poll, 100 ms apart, so a press that comes before the front
		// screen takes keys is repeated.
		Phone.waitFor("the main menu after fire on the front screen", () -> {
			Phone.key(Phone.FIRE);
			Phone.sleep(100);
			return Phone.current() == m.mainmenu;
		});
		assertEquals("New Game, Info, Sound On", Phone.items(m.mainmenu));
		assertTrue("sound is off", m.param.soundoff);
	}

	@Test
	public void theWelcomeScreenHiddenAndShownAgainStillLeadsToTheMainMenu() {
		DeathShooting m = Phone.start();
		WelcomeCanvas welcome = (WelcomeCanvas) Phone.current();
		Phone.waitFor("the sound prompt", () -> welcome.soundplay);
		// another screen over it for a while, as a call or a message does
		m.display.setCurrent(new Form("Call"));
		Phone.waitFor("the other screen", () -> Phone.current() != welcome);
		m.display.setCurrent(welcome);
		Phone.waitFor("the welcome screen again", () -> Phone.current() == welcome);
		// Even after being covered, answering the prompt still leads straight to the main menu.
		Phone.answerSound(Phone.RSK);
		assertEquals(m.mainmenu, Phone.current());
	}
}
