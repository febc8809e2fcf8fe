package unnamed;

/**
 * Pending ad load held by an AdListenerProxy while its mediation adapter initializes: the loader,
 * the request info, the ad response and the adapter's callback holder, so the load can be resumed
 * (on the loader's executor) once the adapter reports back. GMA-internal role, kept as an own type.
 */
public final class AdapterInitCallback {
    public final AdLoader2 loader;
    public final Object info;
    public final SignalCallback2 adResponse;
    public final CallbackHolder2 callback;
    public final int kind;

    public AdapterInitCallback(AdLoader2 loader, Object info, SignalCallback2 adResponse, CallbackHolder2 callback, int kind) {
        this.loader = loader;
        this.info = info;
        this.adResponse = adResponse;
        this.callback = callback;
        this.kind = kind;
    }
}
