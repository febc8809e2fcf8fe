/*
 * An `Executor` whose behaviour depends on `mode`. Mode 0 ignores tasks; every other mode runs
 * each task synchronously on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    private void discard(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // mode 0 drops the task
                break;
            case 1:
                runnable.run();
                break;
            default:
                runnable.run();
                return;
        }
    }
}
