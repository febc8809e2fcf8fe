package unnamed;

/**
 * A yes/no check on one value; implementers choose the check by their mode.
 */
public interface Predicate2 {
    boolean test(Object obj);
}
