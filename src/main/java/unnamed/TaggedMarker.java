/*
 * Adds no members and relies only on what SharedDefaults2 provides.
 */
package unnamed;

public final class TaggedMarker implements SharedDefaults2 {
}
