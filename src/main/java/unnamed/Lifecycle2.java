/*
 * Three-step lifecycle contract: start, stop and release.
 */
package unnamed;

public interface Lifecycle2 {
    void start();

    void stop();

    void release();
}
