/*
 * Declares a lock and unlock pair for implementers to provide.
 */
package unnamed;

public interface Lockable {
    void lock();
    void unlock();
}
