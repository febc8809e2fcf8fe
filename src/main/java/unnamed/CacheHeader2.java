/*
 * Fixed-size header record for a cache file, holding four numbers stored through DataOutputStream
 * and DataInputStream as int, int, long, long, which is 24 big-endian bytes in all. read and write
 * must keep that field order. equals and hashCode both use all four fields, so a header read back
 * from disk equals the one that was written.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader2 {
    public final int version;
    public final int kind;
    public final long timestamp;
    public final long size;

    public CacheHeader2(int version, int metadataVersion, long timestamp, long size) {
        this.version = version;
        this.kind = metadataVersion;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Reads only the first 24 bytes, and any bytes after the header are ignored. A shorter file
     * makes readInt or readLong throw EOFException, and the stream is closed either way.
     */
    public static CacheHeader2 read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new CacheHeader2(
                in.readInt(),
                in.readInt(),
                in.readLong(),
                in.readLong()
            );
        }
    }

    /**
     * delete's boolean result is ignored; FileOutputStream then creates the file or truncates it,
     * so only the 24 new bytes remain.
     */
    public final void write(File file) throws IOException {
        // Delete an existing file first.
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(version);
            out.writeInt(kind);
            out.writeLong(timestamp);
            out.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || !(o instanceof CacheHeader2)) return false;

        CacheHeader2 that = (CacheHeader2) o;

        return (kind == that.kind)
            && (timestamp == that.timestamp)
            && (version == that.version)
            && (size == that.size);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(kind, timestamp, version, size);
    }
}
