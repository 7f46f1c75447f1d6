/*
 * Trial check that keeps the first launch time, as decimal text, in record 1 of the "Demo" record
 * store. It returns false once more than 30 days have passed, when the clock reads earlier than
 * the stored time, or on any record store error.
 */
import javax.microedition.rms.RecordStore;

public class Application30Days {

    public static boolean checkValidity() {
        boolean flag = true;
        byte b[] = null;
        try {
            RecordStore rs = RecordStore.openRecordStore("Demo", true);
            if (rs.getNumRecords() <= 0) {
                b = Long.toString(System.currentTimeMillis()).getBytes();
                rs.addRecord(b, 0, b.length);
                flag = true;
            }
            // expired after 30 days (2592000 seconds) or if the clock was set back
            if ((System.currentTimeMillis() - Long.parseLong(new String(rs.getRecord(1)))) / 1000 > 2592000 || System.currentTimeMillis() - Long.parseLong(new String(rs.getRecord(1))) < 0) {
                // 2592000 seconds is 30 * 24 * 3600.
                flag = false;
            }
            rs.closeRecordStore();
            System.out.println("flag " + flag);
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }

        return flag;
    }
}
