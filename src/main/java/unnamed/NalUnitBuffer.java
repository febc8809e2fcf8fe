/*
 * Growable byte buffer that, while started is true, copies ranges of an input array to
 * writePosition and enlarges the array when it would overflow.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] ANNEX_B_START_CODE = new byte[]{0, 0, 1};
    public static final byte[] ANNEX_B_SHORT_START_CODE = new byte[]{0, 0, 1};
    public boolean started;
    public int unitStart;
    public int writePosition;
    public int prefixSize;
    public byte[] buffer;

    /**
     * Copies data from keepUntil up to but not including currentOffset; equal ends copy nothing.
     * buffer must be non-null once started is true. Growth doubles the needed size: writePosition
     * 10, 5 bytes and a 12-byte buffer give a 30-byte array.
     */
    public void appendRange(int keepUntil, final byte[] data, int currentOffset) {
        if(started) {
            int dataLen = currentOffset - keepUntil;
            int requiredCapacity = writePosition + dataLen;
            int currentCapacity;
            if((currentCapacity = buffer.length) < requiredCapacity) {
                buffer = Arrays.copyOf(buffer, requiredCapacity * 2);
            }

            System.arraycopy(data, keepUntil, buffer, writePosition, dataLen);
            writePosition += dataLen;
        }
    }

    /**
     * Same copy as appendRange, with lengthToKeep as the exclusive end.
     */
    public void appendRangeDoubled(int keepUntil, final byte[] data, int lengthToKeep) {
        if(started) {
            int dataLen = lengthToKeep - keepUntil;
            int requiredCapacity = writePosition + dataLen;
            int currentCapacity;
            if((currentCapacity = buffer.length) < requiredCapacity) {
                buffer = Arrays.copyOf(buffer, requiredCapacity + requiredCapacity);
            }

            System.arraycopy(data, keepUntil, buffer, writePosition, dataLen);
            writePosition += dataLen;
        }
    }
}
