package unnamed;

/** State wrapped by StateWrapperBase; its users read no members of it. */
public interface WrappedState {
}
