/*
 * Callback for an ad load, reporting either a failure reason or the loaded view.
 */
package unnamed;

import android.view.View;

public interface AdLoadCallback3 {
    void onAdFailed(final String reason);
    void onAdLoaded(final View view);
}
