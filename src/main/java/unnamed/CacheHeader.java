/*
 * Holds the metadata of one cached HTTP response and converts it between a CacheEntry6, a binary
 * record on a stream, and this object. readFromStream and writeTo use the same field order: marker
 * int, key, etag, serverDate, ttl, softTtl, expiry, header count, then the name/value pairs.
 * Changing the order on one side breaks reading of records written by the other. toCacheEntry
 * copies each field back to the CacheEntry6 field it came from.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheHeader {
    public final String etag;
    public final long expiry;
    public final String key;
    public final List responseHeaders;
    public long size;
    public final long softTtl;
    public final long ttl;
    public final long serverDate;

    /**
     * Maps entry fields by position: name becomes etag, createdAt becomes serverDate, updatedAt
     * ttl, expiresAt softTtl and staleAt expiry. The header list is taken from items, or is built
     * from the extras map when items is null.
     */
    public CacheHeader(String str, CacheEntry6 entry) {
        this(str, entry.name, entry.createdAt, entry.updatedAt, entry.expiresAt, entry.staleAt, entry.items == null ? BitmapDecoder.toHeaderList(entry.extras) : entry.items);
    }

    public static CacheHeader readFromStream(CacheInputStream input) throws IOException {
        // The leading int must equal the marker that writeTo emits; any other value ends the read
        // with an IOException.
        if (CacheIo.readInt(input) == 538247942) {
            String key = CacheIo.readString(input);
            String etag = CacheIo.readString(input);
            long serverDate = CacheIo.readLong(input);
            long ttl = CacheIo.readLong(input);
            long softTtl = CacheIo.readLong(input);
            long expiry = CacheIo.readLong(input);
            int count = CacheIo.readInt(input);
            // A negative count goes to ErrorHelper.ioFailure and the method returns null. A count
            // of zero yields the shared empty list.
            if (count >= 0) {
                List headers = count == 0 ? Collections.EMPTY_LIST : new ArrayList();
                for (int i2 = 0; i2 < count; i2++) {
                    // Java evaluates arguments left to right, so the first string read is the name
                    // and the second the value, matching writeTo.
                    headers.add(new HttpHeader2(CacheIo.readString(input).intern(), CacheIo.readString(input).intern()));
                }
                return new CacheHeader(key, etag, serverDate, ttl, softTtl, expiry, headers);
            }
            ErrorHelper.ioFailure(CompatHelpers.concatIntAndString(count, "readHeaderList size="));
            return null;
        }
        throw new IOException();
    }

    public CacheHeader(String str, String str2, long j, long j2, long j3, long j4, List newResponseHeaders) {
        this.key = str;
        // An empty etag is stored as null, and writeTo writes null back as an empty string, so the
        // value round-trips.
        this.etag = "".equals(str2) ? null : str2;
        this.serverDate = j;
        this.ttl = j2;
        this.softTtl = j3;
        this.expiry = j4;
        this.responseHeaders = newResponseHeaders;
    }

    public final CacheEntry6 toCacheEntry(byte[] bArr) {
        CacheEntry6 entry = new CacheEntry6();
        entry.data = bArr;
        entry.name = this.etag;
        entry.createdAt = this.serverDate;
        entry.updatedAt = this.ttl;
        entry.expiresAt = this.softTtl;
        entry.staleAt = this.expiry;
        List list = this.responseHeaders;
        entry.extras = BitmapDecoder.toHeaderMap(list);
        entry.items = Collections.unmodifiableList(list);
        return entry;
    }

    /**
     * Logs and returns false when any write or the flush throws. A null header list is written as
     * a count of zero.
     */
    public final boolean writeTo(BufferedOutputStream bufferedOutputStream) {
        try {
            CacheIo.writeInt(bufferedOutputStream, 538247942);
            CacheIo.writeString(bufferedOutputStream, this.key);
            String str = this.etag;
            CacheIo.writeString(bufferedOutputStream, str == null ? "" : str);
            CacheIo.writeLong(bufferedOutputStream, this.serverDate);
            CacheIo.writeLong(bufferedOutputStream, this.ttl);
            CacheIo.writeLong(bufferedOutputStream, this.softTtl);
            CacheIo.writeLong(bufferedOutputStream, this.expiry);
            List list = this.responseHeaders;
            if (list != null) {
                CacheIo.writeInt(bufferedOutputStream, list.size());
                for (HttpHeader2 httpHeader : (List<HttpHeader2>) list) {
                    CacheIo.writeString(bufferedOutputStream, httpHeader.name);
                    CacheIo.writeString(bufferedOutputStream, httpHeader.value);
                }
            } else {
                CacheIo.writeInt(bufferedOutputStream, 0);
            }
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            LogUtil.log("%s", e.toString());
            return false;
        }
    }
}
