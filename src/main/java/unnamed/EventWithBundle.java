/*
 * Named event with a Bundle of parameters, both passed unchanged to BaseBundleEvent.
 */
package unnamed;

import android.os.Bundle;

public final class EventWithBundle extends BaseBundleEvent {
    public EventWithBundle(String eventName, Bundle params) {
        super(eventName, params);
    }
}
