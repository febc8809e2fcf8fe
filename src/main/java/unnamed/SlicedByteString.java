/*
 * Byte-string view over a range of the inherited byte array, starting at offset and length bytes
 * long; indexes are shifted by offset, so with offset 10, byteAt(3) reads bytes[13].
 */
package unnamed;

public final class SlicedByteString extends ByteString3 {
  public final int offset;
  public final int length;

  public SlicedByteString(byte[] bytes, int offset, int length) {
    super(bytes);
    DefaultConfig2.checkRange(offset, offset + length, bytes.length);

    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int getOffset() {
    return offset;
  }

  @Override
  public final byte byteAt(int index) {
    DefaultConfig2.checkIndex(index, length);
    return bytes[offset + index];
  }

  @Override
  public final byte unsafeByteAt(int index) {
    // Unlike byteAt, this does no index check, so an index past length reads neighbouring array
    // bytes.
    return bytes[offset + index];
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final void copyTo(int offset, byte[] target, int targetOffset, int length) {
    System.arraycopy(this.bytes, this.offset + offset, target, targetOffset, length);
  }
}
