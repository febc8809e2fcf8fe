/*
 * Holds DEFAULT_FLAGS, a constant set to zero in the static initializer.
 */
package unnamed;

import java.util.Locale;

public abstract class PseudoLocales {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
