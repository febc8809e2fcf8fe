package unnamed;

/**
 * Receives one value, here the error an Rx subscriber had no onError handler for.
 */
public interface MessageProcessor {
    void accept(Object value);
}
