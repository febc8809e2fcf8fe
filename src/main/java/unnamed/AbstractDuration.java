package unnamed;

/**
 * Base of Duration2 (a millisecond duration). The int passed by the subclass selects nothing
 * here; the base adds no state.
 */
public abstract class AbstractDuration {

    public AbstractDuration(int kind) {
    }
}
