/*
 * Declares an interface that extends ProtoList2 and adds no members, so it serves only as a type
 * marker.
 */
package unnamed;

public interface ExtendedFeatureMarker extends ProtoList2 {
}
