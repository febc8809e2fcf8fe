/*
 * Runs commands according to mode. Mode 3 starts a new thread per command, and mode 4 posts to the
 * main Looper. Every other mode runs the command synchronously on the caller's thread, including
 * the four shared instances.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 IMMEDIATE;
    public static final DirectExecutor2 IMMEDIATE_QUATERNARY;
    public static final DirectExecutor2 IMMEDIATE_SECONDARY;
    public static final DirectExecutor2 IMMEDIATE_TERTIARY;
    public final int mode;

    static {
        DirectExecutor2 immediate = new DirectExecutor2(0);
        IMMEDIATE = immediate;
        DirectExecutor2 immediateSecondary = new DirectExecutor2(1);
        IMMEDIATE_SECONDARY = immediateSecondary;
        DirectExecutor2 immediateTertiary = new DirectExecutor2(2);
        IMMEDIATE_TERTIARY = immediateTertiary;
        DirectExecutor2 immediateQuaternary = new DirectExecutor2(5);
        IMMEDIATE_QUATERNARY = immediateQuaternary;
    }

    public DirectExecutor2(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                return;
            case 1:
                command.run();
                return;
            case 2:
                command.run();
                return;
            case 3:
                // Each command gets its own new thread, with no pooling or limit.
                new Thread(command).start();
                return;
            case 4:
                // The command runs later on the main thread, even when execute is already called
                // from it.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
                return;
            case 5:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
