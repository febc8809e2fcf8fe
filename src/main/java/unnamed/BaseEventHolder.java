/*
 * Abstract event holder whose remote stub parent is built with a null argument.
 */
package unnamed;

public abstract class BaseEventHolder extends RemoteInterfaceStub implements EventHolder {
    public static final int DEFAULT_VALUE = 0;

    protected BaseEventHolder() {
        super(null);
    }
}
