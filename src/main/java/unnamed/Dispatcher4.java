/*
 * A contract for running a task on behalf of a product target.
 */
package unnamed;

public interface Dispatcher4 {
    void dispatch(ProductType target, Runnable task);
}
