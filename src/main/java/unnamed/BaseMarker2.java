/*
 * Abstract stub that passes null to its parent constructor and fixes DEFAULT_FLAG at zero.
 */
package unnamed;

// Abstract base stub implementing SignalGeneratorApi.
public abstract class BaseMarker2 extends RemoteInterfaceStub implements SignalGeneratorApi {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    protected BaseMarker2() {
        super(null);
    }
}
