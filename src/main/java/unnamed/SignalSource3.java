package unnamed;

/**
 * Adds no members of its own to javax.inject.Provider.
 */
public interface SignalSource3 extends javax.inject.Provider<Object> {}
