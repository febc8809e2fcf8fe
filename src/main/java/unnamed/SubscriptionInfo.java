/*
 * Keeps a source, a target and a count together.
 */
package unnamed;

public final class SubscriptionInfo {
    public final Source4 source;
    public final CodecWrapper target;
    public final int count;

    public SubscriptionInfo(Source4 source, CodecWrapper target, final int count, long timestamp) {
        this.source = source;
        this.target = target;
        this.count = count;
    }
}
