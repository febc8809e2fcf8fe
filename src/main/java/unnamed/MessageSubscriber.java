/*
 * Marker type adding no members to FunctionDelegate.
 */
package unnamed;

public interface MessageSubscriber extends FunctionDelegate {
}
