/*
 * Pairs a boolean canTouch test with dispatchTouch, each taking a listener and item.
 */
package unnamed;

public interface TouchHandler {
    TouchResult dispatchTouch(SignalListener factoryContext, SignalCallback2 item);

    boolean canTouch(SignalListener factoryContext, SignalCallback2 item);
}
