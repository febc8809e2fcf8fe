/*
 * Runnable that calls the target's runPending. Modes 0 and 1 run it on the calling thread; any
 * other mode instead posts a new mode-1 task to the target's executor, so the work runs there.
 */
package unnamed;

public final class ExecutorTask2 implements Runnable {

    public final int mode;

    public final TaskRunner2 target;

    @Override
    public final void run(){
        switch (this.mode) {
            case 0:
                this.target.runPending();
                break;
            case 1:
                this.target.runPending();

                break;

            default:
                TaskRunner2 target = this.target;
                target.executor.execute(new ExecutorTask2(target, 1));
                break;
        }
    }
    public ExecutorTask2(TaskRunner2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
