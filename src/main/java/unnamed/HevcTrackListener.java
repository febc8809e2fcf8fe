/*
 * Marker interface that adds no members to IndexedList.
 */
package unnamed;

public interface HevcTrackListener extends IndexedList {}
