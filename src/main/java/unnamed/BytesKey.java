/*
 * Hashable key combining a type code, an offset, a length and a payload array; equals and hashCode
 * use the same four parts, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

/**
 * A wrapper around a <code>byte[]</code> that defines equals and hashCode.
 */
public final class BytesKey {
  public final byte[] payload;
  public final int type, offset, length;

  public BytesKey(int type, byte[] payload, int offset, int length) {
    this.type = type;
    // The array is kept by reference, and equality covers its whole contents, not only the
    // offset/length range, so changing it after insertion into a map stops lookups from matching.
    this.payload = payload;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BytesKey other = (BytesKey) obj;
    return type == other.type
        && offset == other.offset
        && length == other.length
        && Arrays.equals(payload, other.payload);
  }

  @Override
  public int hashCode() {
    int h = type;
    h = 31 * h + Arrays.hashCode(payload);
    h = 31 * h + offset;
    h = 31 * h + length;
    return h;
  }
}
