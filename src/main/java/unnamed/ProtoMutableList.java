/*
 * Marker interface that extends IndexedList and declares no members of its own.
 */
package unnamed;

public interface ProtoMutableList extends IndexedList {
}
