package unnamed;

public final class TimedSample {
    public final MetricsHolder source;
    public final long timestamp;
    public final float value;

    public TimedSample(MetricsHolder source, long timestamp, float value, boolean b, long l) {
        this.source = source;
        this.timestamp = timestamp;
        this.value = value;
    }
}
