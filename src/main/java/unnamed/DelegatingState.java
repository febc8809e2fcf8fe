/*
 * Implements StateHolder by delegation: getCurrent and getValue each fetch the source's state anew
 * and read from it, so answers follow whatever state the source holds at call time, not at
 * construction.
 */
package unnamed;

public final class DelegatingState implements StateHolder {

    public final StateSource source;

    public Config config;

    public final nh8 valueState;

    public final hh8 lock;

    public DelegatingState(StateSource stateSource, Config config) {
        this.source = stateSource;
        this.config = config;
        this.valueState = androidx.compose.runtime.d.i(new j76(0L));
        long[] values = s3b.a;
        this.lock = new hh8();
    }

    @Override
    public final Object getCurrent() {
        return this.source.getState().readCurrent();
    }

    @Override
    public final Object getValue() {
        return this.source.getState().readValue();
    }
}
