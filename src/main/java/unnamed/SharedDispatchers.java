/*
 * Creates two shared scheduler instances once, when the class is first initialised.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final c1b defaultScheduler;
    public static final z83 ioScheduler;

    static {
            defaultScheduler = new c1b();
            ioScheduler = new z83(6);
    }
}
