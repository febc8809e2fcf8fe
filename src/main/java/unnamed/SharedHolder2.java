/*
 * Exposes one static Logger2, created once when the class loads.
 */
package unnamed;

public abstract class SharedHolder2 {
    public static final Logger2 shared = new Logger2(12);
}
