/*
 * Plain mutable counters for success, failure and total counts, plus duration statistics; it holds
 * no logic.
 */
package unnamed;

public final class Metrics {
    public long successCount;
    public long failureCount;
    public long totalCount;
    public long sumDuration;
    public long lastDuration;
    public long minDuration;
    public long maxDuration;
}
