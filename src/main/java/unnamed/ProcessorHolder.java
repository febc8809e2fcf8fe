/*
 * Holds one shared ConfigFactory created with argument 21 when the class initializes.
 */
package unnamed;

public abstract class ProcessorHolder {
    public static final ConfigFactory processor = new ConfigFactory(21);
}
