/*
 * Value record that ties a float reading to a timestamp and to the PlayerId of its source. All
 * three fields are final and set once.
 */
package unnamed;

public final class TimedSample {
    public final androidx.media3.exoplayer.analytics.PlayerId source;
    public final long timestamp;
    public final float value;

    public TimedSample(androidx.media3.exoplayer.analytics.PlayerId source, long timestamp, float value, boolean b, long l) {
        this.source = source;
        this.timestamp = timestamp;
        this.value = value;
    }
}
