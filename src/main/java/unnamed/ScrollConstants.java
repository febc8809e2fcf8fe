/*
 * Holds one shared SharedHelper, created with 17 when the class loads.
 */
package unnamed;

public abstract class ScrollConstants {
    public static final SharedHelper instance = new SharedHelper(17);
}
