/*
 * Abstract base joining RemoteInterfaceStub and RemoteServiceApi, built with null.
 */
package unnamed;

public abstract class BaseNavigationItem extends RemoteInterfaceStub implements RemoteServiceApi {
    public static final int alpha = 0;
    protected BaseNavigationItem() {
        super(null);
    }
}
