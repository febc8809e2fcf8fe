/*
 * Singleton holding one shared TypeSubtypingChecker, created once at class load.
 */
package unnamed;

public final class Placeholders {
    public static final Placeholders INSTANCE = new Placeholders();
    public static final TypeSubtypingChecker DEFAULT_PLACEHOLDER;

    static {
        DEFAULT_PLACEHOLDER = new TypeSubtypingChecker();
    }
}
