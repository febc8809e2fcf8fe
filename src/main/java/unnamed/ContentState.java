/*
 * Mutable holder for a title, a subtitle and an untyped viewport object.
 */
package unnamed;

public final class ContentState {
    public String title;
    public String subtitle;
    public Object viewport;
}
