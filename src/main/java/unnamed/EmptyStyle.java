/*
 * A final subclass of SpliceCommand that adds no fields or behavior of its own.
 */
package unnamed;

public final class EmptyStyle extends SpliceCommand {}
