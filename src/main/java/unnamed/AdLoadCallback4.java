/*
 * Callback interface that reports an ad load either as a failure message or as the loaded view.
 */
package unnamed;

import android.view.View;

public interface AdLoadCallback4 {
    void onAdFailed2(String str);

    void onAdLoaded(View view);
}
