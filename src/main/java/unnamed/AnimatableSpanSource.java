/*
 * Marker interface that adds nothing to IndexedList; it only names a subtype.
 */
package unnamed;

public interface AnimatableSpanSource extends IndexedList {
}
