/*
 * Holds one static Logger2, created when the class is initialized, for shared use.
 */
package unnamed;

public abstract class SharedPools {
    public static final Logger2 sharedPool = new Logger2(13);
}
