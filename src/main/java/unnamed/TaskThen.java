package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * Builds the next task from a successful task's result (gms SuccessContinuation).
 */
public interface TaskThen extends SuccessContinuation {
}
