package unnamed;

public interface ResultCallback14 {
    /**
     * Delivers two ints, a payload and raw bytes in one call.
     */
    public void onDataReady(int size, int height, ResultPayload payload, byte[] data);
}
