package unnamed;

import android.os.Parcel;

/**
 * Writes a nullable number as a presence flag followed by its value; the reader checks the flag
 * (0 means null) before reading the value.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void writeFlaggedInt(Parcel dest, int flag, int value) {
        dest.writeInt(flag);
        dest.writeInt(value);
    }

    public static void writeFlaggedLong(Parcel dest, int flag, long value) {
        dest.writeInt(flag);
        dest.writeLong(value);
    }
}
