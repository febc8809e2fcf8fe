package unnamed;

public final class StateHolder13 {
    public final MutableState2 state;

    public StateHolder13() {
        // This initialization runs before the state is created.
        DispatcherFactory.init();
        MutableState2 mutableState = androidx.compose.runtime.d.i(null);
        this.state = mutableState;
    }
}
