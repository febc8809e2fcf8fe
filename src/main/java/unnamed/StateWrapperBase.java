package unnamed;

/** Holds the wrapped state ViewStateWrapper passes up. */
public abstract class StateWrapperBase {
    public final WrappedState state;

    public StateWrapperBase(WrappedState state) {
        this.state = state;
    }
}
