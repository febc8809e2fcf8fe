/*
 * Runs a Runnable by mode: 0 posts it through MainThreadPoster, 1 hands it to that poster's
 * mainHandlerHolder executor, and any other value runs it at once on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }


    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                MainThreadPoster.getInstance().post(command);
                break;
            case 1:
                MainThreadPoster.getInstance().mainHandlerHolder.executor.execute(command);
                break;
            default:
                command.run();
                break;
        }
    }
}
