package unnamed;

/**
 * Holder of three request values, read back by kind:
 * - ad request context (kind 0 or 29): listener = the request's signal listener, signal = the ad's
 *   configuration (SignalCallback2), text = adapter/source name (String) or the kind-specific value
 *   (load tracker, executor factory);
 * - cache-service request (kind 14): client = the service client holder (ResultData), request =
 *   the cache request parcel, callback = the result future/callback failed or set with the entry.
 */
public final class AsyncHolder {
    public final int kind;
    /** The request's signal listener. */
    public final Object listener;
    /** The ad's configuration. */
    public final Object signal;
    /** Adapter/source name (String), or the kind-specific third value. */
    public final Object text;
    /** Kind 14: the service client holder. */
    public final Object client;
    /** Kind 14: the request sent to the service. */
    public final Object request;
    /** Kind 14: the callback completed with the service's answer. */
    public final Object callback;

    public AsyncHolder(Object listener, Object signal, Object text) {
        this(listener, signal, text, 0);
    }

    public AsyncHolder(Object listener, Object signal, Object text, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.signal = signal;
        this.text = text;
        this.client = null;
        this.request = null;
        this.callback = null;
    }

    /** Cache-service request; the boolean only tells this constructor apart from the one above. */
    public AsyncHolder(Object client, Object request, Object callback, boolean unused, int kind) {
        this.kind = kind;
        this.listener = null;
        this.signal = null;
        this.text = null;
        this.client = client;
        this.request = request;
        this.callback = callback;
    }
}
