/*
 * Holds one shared ClientServices instance, built once when the class loads.
 */
package unnamed;

public abstract class Constants9 {
    public static final ClientServices defaultConfig = new ClientServices(6);
}
