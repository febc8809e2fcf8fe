/*
 * Runs each submitted task at once on the calling thread, through one shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor3 implements Executor {
    INSTANCE;

    DirectExecutor3(){}

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

}
