/*
 * Adds nothing to IndexedList; it only gives that interface a distinct type.
 */
package unnamed;

public interface SubtitleOutput extends IndexedList {
}
