package unnamed;

/**
 * Supplies a value on each call (ResultFactory kinds 27, 28 and default build a new one each time).
 */
public interface Supplier22 {
    Object get();
}
