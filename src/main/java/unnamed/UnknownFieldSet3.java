/*
 * Keeps protobuf fields a message did not recognise as parallel arrays of raw tags and values, so
 * they can be kept, measured and written back. Parsing appends through mergeFieldFrom and
 * storeField, which both go through checkMutable first. getSerializedSize caches its result in
 * memoizedSize, and writeTo replays the fields in insertion order. The value type follows the wire
 * type in the tag's low three bits: Long for varint and 64-bit, ByteArrays for length-delimited, a
 * nested set for groups and Integer for 32-bit.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet3 {
    /**
     * The shared empty instance is built with mutable false, so any store into it goes to
     * checkMutable's failure path.
     */
    public static final UnknownFieldSet3 EMPTY = new UnknownFieldSet3(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; tags and values hold entries only below count and may be longer.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize;
    /**
     * Each tag is (fieldNumber << 3) | wireType, and values[i] belongs to tags[i].
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet3(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public UnknownFieldSet3() {
        // A new mutable set starts with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldSet3 mergeFrom(UnknownFieldSet3 first, UnknownFieldSet3 second) {
        // Concatenates first's entries and then second's into fresh arrays of the combined count,
        // leaving both inputs unchanged. The result is mutable whatever the inputs were. For
        // example, counts 2 and 3 give arrays of length 5, with second's entries at indexes 2 to
        // 4.
        int i = first.count + second.count;
        int[] copy = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, copy, first.count, second.count);
        Object[] copy2 = Arrays.copyOf(first.values, i);
        System.arraycopy(second.values, 0, copy2, first.count, second.count);
        return new UnknownFieldSet3(i, copy, copy2, true);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            ErrorHelper.unsupported();
        }
    }

    public final void ensureCapacity(int i) {
        if (i > this.tags.length) {
            int length = this.count;
            // The new size is 1.5 times count, or the requested size if that is larger, and at
            // least 8; for example, count 8 needing 9 grows to 12.
            int i2 = (length / 2) + length;
            if (i2 >= i) {
                i = i2;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(this.tags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // low three bits hold the wire type, the rest the field number
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                // Varint: tag size plus the varint length of the stored Long.
                i2 += ProtoOutputWriter.computeTagSize(i5) + ProtoOutputWriter.computeVarint64Size(((Long) this.values[i3]).longValue());
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                // Fixed 64-bit: tag size plus 8 bytes; getClass only forces the Long cast and a
                // null check.
                i2 += ProtoOutputWriter.computeTagSize(i5) + 8;
            } else if (i6 == 2) {
                ByteArrays bytes = (ByteArrays) this.values[i3];
                int tagSize = ProtoOutputWriter.computeTagSize(i5);
                int size = bytes.size();
                // Length-delimited: SizeMath folds the tag size and the payload size into the
                // running total.
                i2 = SizeMath.addLengthDelimitedSize(size, size, tagSize, i2);
            } else if (i6 == 3) {
                // Group: a start tag and an end tag, hence twice the tag size, around the nested
                // set's own size.
                i2 += (ProtoOutputWriter.computeTagSize(i5) * 2) + ((UnknownFieldSet3) this.values[i3]).getSerializedSize();
            } else if (i6 != 5) {
                // Wire types other than 0, 1, 2, 3 and 5 are reported as invalid; mergeFieldFrom
                // never stores wire type 4.
                ThrowHelper.throwIllegalStateCause(InvalidProtocolException.invalidWireType());
                return 0;
            } else {
                ((Integer) this.values[i3]).getClass();
                i2 += ProtoOutputWriter.computeTagSize(i5) + 4;
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final boolean mergeFieldFrom(int i, ProtoReader2 reader) throws IOException {
        checkMutable();
        int i2 = i >>> 3;
        int i3 = i & 7;
        // The raw tag is stored unchanged so that getSerializedSize and writeTo can split it
        // again.
        if (i3 == 0) {
            storeField(i, reader.readInt64());
            return true;
        } else if (i3 == 1) {
            storeField(i, reader.readUInt64());
            return true;
        } else if (i3 == 2) {
            storeField(i, reader.readBytes());
            return true;
        } else if (i3 == 3) {
            // Nested fields are read into a new set until a zero tag, or until a field for which
            // mergeFieldFrom returns false, which is an end-group tag.
            UnknownFieldSet3 group = new UnknownFieldSet3();
            int readTag;
            do {
                readTag = reader.readTag();
                if (readTag == 0) {
                    break;
                }
            } while (group.mergeFieldFrom(readTag, reader));
            // Passes this field's end-group tag to the reader; for field 7 that is (7 << 3) | 4 =
            // 60.
            reader.popLimit((i2 << 3) | 4);
            storeField(i, group);
            return true;
        } else if (i3 == 4) {
            // End-group tag: nothing is stored, and false ends the enclosing group loop.
            return false;
        } else {
            if (i3 == 5) {
                storeField(i, reader.readEnum());
                return true;
            }
            // Wire types 6 and 7 are rejected with InvalidProtocolException.
            throw InvalidProtocolException.invalidWireType();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal sets need the same count and, index by index, the same tags and equal values;
        // array capacity beyond count is ignored.
        if (obj != null && (obj instanceof UnknownFieldSet3)) {
            UnknownFieldSet3 other = (UnknownFieldSet3) obj;
            int i = this.count;
            if (i == other.count) {
                int[] iArr = this.tags;
                int[] iArr2 = other.tags;
                for (int i2 = 0; i2 < i; i2++) {
                    if (iArr[i2] != iArr2[i2]) {
                        return false;
                    }
                }
                Object[] objArr = this.values;
                Object[] objArr2 = other.values;
                for (int i3 = 0; i3 < i; i3++) {
                    if (!objArr[i3].equals(objArr2[i3])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final void storeField(int i, Object obj) {
        checkMutable();
        // The arrays grow before slot count is written, then count goes up. The entry is always
        // appended and never merged with an earlier entry for the same tag.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(CodedWriter codedWriter) throws IOException {
        // An empty set writes nothing; otherwise codedWriter.output must be a ProtoOutputWriter or
        // the cast fails.
        if (this.count != 0) {
            ProtoOutputWriter protoOutputWriter = (ProtoOutputWriter) codedWriter.output;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 == 0) {
                    protoOutputWriter.writeInt64Field(i3, (Long) obj);
                } else if (i4 == 1) {
                    protoOutputWriter.writeFixed64Field(i3, (Long) obj);
                } else if (i4 == 2) {
                    protoOutputWriter.writeByteStringField(i3, (ByteArrays) obj);
                } else if (i4 == 3) {
                    // The nested set is written between two writer calls carrying 3 and 4, the
                    // start-group and end-group wire types.
                    protoOutputWriter.writeSFixed32Field(i3, 3);
                    ((UnknownFieldSet3) obj).writeTo(codedWriter);
                    protoOutputWriter.writeSFixed32Field(i3, 4);
                } else if (i4 != 5) {
                    ErrorHelper.runtimeWrap(InvalidProtocolException.invalidWireType());
                    return;
                } else {
                    protoOutputWriter.writeFixed32Field(i3, (Integer) obj);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes count, then all tags, then all value hashes, each with multiplier 31 from seed 17,
        // so order matters; an empty set hashes to 506991.
        int i = (this.count + 527) * 31;
        int i2 = this.count;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i2; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i + i4) * 31;
        Object[] objArr = this.values;
        for (int i5 = 0; i5 < i2; i5++) {
            i3 = (i3 * 31) + objArr[i5].hashCode();
        }
        return i6 + i3;
    }
}
