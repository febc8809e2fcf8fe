/*
 * Two layout directions; Vertical is declared first, so its ordinal is 0.
 */
package unnamed;

public enum Orientation2 {
    Vertical,
    Horizontal;

    private Orientation2() {
    }

}
