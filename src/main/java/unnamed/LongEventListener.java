package unnamed;

/**
 * Called with the milliseconds since the previous event and that event's payload.
 */
public interface LongEventListener {
    void onTimedEvent(
            long timeSinceLastEventMillis, BitReader2 payload);
}
