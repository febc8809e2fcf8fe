/*
 * Adapter base whose constructors both pass 0 to the core; the int overload ignores its argument.
 */
package unnamed;

public class DefaultAdapterBase extends BaseAdapterCore {
    public DefaultAdapterBase() {
        super(0);
    }

    public DefaultAdapterBase(int i) {
        super(0);
    }
}
