package unnamed;

/**
 * Applies an action to one object. Implementers name the method apply, accept or writeTo; each
 * default passes on to the next name, so an implementer overrides one of them.
 */
public interface Applicable {

    default void apply(Object target) {
        accept(target);
    }

    default void accept(Object target) {
        writeTo(target);
    }

    default void writeTo(Object target) {
        apply(target);
    }
}
