/*
 * Sink for named analytics events, each of which carries one string value.
 */
package unnamed;

public interface EventLogger {
    public void logEvent(String name, String value);
}
