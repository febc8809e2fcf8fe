/*
 * Supplies one value from a shared AsyncHolder, chosen by kind. Kind 0 gives the signal as a
 * SignalCallback2, kind 1 the text as a String, kind 2 a fresh createValue() result on every call,
 * and any other kind the listener as a SignalListener. Kind 0 and the default case run their value
 * through Checks.checkNotNull; kind 1 can return null.
 */
package unnamed;

public final class LazyValueProvider2 implements Provider2 {
    public final int kind;
    public final AsyncHolder source;

    public LazyValueProvider2(AsyncHolder asyncHolder, int type) {
        this.kind = type;
        this.source = asyncHolder;
    }

    /**
     * Returns the same thing as get() with kind 0, whatever kind this instance holds.
     */
    public SignalCallback2 getValue() {
        SignalCallback2 callback = (SignalCallback2) this.source.signal;
        Checks.checkNotNull(callback);
        return callback;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0 -> {
                SignalCallback2 callback = (SignalCallback2) this.source.signal;
                Checks.checkNotNull(callback);
                return callback;
            }
            case 1 -> {
                return (String) this.source.text;
            }
            case 2 -> {
                return this.source.createValue();
            }
            default -> {
                SignalListener listener = (SignalListener) this.source.listener;
                Checks.checkNotNull(listener);
                return listener;
            }
        }
    }
}
