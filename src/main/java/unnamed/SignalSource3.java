package unnamed;

/**
 * Adds no members of its own to ContextSupplier.
 */
public interface SignalSource3 extends ContextSupplier {}
