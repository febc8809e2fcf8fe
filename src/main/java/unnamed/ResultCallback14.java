package unnamed;

public interface ResultCallback14 {
    /**
     * Delivers two ints, a payload and raw bytes in one call. The payload is the consumer the
     * parsed cues are handed to.
     */
    public void onDataReady(int size, int height, androidx.media3.common.util.Consumer payload, byte[] data);
}
