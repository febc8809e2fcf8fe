package unnamed;

/**
 * Functional test over five int arguments.
 */
public interface IntQuintPredicate {
    boolean accepts(int first, int second, int third, int fourth, int fifth);
}
