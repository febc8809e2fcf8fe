/*
 * Static holder for one shared ClientServices instance built with 8.
 */
package unnamed;

public abstract class PoolHolder {
    public static final ClientServices POOL = new ClientServices(8);
}
