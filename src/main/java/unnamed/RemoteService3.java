/*
 * Marker interface that adds nothing to FunctionDelegate.
 */
package unnamed;

public interface RemoteService3 extends FunctionDelegate {
}
