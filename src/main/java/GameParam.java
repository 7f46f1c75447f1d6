/*
 * Holds the game's state and options, and stores them in a MIDP record store named
 * BeijingChallenge as three records: a sound byte in record 1, a vibration byte in record 2 and
 * the byte array from compressToByte in record 3. compressToByte and expandToVars use one fixed
 * field order, so both must change together or every later field is misread. readParamsFromDB
 * loads the three records. If the store holds fewer than three, it resets the fields with
 * initParam and writes a full save. saveSettings and saveParamsToDB() both call
 * saveParamsToDB(boolean), which adds record 3 only in the full case.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * One instance is built per midlet, and that midlet is kept only for the alerts raised when
 * serializing or restoring fails.
 */
class GameParam {
	public int maxscore = 0;
	byte birdNo = 0; // Select birdNo by bird Selection
	byte level = 1;
	public boolean ispaused;
	byte[] accuracyValue;
	byte[] strengthValue;
	int playerNo = 0; // 0: boy 1: chakra
	int powerValue = 0; // power value displaying towards right side of the
						// screen ..........
	int arrowX = 117;
	int arrowY = 164;
	int pointerX = 115;
	int pointerY = 80;
	int chakraX = 110;
	int chakraY = 80;
	/**
	 * Copies chakraX's starting value of 110 when the object is built; later changes to chakraX do
	 * not reach it.
	 */
	int ochakraX = chakraX;
	int ochakraY = chakraY;
	byte powerNo = 1;
	byte totalArrow;
	boolean arrowRunFlag = false;
	boolean reverseFlag = false;
	boolean fireFlag = false;
	boolean targetReverseFlag;
	boolean randomFlag;
	boolean timeFlag;
	boolean checkColideFlag;//variable to check for bamboo
	byte randValue;
	byte arrowNo;
	byte arrowIndex;
	/**
	 * Three bytes here, but initParam replaces it with six; compressToByte writes only the first
	 * three, and expandToVars reallocates it to three.
	 */
	public byte[] time = new byte[3];
	public int[] arrowChangePos;
	public int playerX;
	public int playerY;
	public int[] secondLevelObjectX;
	public int[] secondLevelObjectY;
	boolean objectInBucketFlag;
	boolean objectNotInBucketFlag;
	int counter;
	byte boyNo;
	byte playerIndex;
	byte boyStrength;
	boolean levelCompleteFlag;
	boolean gameOverFlag;
	boolean contragtulationFlag;
	boolean screenWaitFlag;
	boolean thirdLevelFlag;
	boolean keylockFlag;
	boolean waterFlag;
	boolean blastFlag;
	boolean doneFlag;
	boolean lossFlag;
	boolean birdRevFlag;
	boolean bucketFlag;
	boolean msgFlag;
	boolean totalScoreFlag;
	String[] name;
	int[] highScores;
	int birdX;
	int birdY;
	int bucketzoomX;
	int bucketzoomY;
	int msgCounter;
	byte waterBlastNo;
	byte blastNo;
	byte handNo;
	int[][] saveTime;
	int[] totalTime;
	int score;

	int chakraX1 = 110;
	int chakraY1 = 80;
	int chakraX2 = 110;
	int chakraY2 = 80;
	int chakraX3 = 110;
	int chakraY3 = 80;
	int playerno1;
	int Mtime = 600;
	int hitcount;
	boolean targetReverseFlag1;
	boolean targetReverseFlag2;
	boolean targetReverseFlag3;
	int carstopcount1 = 0;
	int carstopcount2 = 0;
	int carstopcount3 = 0;
	boolean blood1flag;
	boolean blood2flag;
	boolean blood3flag;
	boolean sniperflag;

	/**
	 * Static single-element arrays shared by every GameParam; the ones restored by expandToVars
	 * are used only at index 0.
	 */
	static long[] enemyBornTime = new long[1];
	static boolean[] enemyBornFlag = new boolean[1];
	static int[] gateNo = new int[1];
	static boolean[] generateEnemyFlag = new boolean[1];

