package unnamed;

/**
 * The pool task for one QueuedRequest: when a pool thread picks it up, the request is handed to
 * its listener on that thread. A null listener makes the task a no-op.
 */
public final class RequestRunnable implements Runnable {
    public QueuedRequest request;
    public QueuedRequestListener listener;

    @Override
    public void run() {
        QueuedRequestListener current = this.listener;
        if (current != null) {
            current.onRequestRun(this.request);
        }
    }
}
