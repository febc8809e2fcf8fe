/*
 * Exposes one shared instance of this EmptyMessageBase subclass, created when the class is loaded.
 */
package unnamed;

public final class DefaultSingleton extends EmptyMessageBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
