/*
 * Callback with one method, which receives a View when a retry click is reported.
 */
package unnamed;

import android.view.View;

public interface RetryListener {
    void onRetryClick(View view);
}
