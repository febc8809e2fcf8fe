package unnamed;

/**
 * Writes one object to the given output.
 */
public interface MessageWriter {
    void write(Object obj, MessageOutput messageOutput);
}
