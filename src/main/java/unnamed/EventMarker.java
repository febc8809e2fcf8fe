/*
 * Adds no members to EventBase and serves only as a distinct type.
 */
package unnamed;

public interface EventMarker extends EventBase {

}
