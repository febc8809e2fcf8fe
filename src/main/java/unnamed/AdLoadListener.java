package unnamed;

/**
 * Result of a data load started by a screen: failed with the exception, or succeeded.
 */
public interface AdLoadListener {
    void onLoadFailed(Exception e);

    void onLoadSucceeded();
}
