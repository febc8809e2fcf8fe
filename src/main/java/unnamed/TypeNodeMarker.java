/*
 * Marker interface that adds no members to TypeNode, only a distinct type.
 */
package unnamed;

public interface TypeNodeMarker extends TypeNode {
}
