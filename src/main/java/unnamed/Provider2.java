package unnamed;

/**
 * Provider of one dependency (a javax.inject Provider): get() returns the instance, created or
 * cached as the implementer decides.
 */
public interface Provider2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
