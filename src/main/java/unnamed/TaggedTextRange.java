/*
 * Immutable holder of a string with a start and an end index, stored exactly as passed, with no
 * check that the indexes fit the string.
 */
package unnamed;

public final class TaggedTextRange extends TextRangeBase {
    public final String text;
    public final int startIndex;
    public final int endIndex;

    public TaggedTextRange(
            String text,
            int startIndex,
            int endIndex
    ) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

}
