/*
 * Stateless class whose two constructors do nothing; the int argument is ignored.
 */
package unnamed;

public class DefaultPlaceholder {
    public DefaultPlaceholder() {}

    public DefaultPlaceholder(int value) {}
}
