/*
 * Holds a zero constant; loading the class converts WindowInsetsCompat.CONSUMED to platform
 * insets.
 */
package unnamed;

public abstract class ConfigHolder9 {
    public static final int DEFAULT_VALUE = 0;
    static {
        androidx.core.view.WindowInsetsCompat.CONSUMED.toWindowInsets();
    }
}
