package unnamed;

/**
 * Maps a text offset one way (clampToEnd) and back (clampToStart), as a text field's offset
 * mapping between original and transformed text.
 */
public interface RangeClamp {
    int clampToEnd(int offset);

    int clampToStart(int offset);
}
