/*
 * Builds an upper-case hex identifier from the current second and millisecond, a process-wide
 * counter, the process id and a seed fixed per class load. Ids made in the same millisecond differ
 * through the counter.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class TimeBasedId {

    /**
     * The seed is hashed once from a random UUID plus the load time, and only its first 12
     * characters go into each id.
     */
    public static final String seed = CoroutineLauncher.hashString(UUID.randomUUID().toString() + System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0L);
    public final String value;

    public TimeBasedId() {
        long timeInMilliseconds = new Date().getTime();
        long seconds = (timeInMilliseconds / 1000);
        // For example, 1234567 ms gives 1234 seconds and 567 ms.
        long millis = timeInMilliseconds % 1000;

        ByteBuffer secondBuffer = ByteBuffer.allocate(4);
        secondBuffer.putInt((int) seconds);
        secondBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondBuffer).position(0);
        byte[] secondBytes = secondBuffer.array();
        byte second1 = secondBytes[0];
        byte second2 = secondBytes[1];
        byte second3 = secondBytes[2];
        byte second4 = secondBytes[3];

        // millis is at most 999, so two bytes hold it: 567 becomes 0x02, 0x37, most significant
        // byte first, as ByteBuffer writes by default.
        byte[] milliByte = toShortBytes(millis);
        byte milli1 = milliByte[0];
        byte milli2 = milliByte[1];

        long counterValue = counter.incrementAndGet();
        // Only the low 16 bits of the counter are kept, so the counter bytes repeat every 65536
        // ids.
        byte[] counterBytes = toShortBytes(counterValue);
        byte counter1 = counterBytes[0];
        byte counter2 = counterBytes[1];

        byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        byte pid1 = pidBytes[0];
        byte pid2 = pidBytes[1];

        String tempTimedId = CoroutineLauncher.bytesToHex(new byte[]{
                second1, second2, second3, second4,
                milli1, milli2, counter1, counter2,
                pid1, pid2
        });

        // The three slices rejoin the first 20 hex characters in order before the seed prefix is
        // appended.
        tempTimedId = String.format(Locale.US, "%s%s%s%s", tempTimedId.substring(0, 12), tempTimedId.substring(12, 16),
                tempTimedId.subSequence(16, 20), seed.substring(0, 12)).toUpperCase(Locale.US);

        value = tempTimedId;
    }

    @Override
    public final String toString() {
        return value;
    }

    static public byte[] toShortBytes(long data) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) (int) data);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

}
