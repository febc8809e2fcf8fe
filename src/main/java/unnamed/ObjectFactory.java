package unnamed;

/**
 * Makes or supplies an object. Implementers name the method either create() (factories) or
 * get() (suppliers such as MemoizingSupplier); each default answers through the other, so an
 * implementer overrides one of them.
 */
public interface ObjectFactory {

    default Object create() {
        return get();
    }

    default Object get() {
        return create();
    }
}
