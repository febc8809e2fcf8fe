/*
 * Contract for an object that reports whether it is still active and can be shut down.
 */
package unnamed;

public interface ManagedResource {

    boolean isActive();

    void shutdown();
}
