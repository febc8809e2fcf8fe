/*
 * A contract for filling part of a byte array, from offset for up to length bytes, that returns an
 * int.
 */
package unnamed;

public interface InputReader {
   int read(byte[] buffer, int offset, int length);
}
