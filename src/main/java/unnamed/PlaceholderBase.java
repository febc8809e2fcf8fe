/*
 * Empty base class whose int constructor ignores its argument.
 */
package unnamed;

public class PlaceholderBase {
    public PlaceholderBase() {
    }

    public PlaceholderBase(int placeholder) {
    }
}
