/*
 * Checks GameParam against the BeijingChallenge store in the emulator's in-memory RMS. A first
 * start writes three records: a sound byte, a vibration byte, and a blob that expandToVars reads
 * as a game that cannot be resumed, with a table of placeholder names and zero scores. A save into
 * a store holding one record must end with three records. compressToByte and expandToVars must
 * carry a whole game, the table and the canvas's static enemy state from one instance to another.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** GameParam: the first run's defaults and the save and restore of a whole game. */
public class GameParamTest {

	@Test
	public void firstRunWritesDefaults() throws Exception {
		Phone.start();
		// Opened with false, so the store must already exist, created by the first start.
		RecordStore rs = RecordStore.openRecordStore("BeijingChallenge", false);
		assertEquals(3, rs.getNumRecords());
		// RMS record ids start at 1, so records 1 to 3 are sound, vibration and the game.
		assertArrayEquals("sound on", new byte[] { 1 }, rs.getRecord(1));
		assertArrayEquals("vibration on", new byte[] { 1 }, rs.getRecord(2));
		GameParam p = new GameParam(Phone.midlet());
		p.expandToVars(rs.getRecord(3));
		rs.closeRecordStore();
		assertFalse(p.isResumable);
		for (int i = 0; i < 5; i++) {
			assertEquals("*****", p.name[i]);
			assertEquals(0, p.highScores[i]);
		}
	}

	@Test
	public void aSaveIntoAStoreLeftWithOneRecordFillsRecordsOneToThree() throws Exception {
		DeathShooting m = Phone.start();
		// Deleting and recreating the store leaves exactly one record, id 1. The save then has to
		// leave records 1 to 3, as the count checked below shows.
		RecordStore.deleteRecordStore("BeijingChallenge");
		RecordStore rs = RecordStore.openRecordStore("BeijingChallenge", true);
		rs.addRecord(new byte[] { 0 }, 0, 1);
		rs.closeRecordStore();
		GameParam p = new GameParam(m);
		p.initParam();
		p.maxscore = 1234;
		p.saveParamsToDB();
		GameParam q = new GameParam(m);
		q.readParamsFromDB();
		assertEquals(1234, q.maxscore);
		assertFalse("sound on, as saved", q.soundoff);
		rs = RecordStore.openRecordStore("BeijingChallenge", false);
		assertEquals(3, rs.getNumRecords());
		rs.closeRecordStore();
	}

	@Test
	public void aWholeGameRoundTrips() {
		DeathShooting m = Phone.start();
		GameParam p = new GameParam(m);
		p.initParam();
		p.isResumable = true;
		p.level = 5;
		p.maxscore = 3700;
		p.hitcount = 200;
		p.Mtime = 999;
		p.time[0] = 12;
		p.pointerX = 77;
		p.chakraX2 = -40;
		p.sniperflag = true;
		p.name[3] = "Zed";
		p.highScores[3] = 450;
		p.saveTime[3][2] = 9;
		// The enemy fields are statics, set here on GameCanvas240x400 and read back through
		// GameParam's statics and q's fields. This checks that the round trip covers state held
		// outside p.
		GameCanvas240x400.totalEnemyNo = 7;
		GameCanvas240x400.playerLifeCounter = 2;
		GameCanvas240x400.generateEnemyFlag[0] = true;
		GameCanvas240x400.enemyBornFlag[0] = true;
		GameCanvas240x400.gateNo[0] = 3;
		GameCanvas240x400.enemyX[0] = 194;
		GameCanvas240x400.enemyBornTime[0] = 123456789L;

		GameParam q = new GameParam(m);
		// No record store is involved; the bytes go straight from one instance to a fresh one.
		q.expandToVars(p.compressToByte());
		assertTrue(q.isResumable);
		assertEquals(5, q.level);
		assertEquals(3700, q.maxscore);
		assertEquals(200, q.hitcount);
		assertEquals(999, q.Mtime);
		assertEquals(12, q.time[0]);
		assertEquals(77, q.pointerX);
		assertEquals(-40, q.chakraX2);
		assertTrue(q.sniperflag);
		assertEquals("Zed", q.name[3]);
		assertEquals(450, q.highScores[3]);
		assertEquals(9, q.saveTime[3][2]);
		assertEquals("the running canvas's enemies", 7, q.totalEnemyNo);
		assertEquals(2, q.playerLifeCounter);
		assertTrue(GameParam.generateEnemyFlag[0]);
		assertTrue(GameParam.enemyBornFlag[0]);
		assertEquals(3, GameParam.gateNo[0]);
		assertEquals(194, GameParam.enemyX[0]);
		assertEquals(123456789L, GameParam.enemyBornTime[0]);
	}
}