	static int[] enemyFireBlinkCount = new int[1];

	static int[] enemyX = new int[1];
	static int[] enemyY = new int[1];
	static boolean[] enemyArrowRunFlag = new boolean[1];
	static boolean[] enemyDiedAnimation = new boolean[1];
	boolean[] reverEnemyAnimationFlag = new boolean[1];
	boolean[] enemyReachedFlag = new boolean[1];
	private static int[] enemyDiedAnimationCount = new int[1];
	boolean[] hurtPlayerFlag = new boolean[1];

	int pointerLeftLimit;
	int pointerRightLimit;
	int pointerBottomLimit;
	int pointerTopLimit;
	int playerFireCount;

	int totalEnemyNo = 100;
	int playerLifeCounter = 1;
	int enemyGenerateImageNo;
	int enemyImageNo = 0;

	// for enemy generating on level basis
	long playerFiredTime;
	long gateNo0FiredTime;
	long gateNo1FiredTime;
	long gateNo2FiredTime;
	long gateNo3FiredTime;
	long gateNo4FiredTime;

	int tempCounter = 0;

	DeathShooting midlet;
	/**
	 * Set by saveParamsToDB before its insertData calls: true while the store has fewer than three
	 * records, which lets insertData append instead of overwrite.
	 */
	boolean dbFlag;

	public boolean soundoff;
	public boolean vibrationoff;
	public boolean isResumable;

	public GameParam(DeathShooting midlet) {
		this.midlet = midlet;
	}

