package unnamed;

/**
 * Adds nothing to ComponentBase2 and only forwards the wrapped subject to it.
 */
public final class DelegatingWrapper3 extends ComponentBase2 {

    public DelegatingWrapper3(WrappedComponent subject) {
        super(subject);
    }

}
