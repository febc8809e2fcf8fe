/*
 * Holds a request, its callback node and a timestamp; active starts true and is the only field
 * that can change later.
 */
package unnamed;

public final class PendingRequest {
    public final Object request;
    public final OffsetLayoutNode callback;
    public final long timestamp;
    public boolean active;

    public PendingRequest(Object requestItem, OffsetLayoutNode offsetLayoutNode, long j) {
        this.request = requestItem;
        this.callback = offsetLayoutNode;
        this.timestamp = j;
        this.active = true;
    }
}
