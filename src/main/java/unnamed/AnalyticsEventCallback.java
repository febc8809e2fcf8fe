/*
 * Callback that receives an event type, its Bundle of parameters and an origin string.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventCallback {
    void onEvent(String eventType, Bundle eventParams, String originExtra);
}
