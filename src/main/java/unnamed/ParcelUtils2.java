package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the AIDL binder stubs and proxies: a nullable Parcelable is written as a
 * presence int (0 or 1) followed by its contents and read back the same way; interfaces are
 * written as their binder; the read checks fail when a reply holds unread data.
 */
public final class ParcelUtils2 {

    /** The class loader that reads of nested values (bundles) are given. */
    public static final ClassLoader classLoader = ParcelUtils2.class.getClassLoader();

    private ParcelUtils2() {
    }

    /** Writes 0 for null, otherwise 1 and the value's contents. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeParcelableNullable(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void write(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeObject(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Writes the binder of an interface (or a binder itself); null writes a null binder. */
    public static void writeBinder(Parcel parcel, Object value) {
        IBinder binder;
        if (value instanceof IInterface) {
            binder = ((IInterface) value).asBinder();
        } else if (value instanceof IBinder) {
            binder = (IBinder) value;
        } else {
            binder = null;
        }
        parcel.writeStrongBinder(binder);
    }

    public static void writeInterface(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    /** Reads a value written by writeParcelable: null when the presence int is 0. */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    public static <T extends Parcelable> T readTypedParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    /** Throws when the parcel still holds unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void validateParcel(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void finishRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkDataConsumed(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoDataAvail(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkDataPosition(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
