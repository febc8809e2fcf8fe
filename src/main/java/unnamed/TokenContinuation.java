package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Continues a successful task with its result and returns the follow-up task.
 */
public interface TokenContinuation {
    Task onSuccess(Object result);
}
