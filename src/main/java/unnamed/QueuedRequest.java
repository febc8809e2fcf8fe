package unnamed;

/**
 * A request waiting in CallbackRouter's priority pool: the (url-encoded) id to load, its queue
 * priority (larger runs first), the request type and whether only the root item is wanted.
 */
public final class QueuedRequest {
    public String id;
    public int priority;
    public int type;
    public boolean onlyRoot;
}
