package unnamed;

/**
 * Common base of the text ranges; declares no members of its own.
 */
public abstract class TextRangeBase {
}
