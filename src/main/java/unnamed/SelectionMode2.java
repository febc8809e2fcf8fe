/*
 * Selection modes: no selection, one item, or many items.
 */
package unnamed;

public enum SelectionMode2 {
    NONE,
    SINGLE,
    MULTIPLE;

    private SelectionMode2() {
    }
}
