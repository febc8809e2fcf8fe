package unnamed;

/**
 * Named log sink that takes a long value with each message and exposes an explicit flush.
 */
public interface TimedLogger {
    String getName();

    void log(long value, String message);

    void flush();
}
