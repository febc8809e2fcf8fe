/*
 * Holds five shared Analytics2 instances as static constants, each built with the same argument 15
 * when the class first loads, so every caller sees the same objects.
 */
package unnamed;

public abstract class CacheRegistry {
    public static final Analytics2 pageCache = new Analytics2(15);
    public static final Analytics2 imageCache = new Analytics2(15);
    public static final Analytics2 textCache = new Analytics2(15);
    public static final Analytics2 dataCache = new Analytics2(15);
    public static final Analytics2 bitmapCache = new Analytics2(15);
}
