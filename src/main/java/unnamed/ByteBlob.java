/*
 * Wraps a byte array reference in one final public field.
 */
package unnamed;

public final class ByteBlob {
  public final byte[] data;

  public ByteBlob(byte[] data) {
    this.data = data;
  }
}
