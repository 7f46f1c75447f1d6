/*
 * Tests the two trial checks by calling checkValidity again and again after Phone.start. The
 * thirty-day check is driven by rewriting record 1 of the store "Demo" with a chosen first-call
 * time, which moves the present relative to it.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The trial checks other builds call, in force on the store "Demo". */
public class TrialTest {

	/**
	 * Writes the time as decimal digits of milliseconds. The store is opened without create, so
	 * this only works after checkValidity has made it.
	 */
	private static void setFirstCall(long millis) throws Exception {
		RecordStore rs = RecordStore.openRecordStore("Demo", false);
		byte[] b = Long.toString(millis).getBytes();
		rs.setRecord(1, b, 0, b.length);
		rs.closeRecordStore();
	}

	@Test
	public void thirtyDaysFromTheFirstCallAndNotWithTheClockSetBack() throws Exception {
		Phone.start();
		assertTrue("first call", Application30Days.checkValidity());
		assertTrue("again", Application30Days.checkValidity());
		// 86,400,000 ms.
		long day = 24L * 60 * 60 * 1000;
		setFirstCall(System.currentTimeMillis() - 29 * day);
		assertTrue("29 days later", Application30Days.checkValidity());
		setFirstCall(System.currentTimeMillis() - 31 * day);
		assertFalse("31 days later", Application30Days.checkValidity());
		// A first call one day ahead of now looks like a clock set back and is refused.
		setFirstCall(System.currentTimeMillis() + day);
		assertFalse("clock set back", Application30Days.checkValidity());
	}

	@Test
	public void threeCallsThenNoMore() {
		Phone.start();
		assertTrue(Application3Times.checkValidity());
		assertTrue(Application3Times.checkValidity());
		assertTrue(Application3Times.checkValidity());
		// From the fourth call on, the answer stays false.
		assertFalse("the fourth call", Application3Times.checkValidity());
		assertFalse(Application3Times.checkValidity());
	}
}
