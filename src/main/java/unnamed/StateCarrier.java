package unnamed;

/**
 * Base of values that carry an int state.
 */
public abstract class StateCarrier {
    public final int state;

    public StateCarrier(int state) {
        this.state = state;
    }
}
