/*
 * Wraps a TaskTarget so a thread or executor can run it; run calls target.execute() exactly once
 * for every kind value, 0 or otherwise.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final TaskTarget target;

    public ActionRunnable(TaskTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                target.execute();
                return;
            default:
                target.execute();
                return;
        }

    }
}
