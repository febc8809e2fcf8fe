package unnamed;

/**
 * Stores start and end as passed; no ordering between them is checked.
 */
public final class IntervalSpan extends SpanBase {
    public final long startNanos;
    public final long endNanos;

    public IntervalSpan(SpanContext context, long spanId, long spanName, long startNanos, long endNanos) {
        super(context, spanId, spanName);
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }
}
