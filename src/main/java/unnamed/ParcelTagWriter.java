/*
 * Writes and reads length-prefixed, tagged blocks in a Parcel. beginTag writes an 8-byte header
 * made of a placeholder length and the tag, and patches the previous block's length when the next
 * block begins. seekTag walks headers forward from position up to the end bound until it finds the
 * tag. fork then gives a nested reader over the found block that shares the three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelTagWriter extends ParcelWriterBase {
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Tag of the block still waiting for its length, or -1 before the first beginTag.
     */
    public int blockStart = -1;
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    public final int startPosition;
    public int currentTag = -1;
    public int position;

    public ParcelTagWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new MutableArrayMap(0), new MutableArrayMap(0), new MutableArrayMap(0));
    }

    public ParcelTagWriter(Parcel parcel, int i10, int i11, String str, MutableArrayMap mutableArrayMap, MutableArrayMap mutableArrayMap2, MutableArrayMap mutableArrayMap3) {
        super(mutableArrayMap, mutableArrayMap2, mutableArrayMap3);
        this.parcel = parcel;
        this.startPosition = i10;
        this.endPosition = i11;
        this.position = i10;
        this.indent = str;
    }

    @Override // unnamed.ParcelWriterBase
    public final ParcelTagWriter fork() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i10 = this.position;
        // Before any seek, the child inherits this reader's end; after a seek, position is the end
        // of the last block read, so a block at 100 with length 40 bounds the child at 140.
        if (i10 == this.startPosition) {
            i10 = this.endPosition;
        }
        return new ParcelTagWriter(parcel, dataPosition, i10, "" + new StringBuilder() + this.indent + "  ", this.firstCache, this.secondCache, this.thirdCache);
    }

    @Override // unnamed.ParcelWriterBase
    public final boolean seekTag(int i10) {
        while (true) {
            int i11 = this.position;
            int i12 = this.currentTag;
            if (i11 >= this.endPosition) {
                return i12 == i10;
            }
            if (i12 == i10) {
                return true;
            }
            // Tags are compared as decimal strings, so 10 sorts before 9 and a search for 9 passes
            // over tag 10.
            if (String.valueOf(i12).compareTo(String.valueOf(i10)) > 0) {
                return false;
            }
            // Each block starts with its length followed by its tag
            int i13 = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i13);
            int readInt = parcel.readInt();
            this.currentTag = parcel.readInt();
            this.position += readInt;
        }
    }

    @Override // unnamed.ParcelWriterBase
    public final void beginTag(int i10) {
        int i11 = this.blockStart;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (i11 >= 0) {
            // Patch the length of the previous block
            int i12 = sparseIntArray.get(i11);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i12);
            // The length includes the header: a block begun at 100 whose payload ends at 120 gets
            // a length of 20.
            parcel.writeInt(dataPosition - i12);
            parcel.setDataPosition(dataPosition);
        }
        this.blockStart = i10;
        sparseIntArray.put(i10, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i10);
    }
}
