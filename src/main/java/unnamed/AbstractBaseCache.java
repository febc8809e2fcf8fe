/*
 * Abstract base that builds its RemoteInterfaceStub parent with a null argument.
 */
package unnamed;

public abstract class AbstractBaseCache extends RemoteInterfaceStub implements RemoteInterface {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractBaseCache() {
        super(null);
    }
}
