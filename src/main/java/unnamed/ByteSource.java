/*
 * A closable source that reads into an Okio Buffer, taking a requested byte count and returning a
 * long.
 */
package unnamed;

import okio.Buffer;

public interface ByteSource extends AutoCloseable {
    long read(Buffer sink, long byteCount);
}
