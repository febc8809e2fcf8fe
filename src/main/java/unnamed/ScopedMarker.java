/*
 * Empty interface extending MarkerBase, giving implementers a separate type with no added members.
 */
package unnamed;

public interface ScopedMarker extends MarkerBase {
}
