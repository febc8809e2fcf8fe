/*
 * Declares byte and short reads that may throw ReadException, plus skipping by a count.
 */
package unnamed;

public interface DataReader {
    int readUnsignedByte() throws ReadException;

    int readInto(int length, byte[] buffer) throws ReadException;

    short readShort() throws ReadException;

    long skip(long count);
}
