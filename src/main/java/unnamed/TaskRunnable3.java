/*
 * Runnable that performs one of three actions on a BriefTask, chosen by kind. Kind 0 sets
 * retryPending, kind 1 calls finishPrepare, and any other value hands the task to its data
 * callback.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final BriefTask owner;

    public TaskRunnable3(BriefTask briefTask, int i) {
        this.kind = i;
        this.owner = briefTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BriefTask briefTask = this.owner;
        switch (i) {
            case 0:
                briefTask.retryPending = true;
                break;
            case 1:
                briefTask.finishPrepare();
                break;
            default:
                // Delivery is skipped once the task is released. A null callback throws
                // NullPointerException.
                if (!briefTask.released) {
                    DataCallback dataCallback = briefTask.callback;
                    dataCallback.getClass();
                    dataCallback.onDataReady(briefTask);
                }
                break;
        }
    }
}
