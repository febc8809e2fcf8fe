/*
 * Marker interface adding no members to MessageMarker.
 */
package unnamed;

public interface LifecycleListener extends MessageMarker
{
}
