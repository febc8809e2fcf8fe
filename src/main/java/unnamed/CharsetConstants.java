/*
 * Defines a zero NONE constant; class initialization also looks up UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final int NONE;

    static {
        NONE = 0;
        Charset.forName("UTF-8");
    }
}
