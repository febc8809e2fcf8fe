/*
 * Keeps one shared DefaultInstance, created when the class loads.
 */
package unnamed;

public abstract class Defaults4 {
    public static final DefaultInstance DEFAULT = new DefaultInstance();
}
