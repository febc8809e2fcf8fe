package unnamed;

/**
 * Three selection states. Reordering them changes their ordinal values.
 */
public enum SelectionMode {
    None,
    Selection,
    Cursor;

    private SelectionMode() {
    }

}
