import javax.microedition.rms.RecordStore;

/**
 * Keeps the Top Score table in the phone's record store: one store holding one record with the
 * table string that Entername writes and restartGame parses.
 */
public class SaveGame {
    private static final String STORE = "BushwhackingScores";

    /**
     * Returns the saved table, or null while nothing has been saved.
     */
    public static String getGameData() {
        String data = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            if (rs.getNumRecords() > 0) {
                data = new String(rs.getRecord(1), "UTF-8");
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Here is an exception in loading Game settings " + e);
        }
        return data;
    }

    /**
     * Replaces the saved table with data.
     */
    public static void saveGame(String data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            byte[] bytes = data.getBytes("UTF-8");
            if (rs.getNumRecords() > 0) {
                rs.setRecord(1, bytes, 0, bytes.length);
            } else {
                rs.addRecord(bytes, 0, bytes.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Here is an exception in saving Game settings " + e);
        }
    }
}
