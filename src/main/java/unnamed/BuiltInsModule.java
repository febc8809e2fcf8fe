/*
 * Holds one shared instance, built with a storage manager labelled "DefaultBuiltIns" and
 * initialized in the static block before being published.
 */
package unnamed;

public final class BuiltInsModule extends BuiltInsBase {
    public static final BuiltInsModule BUILT_INS;

    static {
        final BuiltInsModule temp = new BuiltInsModule(new qd7("DefaultBuiltIns"));
        temp.initialize();
        BUILT_INS = temp;
    }

    public BuiltInsModule(final qd7 storageManager) {
        super(storageManager);
    }
}
