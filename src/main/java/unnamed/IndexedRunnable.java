/*
 * run chooses its job from index. For 6, it passes secondArg to the CallResultListener in
 * firstArg. For 13, it asks the FirebaseMessaging in firstArg for a token and settles the
 * TaskCompletionSource in secondArg with the outcome. Any other index does nothing. The
 * two-argument constructor leaves secondArg null.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * One Runnable serving several jobs chosen by index. What firstArg and secondArg hold depends on
 * the index the caller passed.
 */
public final class IndexedRunnable implements Runnable {

    public final int index;

    public final Object firstArg;

    public final Object secondArg;

    public IndexedRunnable(int index, Object firstArg, Object secondArg) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public IndexedRunnable(Object firstArg, int index) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = null;
    }

    @Override
    public final void run() {
        switch (index) {
            case 6:
                ((CallResultListener) firstArg).onResult(secondArg);
                return;
            case 13: {
                TaskCompletionSource source = (TaskCompletionSource) secondArg;
                ((FirebaseMessaging) firstArg).getToken().addOnCompleteListener(task -> {
                    try {
                        // getResult throws when the token task failed or was cancelled. The catch
                        // passes that failure to source, so it is settled either way.
                        source.setResult(task.getResult());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
