/*
 * Holds one shared ConfigFactory, created once when the class initializes.
 */
package unnamed;

public final class DefaultsHolder {
    public static final ConfigFactory DEFAULT_SERIALIZER = new ConfigFactory(13);
}
