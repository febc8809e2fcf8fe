/*
 * A byte string whose size is fixed at 47 and whose reads go to the inherited bytes array.
 */
package unnamed;

public final class FixedByteString extends BaseByteString {
    @Override // unnamed.BaseByteString
    public final byte checkedByteAt(int i) {
        // negative when i is below 0 or not below the length 47
        if ((47 - (i + 1) | i) < 0) {
            // Reached only for an out-of-range index: i = 47 gives (47 - 48) | 47 = -1 and reaches
            // the second throw, while i = -1 reaches the first.
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(CompatHelpers.concatIntAndString(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringConcatUtils.surroundInt(i, "Index > length: ", ", 47"));
        }
        return this.bytes[i];
    }

    public FixedByteString(byte[] bArr) {
        super(bArr);
    }

    @Override // unnamed.BaseByteString
    public final byte byteAt(int i) {
        // Skips the range test, so only an index outside the array itself throws.
        return this.bytes[i];
    }

    @Override // unnamed.BaseByteString
    public final int size() {
        return 47;
    }
}
