/*
 * Launch counter in the "Demo" record store, with the first launch time in record 1 and a one-byte
 * count in record 2. Each call adds one to the count and returns false from the fourth call on, or
 * on any error.
 */
import javax.microedition.rms.RecordStore;

public class Application3Times {

    public static boolean checkValidity() {
        boolean flag = true;
        byte b[] = null;
        try {
            RecordStore rs = RecordStore.openRecordStore("Demo", true);
            if (rs.getNumRecords() <= 0) {
                b = Long.toString(System.currentTimeMillis()).getBytes();
                rs.addRecord(b, 0, b.length);
                b = new byte[1];
                b[0] = 0;
                rs.addRecord(b, 0, b.length);
                flag = true;
            }
            // record 2 holds the launch counter
            b = rs.getRecord(2);
            // The count starts at 0, so the third call stores 3 and still passes.
            b[0] += 1;
            rs.setRecord(2, b, 0, 1);
            if (rs.getRecord(2)[0] > 3) {
                flag = false;
            }
            rs.closeRecordStore();

        } catch (Exception e) {
            flag = false;
        }

        
        return flag;
    }
}
