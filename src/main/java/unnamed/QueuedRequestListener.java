package unnamed;

/**
 * Told when a QueuedRequest has been taken from the pool and run.
 */
public interface QueuedRequestListener {
    void onRequestRun(QueuedRequest request);
}
