/*
 * Called once per extra-field record with that record's header ID and data size. Any times it
 * finds are stored into three ObjectHolder fields shared with the caller. The chosen constructor
 * fixes the mode: mode 0 handles header ID 21589, and mode 1 handles header ID 1. Records with any
 * other ID return Unit without reading a byte. On malformed data it calls
 * BufferEndOfStream.ioFailure and returns null if that call returns.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reads a zip extra field: the extended timestamp (mode 0) or the NTFS times (mode 1).
 */
public final class ZipExtraFieldParser implements Function2 {
    public final ObjectHolder accessTime;
    public final ObjectHolder createTime;
    public final ObjectHolder modifiedTime;
    public final MetaData input;
    public final int mode;

    /**
     * Both constructors take the same parameter types, so only the order of the first two
     * arguments selects the mode.
     */
    public ZipExtraFieldParser(final MetaData input, final ObjectHolder modifiedTime, final ObjectHolder accessTime, final ObjectHolder createTime) {
        this.mode = 0;
        this.input = input;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    public ZipExtraFieldParser(final ObjectHolder modifiedTime, final MetaData input, final ObjectHolder accessTime, final ObjectHolder createTime) {
        this.mode = 1;
        this.modifiedTime = modifiedTime;
        this.input = input;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            default: {
                // o is the header ID and o2 the record's data size in bytes, boxed as Integer and
                // Long.
                final int headerId = (Integer) o;
                final long dataSize = (Long) o2;
                if (headerId == 1) {
                    // A non-null modifiedTime means a tag 1 record has already been stored through
                    // this holder, so a second one is rejected.
                    if (this.modifiedTime.value != null) {
                        BufferEndOfStream.ioFailure("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                    // 24 bytes are exactly the three 8-byte little-endian longs read below.
                    if (dataSize != 24L) {
                        BufferEndOfStream.ioFailure("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    }
                    // The three values are read in order: modified, then access, then create.
                    this.modifiedTime.value = this.input.readLongLe();
                    this.accessTime.value = this.input.readLongLe();
                    this.createTime.value = this.input.readLongLe();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final int headerId = (Integer) o;
                final long dataSize = (Long) o2;
                // 21589 is 0x5455, the extended timestamp header id.
                if (headerId == 21589) {
                    // The record must hold at least the flags byte that is read next.
                    if (dataSize < 1L) {
                        BufferEndOfStream.ioFailure("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    final byte flags = this.input.readByte();
                    // Bits 0, 1 and 2 of the flags byte say whether the modified, access and
                    // create times are present.
                    final boolean hasModifiedTime = (flags & 0x1) == 0b1;
                    final boolean hasAccessTime = (flags & 0x2) == 0b10;
                    final boolean hasCreateTime = (flags & 0x4) == 0b100;
                    // Example: flags 0b011 means the modified and access times are present, so the
                    // required size is 1 + 4 + 4 = 9, and a dataSize of 5 fails below.
                    long requiredSize = 1L;
                    if (hasModifiedTime) {
                        requiredSize += 4L;
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L;
                    }
                    if (hasCreateTime) {
                        requiredSize += 4L;
                    }
                    // The size is checked against the flags before any time is read, so a short
                    // record fails before reading past its end.
                    if (dataSize < requiredSize) {
                        BufferEndOfStream.ioFailure("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    if (hasModifiedTime) {
                        // Only times whose flag bit is set are read, as 32-bit little-endian ints.
                        // Holders for absent times keep their previous values.
                        this.modifiedTime.value = this.input.readIntLe();
                    }
                    if (hasAccessTime) {
                        this.accessTime.value = this.input.readIntLe();
                    }
                    if (hasCreateTime) {
                        this.createTime.value = this.input.readIntLe();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
