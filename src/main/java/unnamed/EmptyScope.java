/*
 * Final, memberless subclass of EmptyBase that adds no state or behaviour of its own.
 */
package unnamed;

public final class EmptyScope extends EmptyBase {}
