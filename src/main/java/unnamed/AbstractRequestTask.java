/*
 * Abstract base whose no-arg constructor passes two nulls to the BaseBinderProxy constructor.
 */
package unnamed;

public abstract class AbstractRequestTask extends BaseBinderProxy {
    protected AbstractRequestTask() {
        super(null, null);
    }
}
