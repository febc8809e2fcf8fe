/*
 * Presents the slice [offset, offset + length) of a shared byte array as a ByteString. byteAt
 * checks the index against the slice length, while internalByteAt skips the check. For
 * serialization, writeReplace substitutes a plain ByteString holding a copy of just the slice, and
 * readObject rejects any stream that tries to rebuild this class directly.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteString extends ByteString {
  private static final long serialVersionUID = 1L;

  public final int offset;
  public final int length;

  public BoundedByteString(final byte[] array, final int offset, final int length) {
    super(array);
    AbstractByteString.checkRange(offset, offset + length, array.length);

    this.offset = offset;
    this.length = length;
  }


  private void readObject(final ObjectInputStream in) throws InvalidObjectException {
    throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
  }

  @Override
  public final byte byteAt(final int index) {
     if (index < 0 || index >= length) {
       if (index < 0) {
         throw new ArrayIndexOutOfBoundsException(Messages.withIndex(index, "Index < 0: "));
       }
       throw new ArrayIndexOutOfBoundsException(PairMessages.withIndices(index, length, "Index > length: ", ", "));
     }

    // The index is relative to the slice: with offset 4, index 0 reads bytes[4].
    return bytes[offset + index];
  }

  @Override
  public final byte internalByteAt(final int index) {
    // No bounds check, so callers must keep 0 <= index < length.
    return bytes[offset + index];
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int getOffsetIntoBytes() {
    return offset;
  }

  public Object writeReplace() {
    final int size = size();
    final byte[] newBytes;
    // An empty slice reuses the shared EMPTY array instead of allocating one.
    if (size == 0) {
      newBytes = EmptyBytes.EMPTY;
    } else {
      newBytes = new byte[size];
      // Only the slice is copied, so the serialized form never carries the rest of the backing
      // array.
      System.arraycopy(bytes, offset, newBytes, 0, size);
    }
    return new ByteString(newBytes);
  }
}
