/*
 * Contract for a time-indexed source; isAtOrAfter counts a time equal to startTime as reached.
 */
package unnamed;

public interface TimedSource {
    Object current();

    bp peek(long time);

    Object read(long time);

    long startTime();

    default boolean isAtOrAfter(long time) {
        return time >= startTime();
    }

    boolean isReady();

    ValueConverter getConfig();
}
