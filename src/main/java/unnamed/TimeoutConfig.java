/*
 * Holds a mutable timeout in milliseconds, eight seconds by default.
 */
package unnamed;

public final class TimeoutConfig {

	public long timeoutMillis = 8000L;
}
