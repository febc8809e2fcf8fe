package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Gets a task's result when it succeeds (gms OnSuccessListener).
 */
public interface SuccessCallback extends OnSuccessListener {
}
