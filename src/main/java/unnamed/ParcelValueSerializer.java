/*
 * Reads and writes one boxed value in a Parcel. typeIndex picks the type: 0 boolean, 1 byte array,
 * 2 byte, 3 char, 4 double, 5 float, 6 binder, 7 int, 8 long, and any other index a
 * SparseBooleanArray. A read must use the same index as the write, since the parcel carries no
 * type tag.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.util.SparseBooleanArray;

public final class ParcelValueSerializer extends CommandUtil {
    public final int typeIndex;

    public ParcelValueSerializer(int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object readFromParcel(Parcel parcel) {
        int i = this.typeIndex;
        // Booleans and chars travel as one-element arrays, so the read takes element 0 of the
        // created array.
        if (i == 0) {
            return Boolean.valueOf(parcel.createBooleanArray()[0]);
        }
        if (i == 1) {
            return parcel.createByteArray();
        }
        if (i == 2) {
            return Byte.valueOf(parcel.readByte());
        }
        if (i == 3) {
            return Character.valueOf(parcel.createCharArray()[0]);
        }
        if (i == 4) {
            return Double.valueOf(parcel.readDouble());
        }
        if (i == 5) {
            return Float.valueOf(parcel.readFloat());
        }
        if (i == 6) {
            return parcel.readStrongBinder();
        }
        // Index 8 reads a long. Every other unmatched index reads a SparseBooleanArray, mirroring
        // writeToParcel.
        if (i != 7) {
            return i != 8 ? parcel.readSparseBooleanArray() : Long.valueOf(parcel.readLong());
        }
        return Integer.valueOf(parcel.readInt());
    }

    @Override
    public final void writeToParcel(Object obj, Parcel parcel) {
        int i = this.typeIndex;
        if (i == 0) {
            parcel.writeBooleanArray(new boolean[]{((Boolean) obj).booleanValue()});
        } else if (i == 1) {
            parcel.writeByteArray((byte[]) obj);
        } else if (i == 2) {
            parcel.writeByte(((Byte) obj).byteValue());
        } else if (i == 3) {
            parcel.writeCharArray(new char[]{((Character) obj).charValue()});
        } else if (i == 4) {
            parcel.writeDouble(((Double) obj).doubleValue());
        } else if (i == 5) {
            parcel.writeFloat(((Float) obj).floatValue());
        } else if (i == 6) {
            parcel.writeStrongBinder((IBinder) obj);
        } else if (i == 7) {
            parcel.writeInt(((Integer) obj).intValue());
        } else if (i != 8) {
            parcel.writeSparseBooleanArray((SparseBooleanArray) obj);
        } else {
            parcel.writeLong(((Long) obj).longValue());
        }
    }
}
