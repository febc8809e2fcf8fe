/*
 * Exposes one shared LogicMatcher, built with the argument 21, as a static constant.
 */
package unnamed;

public abstract class ConstantsHolder3 {

    public static final LogicMatcher MATCHER = new LogicMatcher(21);
}
