package unnamed;

/**
 * Gives the packed text range (start and end) around an offset of a laid-out text.
 */
public interface InputReferencePager {
    long rangeAt(Object layout, int offset);
}
