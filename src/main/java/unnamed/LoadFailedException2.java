package unnamed;

/**
 * Checked exception with no state of its own and only the default constructor.
 */
public final class LoadFailedException2 extends Exception {}
