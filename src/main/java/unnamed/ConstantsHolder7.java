/*
 * Holds DEFAULT_SIZE, a single stateless Object distinguishable only by identity.
 */
package unnamed;

public abstract class ConstantsHolder7 {
    public static final Object DEFAULT_SIZE = new Object();
}
