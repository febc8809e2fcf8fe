package unnamed;

/**
 * Holds one shared DefaultInstance, created when the class initializes.
 */
public abstract class ConstantsHolder6 {
    public static final DefaultInstance instance = new DefaultInstance();

    static {
        // Read only to trigger initialization of StaticInitDependency.
        int a = StaticInitDependency.marker;
    }
}
