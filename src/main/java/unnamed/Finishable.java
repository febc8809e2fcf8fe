/*
 * Single-method contract: implementers define release, which takes no arguments and returns
 * nothing.
 */
package unnamed;

public interface Finishable {
    void release();
}
