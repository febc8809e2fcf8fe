package unnamed;

/**
 * One loaded mediation adapter with the listener that receives its results and the adapter's
 * name. The adapter is kept as Object because it is either a MediationAdapter or an RTB adapter
 * interface, and callers cast it to the type they expect.
 */
public final class CallbackHolder2 {
    public final Object adapter;
    public final ResultCallback2 listener;
    public final String name;

    public CallbackHolder2(Object adapter, ResultCallback2 listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
