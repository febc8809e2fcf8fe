/*
 * Byte string whose parent contents are the first 25 bytes of data, while toByteArray returns the
 * whole array it was given, not a copy.
 */
package unnamed;

import java.util.Arrays;

public final class PrefixedKeyBytes extends okio.ByteString {
    public final byte[] data;

    @Override
    public final byte[] toByteArray() {
        return this.data;
    }

    public PrefixedKeyBytes(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }
}
