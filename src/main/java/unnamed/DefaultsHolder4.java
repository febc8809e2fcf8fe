/*
 * Holds one shared LocalProvider, created at class load from ProviderDefaults.DEFAULT_FACTORY.
 */
package unnamed;

public abstract class DefaultsHolder4 {


    public static final LocalProvider defaultInstance;

    static {
        ProviderDefaults defaultFactory = ProviderDefaults.DEFAULT_FACTORY;
        defaultInstance = new LocalProvider(defaultFactory);
    }
}
