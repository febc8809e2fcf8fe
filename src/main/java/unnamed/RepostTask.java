package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

// Mode 0 re-submits this task to the owner's executor in mode 1, which calls repost().
public final class RepostTask implements Runnable {

    public RepostTask(TaskQueue owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final TaskQueue owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                RepostTask repost = new RepostTask(owner, 1);
                owner.executor.execute(repost);
                break;
            }
            // Any mode other than 0, not only 1, calls repost() directly on the current thread.
            default:
                owner.repost();
                break;
        }

    }

}
