/*
 * Runnable that branches on taskId: 0 reports an ErrorCodeException with code 3 to the target's
 * onError, and any other id calls start on the options reached through the target's TOMBSTONE
 * request state.
 */
package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

public final class ActionRunnable3 implements Runnable {
    public final int taskId;
    public final sy target;

    public ActionRunnable3(sy target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        sy target = this.target;
        switch (i) {
            case 0:
                target.onError(new ErrorCodeException(3));
                return;
            default:
                ((AdLoaderOptions) ((j4g) ((RequestState) target.TOMBSTONE).config).options).start();
                return;
        }
    }
}
