/*
 * Reader for extractor input that adds exact reads, skips, peeks and positional reads and writes
 * to media3's DataReader. It tracks a peek position apart from the read position, which
 * advancePeek moves forward and resetPeek moves back.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface ExtractorStream extends DataReader {

    int available();

    void skipFully(int length);

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    int readAt(int position, byte[] target, int offset);

    void writeAt(int position, byte[] source, int length);

    void writeFrom(int position, byte[] source, int length);

    long getPosition();

    long getLength();

    long getPeekPosition();

    void advancePeek(int length);

    void resetPeek();
}
