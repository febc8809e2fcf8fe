/*
 * Abstract RemoteInterfaceStub that also implements RecordContract, building its stub with null.
 */
package unnamed;

public abstract class DefaultValuesBase extends RemoteInterfaceStub implements RecordContract {

    public static final int DEFAULT_VALUE = 0;

    protected DefaultValuesBase() {
        super(null);
    }
}
