package unnamed;

/**
 * Adds no members to javax.inject.Provider. ProviderFactory4 casts whatever its get returns.
 */
public interface ObjectProvider extends javax.inject.Provider<Object> {}
