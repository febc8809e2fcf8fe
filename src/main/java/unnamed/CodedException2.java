/*
 * Checked exception that carries an integer code beside its message, can wrap an IOException, and
 * can turn itself into an event record holding that code and message.
 */
package unnamed;

import java.io.IOException;

public final class CodedException2 extends Exception {
    public final int code;

    public CodedException2(int i, String str) {
        super(str);
        this.code = i;
    }

    /**
     * Returns a new EventData made from the code and the message only; the cause is not passed
     * into the result.
     */
    public final EventData toStatus() {
        if (getCause() == null) {
            super.getMessage();
        } else {
            super.getMessage();
            getCause();
        }
        Object defaultValue = EventData.DEFAULT;
        String message = super.getMessage();
        int i = this.code;
        return new EventData(i, message);
    }

    public CodedException2(int i, IOException iOException, String str) {
        super(str, iOException);
        this.code = i;
    }
}