	/**
	 * Serializes the state as a flat big-endian stream with no tags or version number, so the
	 * order of the writes is the whole format. Array counts are fixed: 3 each for time,
	 * accuracyValue and strengthValue, 7 for arrowChangePos, 10 per secondLevelObject axis, 5
	 * names and 5 high scores, 5x3 for saveTime and 3 for totalTime. A shorter or null array
	 * throws, the error is reported and null is returned, because arr is assigned only after the
	 * last write.
	 */
	byte[] compressToByte() {

		byte arr[] = null;
		ByteArrayOutputStream buffor = null;
		DataOutputStream out = null;
		try {
			buffor = new ByteArrayOutputStream();
			out = new DataOutputStream(buffor);

			out.writeInt(maxscore);
			out.writeBoolean(isResumable);
			out.writeBoolean(ispaused);
			out.writeByte(birdNo);
			out.writeByte(level);
			out.writeInt(playerNo);
			out.writeInt(arrowX);
			out.writeInt(arrowY);
			out.writeInt(pointerX);
			out.writeInt(pointerY);
			out.writeByte(powerNo);
			out.writeBoolean(arrowRunFlag);
			out.writeBoolean(reverseFlag);
			out.writeBoolean(fireFlag);

			out.writeInt(powerValue);
			out.writeByte(randValue);
			out.writeBoolean(randomFlag);

			// Only the first three bytes are written, even when initParam has made the array six
			// long.
			for (int i = 0; i < 3; i++)
				out.writeByte(time[i]);

			out.writeBoolean(timeFlag);
			out.writeByte(totalArrow);
			out.writeBoolean(checkColideFlag);

			for (int i = 0; i < 3; i++)
				out.writeByte(accuracyValue[i]);

			for (int i = 0; i < 3; i++)
				out.writeByte(strengthValue[i]);

			out.writeByte(arrowNo);

			for (int i = 0; i < 7; i++)
				out.writeInt(arrowChangePos[i]);

			out.writeByte(arrowIndex);
			out.writeInt(playerX);
			out.writeInt(playerY);

			for (int i = 0; i < 10; i++)
				out.writeInt(secondLevelObjectX[i]);
			for (int i = 0; i < 10; i++)
				out.writeInt(secondLevelObjectY[i]);

			out.writeBoolean(objectInBucketFlag);
			out.writeBoolean(objectNotInBucketFlag);
			out.writeByte(boyNo);
			out.writeByte(playerIndex);
			out.writeByte(boyStrength);
			out.writeBoolean(levelCompleteFlag);
			out.writeBoolean(gameOverFlag);
			out.writeBoolean(contragtulationFlag);
			out.writeInt(counter);
			out.writeBoolean(screenWaitFlag);
			out.writeBoolean(thirdLevelFlag);
			out.writeBoolean(keylockFlag);

			for (int i = 0; i < 5; i++) {
				// writeUTF stores a two-byte length and then the modified UTF-8 bytes; a null name
				// throws and abandons the whole save.
				out.writeUTF(name[i]);
			}
			for (int i = 0; i < 5; i++) {
				out.writeInt(highScores[i]);
			}

			out.writeByte(waterBlastNo);
			out.writeBoolean(waterFlag);
			out.writeBoolean(blastFlag);
			out.writeByte(blastNo);

			out.writeBoolean(doneFlag);
			out.writeBoolean(lossFlag);

			out.writeInt(birdX);
			out.writeInt(birdY);
			out.writeBoolean(birdRevFlag);
			out.writeInt(bucketzoomX);
			out.writeInt(bucketzoomY);
			out.writeBoolean(bucketFlag);
			out.writeBoolean(msgFlag);

			out.writeInt(msgCounter);
			out.writeByte(handNo);

			// Written row by row, 15 ints, matching the nested read loop in expandToVars.
			for (int i = 0; i < 5; i++)
				for (int j = 0; j < 3; j++)
					out.writeInt(saveTime[i][j]);

			for (int j = 0; j < 3; j++)
				out.writeInt(totalTime[j]);

			out.writeBoolean(totalScoreFlag);
			out.writeInt(score);
			out.writeInt(chakraX1);
			out.writeInt(chakraY1);
			out.writeInt(chakraX2);
			out.writeInt(chakraY2);
			out.writeInt(chakraX3);
			out.writeInt(chakraY3);

			out.writeInt(Mtime);
			out.writeInt(hitcount);

			out.writeInt(carstopcount1);
			out.writeInt(carstopcount2);
			out.writeInt(carstopcount3);

			out.writeBoolean(targetReverseFlag1);
			out.writeBoolean(targetReverseFlag2);
			out.writeBoolean(targetReverseFlag3);

			out.writeBoolean(blood1flag);
			out.writeBoolean(blood2flag);
			out.writeBoolean(blood3flag);

			out.writeBoolean(sniperflag);
			out.writeBoolean(targetReverseFlag);

			// From here on, the values come from GameCanvas240x400's static fields, not from this
			// object's own fields.
			out.writeInt(GameCanvas240x400.playerFireCount);
			out.writeLong(GameCanvas240x400.enemyBornTime[0]);
			out.writeBoolean(GameCanvas240x400.enemyBornFlag[0]);
			out.writeInt(GameCanvas240x400.gateNo[0]);
			out.writeInt(GameCanvas240x400.totalEnemyNo);
			out.writeBoolean(GameCanvas240x400.generateEnemyFlag[0]);
			out.writeInt(GameCanvas240x400.playerLifeCounter);
			out.writeInt(GameCanvas240x400.enemyGenerateImageNo);
			out.writeInt(GameCanvas240x400.enemyImageNo);
			out.writeInt(GameCanvas240x400.enemyFireBlinkCount[0]);

			out.writeLong(GameCanvas240x400.playerFiredTime);
			out.writeLong(GameCanvas240x400.gateNo0FiredTime);
			out.writeLong(GameCanvas240x400.gateNo1FiredTime);
			out.writeLong(GameCanvas240x400.gateNo2FiredTime);
			out.writeLong(GameCanvas240x400.gateNo3FiredTime);
			out.writeLong(GameCanvas240x400.gateNo4FiredTime);

			out.writeInt(GameCanvas240x400.enemyX[0]);
			out.writeInt(GameCanvas240x400.enemyY[0]);
			out.writeInt(GameCanvas240x400.tempCounter);
			out.writeBoolean(GameCanvas240x400.enemyArrowRunFlag[0]);
			out.writeBoolean(GameCanvas240x400.enemyDiedAnimation[0]);

			out.writeInt(pointerLeftLimit);
			out.writeInt(pointerRightLimit);
			out.writeInt(pointerTopLimit);
			out.writeInt(pointerBottomLimit);

			// DataOutputStream passes each write straight to the ByteArrayOutputStream, so the
			// array is complete without closing first.
			arr = buffor.toByteArray();
		} catch (Exception e) {
			System.out.println("ex in compree  to byte -- " + e);
			midlet.setAlert("compress-- " + e);
			e.printStackTrace();
		} finally {
			try {
				out.close();
			} catch (Exception e) {
			}
			try {
				buffor.close();
			} catch (Exception e) {
			}
		}
		return arr;
	}

