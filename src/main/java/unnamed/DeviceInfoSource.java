/*
 * Marker interface that adds no members to FunctionDelegate.
 */
package unnamed;

public interface DeviceInfoSource extends FunctionDelegate {
}
