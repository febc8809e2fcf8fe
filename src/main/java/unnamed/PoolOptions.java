/*
 * Four shared ValueHolder4 constants, one for each pairing of a null or PriceCache.INSTANCE value
 * with a false or true flag.
 */
package unnamed;

public abstract class PoolOptions {

    public static final ValueHolder4 PLAIN_OPTIONS  = new ValueHolder4(null, false);
    public static final ValueHolder4 SAFE_OPTIONS   = new ValueHolder4(null, true);
    public static final ValueHolder4 DEFAULT_DISPATCH = new ValueHolder4(PriceCache.INSTANCE, false);
    public static final ValueHolder4 DEFAULT_DISPATCH_SAFE = new ValueHolder4(PriceCache.INSTANCE, true);
}
