/*
 * Seeks the media3 Player given to accept to the position held in timestampMillis, in
 * milliseconds.
 */
package unnamed;

public final class LongValueConsumer implements ValueConsumer2 {
    public final long timestampMillis;

    public LongValueConsumer(long timestamp) {
        this.timestampMillis = timestamp;
    }

    @Override
    public final void accept(Object target) {
        long timestampMillis = this.timestampMillis;
        // The target must be a media3 Player; any other type throws ClassCastException.
        androidx.media3.common.Player trackBox = (androidx.media3.common.Player) target;
        trackBox.seekTo(timestampMillis);
    }
}
