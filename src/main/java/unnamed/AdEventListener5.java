package unnamed;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Listener for events of a shown ad. The callback has an empty default, so an implementer
 * overrides it only when it handles the events.
 */
public interface AdEventListener5 {
    default void onAdEvent(AdEvent event) {
    }
}
