/*
 * Holds one shared Analytics2, built with argument 24, for static access.
 */
package unnamed;

public final class PoolHolder2 {
	public static final Analytics2 pool = new Analytics2(
		24);
}
