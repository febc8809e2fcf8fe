/*
 * Two-valued axis choice: horizontal or vertical.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
