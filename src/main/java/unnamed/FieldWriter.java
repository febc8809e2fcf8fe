/*
 * Closeable writer interface; most methods pair an int field number with a string, long, byte
 * array or double.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void getNodesAsStream(int fieldNumber, String value);

    void writeRepeatedDouble(int fieldNumber, long value);

    void writeRepeatedString(int fieldNumber, byte[] value);

    void writeRepeatedMessage(double value, int fieldNumber);

    void writeRepeatedFloat(int value);

}
