/*
 * Runtime exception whose message is the given text plus the parcel's current data position and
 * size.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelException extends RuntimeException {
    public ParcelException(String str, Parcel parcel) {
        super(buildMessage(str, parcel));
    }

    private static String buildMessage(String str, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        // The capacity sums the text length, the 13- and 6-character labels and the digit counts
        // of both numbers.
        StringBuilder sb = new StringBuilder(str.length() + 13 + String.valueOf(dataPosition).length() + 6 + String.valueOf(dataSize).length());
        StringFormatter.appendParcelInfo(dataPosition, str, " Parcel: pos=", " size=", sb);
        sb.append(dataSize);
        return sb.toString();
    }
}
