/*
 * Mutable holder for a text selection: its text, start and end offsets, and an expanded flag.
 */
package unnamed;

public final class SelectionInfo {

    public String text;
    public int start;
    public int end;
    public boolean expanded;
}
