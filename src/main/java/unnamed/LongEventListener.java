/*
 * Callback that receives a payload buffer plus the milliseconds elapsed since the previous event.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface LongEventListener {
    void onTimedEvent(
            long timeSinceLastEventMillis, ParsableByteArray payload);
}
