/*
 * Holds a single SharedHelper created when the class initializes.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final SharedHelper sharedHelper = new SharedHelper();
}
