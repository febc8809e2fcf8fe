/*
 * Gives one eagerly created, shared instance of this CloneableModel subclass.
 */
package unnamed;

public final class DefaultInstanceHolder2 extends CloneableModel {

    /** The shared instance. */
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
