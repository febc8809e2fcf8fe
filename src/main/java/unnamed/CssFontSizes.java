/*
 * Static lookup from CSS font-size keywords to Argument values: the seven absolute keywords use
 * kind 7 with a size, while "smaller" and "larger" use kind 9 with a factor.
 */
package unnamed;


import java.util.HashMap;

public abstract class CssFontSizes {
    public static final HashMap fontSizes = new HashMap(9);

    static {
        fontSizes.put("xx-small", new Argument(7, 0.694f));
        fontSizes.put("x-small", new Argument(7, 0.833f));
        fontSizes.put("small", new Argument(7, 10.0f));
        fontSizes.put("medium", new Argument(7, 12.0f));
        fontSizes.put("large", new Argument(7, 14.4f));
        fontSizes.put("x-large", new Argument(7, 17.3f));
        fontSizes.put("xx-large", new Argument(7, 20.7f));
        fontSizes.put("smaller", new Argument(9, 83.33f));
        fontSizes.put("larger", new Argument(9, 120.0f));
    }
}
