/*
 * Static Parcel helpers: one rejects a parcel that still has unread bytes, and the other writes an
 * optional interface as its binder, or as null.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ParcelUtils {
    public static final int VERSION = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int iDataAvail = parcel.dataAvail();
        // dataAvail counts the bytes left after the read position, so 8 leftover bytes throw with
        // 8 in the message, while 0 passes.
        if (iDataAvail > 0) {
            throw new BadParcelableException(CompatHelpers.concatIntAndString(iDataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    public static void writeNullableBinder(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            // A null binder is written so the reading side can get null back in the same slot.
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
