/*
 * Holds one shared Analytics2 that is built once, at class initialization, with argument 27.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Constants3 {
    public static final Analytics2 defaults;

    static {
        Analytics2 analytics = new Analytics2(27);
        new ArrayList<>();
        defaults = analytics;
    }
}
