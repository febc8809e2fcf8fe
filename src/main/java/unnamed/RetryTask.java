package unnamed;

/**
 * Runs in one of two modes. Mode 0 moves the owner to state 5; any other mode schedules mode 0
 * elsewhere.
 */
public final class RetryTask implements Runnable {
    public final int mode;
    public final RetryController owner;
    
    public RetryTask(RetryController owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        int mode = this.mode;
        RetryController owner = this.owner;
        // Mode 0 updates the state directly; any other mode posts a mode-0 task to the executor
        switch (mode) {
            case 0: {
                owner.updateState(5);
                return;
            }
            default: {
                // Posting a new mode-0 task makes the state update run on the executor rather than
                // in the calling code.
                owner.executors.getExecutor().execute(new RetryTask(owner, 0));
                return;
            }
        }
    }
}
