/*
 * 128-bit identifier stored as two longs, with NIL holding zero in both halves. Ordering compares
 * mostSigBits first and then leastSigBits, both as unsigned values. Equality needs both halves to
 * match. toString builds a 36-character string from byte ranges of the two halves with dashes
 * between them. Java serialization goes through a SerializedUuid proxy, and direct reads of this
 * class are refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long leastSigBits;
    public final long mostSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for non-Uuid arguments, and getClass throws
        // NullPointerException for null.
        Uuid uuid = (Uuid) obj;
        uuid.getClass();
        if (this.mostSigBits != uuid.mostSigBits) {
            Counter2 counter = CounterRegistry.counter;
            // The comparison is unsigned, so a half of -1 sorts above a half of 1 and not below
            // it.
            return Long.compareUnsigned(this.mostSigBits, uuid.mostSigBits);
        }
        Counter2 counter2 = CounterRegistry.counter;
        return Long.compareUnsigned(this.leastSigBits, uuid.leastSigBits);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Uuid) {
            Uuid uuid = (Uuid) obj;
            if (this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds both halves together with XOR before hashing, so equal Uuids hash equally.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public final String toString() {
        // 45 is the ASCII dash. Dashes at 8, 13, 18 and 23 leave gaps of 8, 4, 4, 4 and 12
        // characters, filled from byte ranges 0–4, 4–6 and 6–8 of mostSigBits and 0–2 and 2–8 of
        // leastSigBits, two characters per byte.
        byte[] bArr = new byte[36];
        SerializableSnapshot.encodeLongBits(this.mostSigBits, bArr, 0, 0, 4);
        bArr[8] = (byte) 45;
        SerializableSnapshot.encodeLongBits(this.mostSigBits, bArr, 9, 4, 6);
        bArr[13] = (byte) 45;
        SerializableSnapshot.encodeLongBits(this.mostSigBits, bArr, 14, 6, 8);
        bArr[18] = (byte) 45;
        SerializableSnapshot.encodeLongBits(this.leastSigBits, bArr, 19, 0, 2);
        bArr[23] = (byte) 45;
        SerializableSnapshot.encodeLongBits(this.leastSigBits, bArr, 24, 2, 8);
        return kotlin.text.StringsKt.decodeToString(bArr);
    }

    /**
     * Serialization writes the proxy holding both halves in place of this object.
     */
    private final Object writeReplace() {
        SerializedUuid serializedUuid = new SerializedUuid();
        serializedUuid.mostSigBits = this.mostSigBits;
        serializedUuid.leastSigBits = this.leastSigBits;
        return serializedUuid;
    }

    /**
     * Any stream that tries to read this class directly is rejected, so instances can only come
     * back through the proxy.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
}
