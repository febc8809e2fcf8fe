/*
 * Wraps a byte array but exposes only its first `size` bytes. Reads through `byteAt` are
 * bounds-checked against that logical size, and reads through `unsafeByteAt` are not.
 */
package unnamed;

public final class BoundedByteArray extends ArrayBackedBytes {
    public final int size;

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The `length` argument must fit within `data.length`; `checkRange` enforces this before
     * `size` is stored.
     */
    public BoundedByteArray(byte[] data, int length) {
        super(data);
        ArrayBackedBytes.checkRange(0, length, data.length);
        this.size = length;
    }

    @Override
    public final byte unsafeByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte byteAt(int i) {
        // A single test covers both bounds. With size 4, index 4 gives 4-5 = -1, and index -1
        // makes `i` negative; either way the OR is negative.
        if (((this.size - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(StringConcatUtils.appendTextAndInt(i, "Index < 0: ", new StringBuilder(String.valueOf(i).length() + 11)));
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + this.size);
        }
        return this.bytes[i];
    }
}
