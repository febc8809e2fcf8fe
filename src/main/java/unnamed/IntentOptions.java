package unnamed;

/**
 * Options that pick an intent by type (0 or 1).
 */
public interface IntentOptions {
    int getType();
}