	/**
	 * Reads the fields back in exactly the order compressToByte wrote them. Arrays are reallocated
	 * at their fixed sizes before filling, so after a successful read they have the stored lengths
	 * whatever they held before. If the data is null or ends early, reading stops with an
	 * exception: fields already read keep their new values, the rest keep their old ones, and the
	 * error goes to midlet.setAlert.
	 */
	void expandToVars(byte arr[]) {

		DataInputStream inn = null;
		try {
			inn = new DataInputStream(new ByteArrayInputStream(arr));
			maxscore = inn.readInt();
			isResumable = inn.readBoolean();
			ispaused = inn.readBoolean();
			birdNo = inn.readByte();
			level = inn.readByte();
			playerNo = inn.readInt();
			arrowX = inn.readInt();
			arrowY = inn.readInt();
			pointerX = inn.readInt();
			pointerY = inn.readInt();
			powerNo = inn.readByte();
			arrowRunFlag = inn.readBoolean();
			reverseFlag = inn.readBoolean();
			fireFlag = inn.readBoolean();
			powerValue = inn.readInt();
			randValue = inn.readByte();
			randomFlag = inn.readBoolean();

			time = new byte[3];
			for (int i = 0; i < 3; i++)
				time[i] = inn.readByte();

			timeFlag = inn.readBoolean();
			totalArrow = inn.readByte();
			checkColideFlag = inn.readBoolean();

			accuracyValue = new byte[3];
			for (int i = 0; i < 3; i++)
				accuracyValue[i] = inn.readByte();

			strengthValue = new byte[3];
			for (int i = 0; i < 3; i++)
				strengthValue[i] = inn.readByte();

			arrowNo = inn.readByte();
			arrowChangePos = new int[7];
			for (int i = 0; i < 7; i++)
				arrowChangePos[i] = inn.readInt();

			arrowIndex = inn.readByte();
			playerX = inn.readInt();
			playerY = inn.readInt();

			secondLevelObjectX = new int[10];
			for (int i = 0; i < 10; i++)
				secondLevelObjectX[i] = inn.readInt();

			secondLevelObjectY = new int[10];
			for (int i = 0; i < 10; i++)
				secondLevelObjectY[i] = inn.readInt();

			objectInBucketFlag = inn.readBoolean();
			objectNotInBucketFlag = inn.readBoolean();

			boyNo = inn.readByte();
			playerIndex = inn.readByte();
			boyStrength = inn.readByte();
			levelCompleteFlag = inn.readBoolean();
			gameOverFlag = inn.readBoolean();
			contragtulationFlag = inn.readBoolean();
			counter = inn.readInt();
			screenWaitFlag = inn.readBoolean();
			thirdLevelFlag = inn.readBoolean();
			keylockFlag = inn.readBoolean();

			name = new String[5];
			highScores = new int[5];

			// All five names are read before any score, matching the write order; interleaving
			// them would shift every later field.
			for (int i = 0; i < 5; i++)
				name[i] = inn.readUTF();
			for (int i = 0; i < 5; i++)
				highScores[i] = inn.readInt();

			waterBlastNo = inn.readByte();
			waterFlag = inn.readBoolean();
			blastFlag = inn.readBoolean();
			blastNo = inn.readByte();
			doneFlag = inn.readBoolean();
			lossFlag = inn.readBoolean();
			birdX = inn.readInt();
			birdY = inn.readInt();
			birdRevFlag = inn.readBoolean();
			bucketzoomX = inn.readInt();
			bucketzoomY = inn.readInt();
			bucketFlag = inn.readBoolean();
			msgFlag = inn.readBoolean();
			msgCounter = inn.readInt();
			handNo = inn.readByte();

			saveTime = new int[5][3];
			for (int i = 0; i < 5; i++)
				for (int j = 0; j < 3; j++)
					saveTime[i][j] = inn.readInt();

			totalTime = new int[3];
			for (int j = 0; j < 3; j++)
				totalTime[j] = inn.readInt();

			totalScoreFlag = inn.readBoolean();
			score = inn.readInt();
			chakraX1 = inn.readInt();
			chakraY1 = inn.readInt();
			chakraX2 = inn.readInt();
			chakraY2 = inn.readInt();
			chakraX3 = inn.readInt();
			chakraY3 = inn.readInt();
			Mtime = inn.readInt();
			hitcount = inn.readInt();

			carstopcount1 = inn.readInt();
			carstopcount2 = inn.readInt();
			carstopcount3 = inn.readInt();
			targetReverseFlag1 = inn.readBoolean();
			targetReverseFlag2 = inn.readBoolean();
			targetReverseFlag3 = inn.readBoolean();

			blood1flag = inn.readBoolean();
			blood2flag = inn.readBoolean();
			blood3flag = inn.readBoolean();
			sniperflag = inn.readBoolean();
			targetReverseFlag = inn.readBoolean();

			// These values are restored into this object's fields and this class's static arrays,
			// mirroring the GameCanvas240x400 values written at the same positions.
			playerFireCount = inn.readInt();

			enemyBornTime[0] = inn.readLong();
			enemyBornFlag[0] = inn.readBoolean();
			gateNo[0] = inn.readInt();
			totalEnemyNo = inn.readInt();
			generateEnemyFlag[0] = inn.readBoolean();
			playerLifeCounter = inn.readInt();
			enemyGenerateImageNo = inn.readInt();
			enemyImageNo = inn.readInt();
			enemyFireBlinkCount[0] = inn.readInt();

			playerFiredTime = inn.readLong();
			gateNo0FiredTime = inn.readLong();
			gateNo1FiredTime = inn.readLong();
			gateNo2FiredTime = inn.readLong();
			gateNo3FiredTime = inn.readLong();
			gateNo4FiredTime = inn.readLong();

			enemyX[0] = inn.readInt();
			enemyY[0] = inn.readInt();
			tempCounter = inn.readInt();
			enemyArrowRunFlag[0] = inn.readBoolean();
			enemyDiedAnimation[0] = inn.readBoolean();

			pointerLeftLimit = inn.readInt();
			pointerRightLimit = inn.readInt();
			pointerTopLimit = inn.readInt();
			pointerBottomLimit = inn.readInt();

		} catch (Exception e) {
			System.out.println("ex in expand to var -- " + e);
			midlet.setAlert("expand-- " + e);
			e.printStackTrace();
		} finally {
			try {

				inn.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * With dbFlag set, a record the store does not hold yet is appended, so records 1, 2, 3 are
	 * filled in order. Otherwise record id is overwritten. A failure is printed, and the caller
	 * cannot tell whether the write happened.
	 */
	private void insertData(RecordStore db, byte[] arr, int id) {
		try {
			// Example with two records already present, as a saveSettings on an empty store leaves
			// it: for ids 1 and 2, two is not below the id, so setRecord overwrites; for id 3, two
			// is below three, so addRecord creates record 3.
			if (dbFlag && db.getNumRecords() < id) {
				db.addRecord(arr, 0, arr.length);
			} else {
				db.setRecord(id, arr, 0, arr.length);
			}
		} catch (RecordStoreNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes records 1 and 2 only. On an empty store this leaves two records, so the next
	 * readParamsFromDB still sees fewer than three and resets everything.
	 */
	public void saveSettings() {
		saveParamsToDB(false);
	}

	/**
	 * Full save: both option bytes plus the serialized state as record 3.
	 */
	public void saveParamsToDB() {
		saveParamsToDB(true);
	}

	/**
	 * When whole is false, only sound and vibration are saved. Fewer than three records means the
	 * store is still being filled, so the records it lacks are appended rather than set.
	 */
	public void saveParamsToDB(boolean whole) {
		// One byte array is reused for both flags; each insertData call finishes writing it before
		// the value changes.
		byte[] arr = new byte[1];
		try {

			// The true argument creates the store when it does not exist yet, so a first run
			// starts with zero records.
			RecordStore db = RecordStore.openRecordStore("BeijingChallenge",
					true);
			int count = db.getNumRecords();
			if (count < 3) {
				dbFlag = true;
			} else {
				dbFlag = false;
			}
			// Sound is stored as 1 when on and 0 when off; readParamsFromDB treats any value other
			// than 1 as off.
			if (!soundoff) {
				arr[0] = 1;
			} else {
				arr[0] = 0;
			}
			insertData(db, arr, 1);

			if (!vibrationoff) {
				arr[0] = 1;
			} else {
				arr[0] = 0;
			}
			insertData(db, arr, 2);
			if (whole) {
				// If compressToByte returns null, insertData fails on arr.length and prints the
				// error, while records 1 and 2 have already been written.
				insertData(db, compressToByte(), 3);
			}
			db.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Loads the options and the saved state. Fewer than three records means no full save exists:
	 * the store is closed before saveParamsToDB reopens it, then defaults are set and written as a
	 * full save. Any exception after that check stops loading silently, leaving the fields as far
	 * as they were set.
	 */
	public void readParamsFromDB() {
		try {
			RecordStore db = RecordStore.openRecordStore("BeijingChallenge",
					true);
			int count = db.getNumRecords();
			if (count < 3) {
				db.closeRecordStore();
				initParam();
				saveParamsToDB();
				return;
			}
			byte[] arr = db.getRecord(1);

			// Any byte other than 1 turns sound off, matching the 1/0 encoding used by
			// saveParamsToDB.
			if (arr[0] == 1) {
				soundoff = false;
			} else {
				soundoff = true;
			}

			arr = db.getRecord(2);
			if (arr[0] == 1) {
				vibrationoff = false;
			} else {
				vibrationoff = true;
			}

			// Record 3 is parsed only after the two option bytes, so a failure in it leaves the
			// sound and vibration settings already applied.
			expandToVars(db.getRecord(3));
			db.closeRecordStore();

		} catch (Exception e) {

		}
	}

	/**
	 * Has no body, so its call at the start of initParam changes nothing.
	 */
	public void defaultParam() {
	}

	/**
	 * Resets the options and rebuilds the arrays at default contents: accuracy and strength get
	 * fixed starting values, high scores and times are zero, and every name is "*****". Fields not
	 * named here, such as level and score, keep their current values.
	 */
	public void initParam() {
		defaultParam();
		isResumable = false;
		maxscore = 0;

		soundoff = false;
		vibrationoff = false;
		targetReverseFlag=false;
		randomFlag=false;
		time = new byte[6];
		arrowChangePos = new int[7];
		accuracyValue = new byte[3];
		strengthValue = new byte[3];
		secondLevelObjectX = new int[10];
		secondLevelObjectY = new int[10];

		accuracyValue[0] = 5;
		accuracyValue[1] = 4;
		accuracyValue[2] = 6;
		strengthValue[0] = 2;
		strengthValue[1] = 2;
		strengthValue[2] = 1;

		name = new String[5];
		highScores = new int[5];
		saveTime = new int[5][3];
		totalTime = new int[3];
		name[0] = "*****";
		name[1] = "*****";
		name[2] = "*****";
		name[3] = "*****";
		name[4] = "*****";
	}

	/**
	 * The cast keeps only the low eight bits, so 300 becomes 44. The call also marks the game as
	 * paused.
	 */
	public void setLevel(int level) {
		this.level = (byte) level;
		ispaused = true;
	}

}
