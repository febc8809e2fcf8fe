/*
 * Builds, once at class load, a shared LocalProvider over the default PagedDataSource and a shared
 * ComponentFactory.
 */
package unnamed;

public abstract class Defaults2 {
    public static final LocalProvider defaultConfig;
    public static final ComponentFactory defaultFactory;

    static {
        PagedDataSource dataSource = PagedDataSource.DEFAULT;
        defaultConfig = new LocalProvider(dataSource);
        defaultFactory = new ComponentFactory();
    }
}
