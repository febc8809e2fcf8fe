/*
 * Identifies a tracked view by a string built from its event fields while holding the view only
 * weakly.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ViewKey {
    public final WeakReference<View> viewRef;
    public final TrackingEvent info;
    public final String key;

    public ViewKey(View view, TrackingEvent info) {
        // A weak reference lets the view be garbage-collected while the key is still stored; after
        // that, getView returns null.
        viewRef = new WeakReference(view);
        this.info = info;
        // The key concatenates impression id, event type, time, item id and position with no
        // separator between them.
        key = info.impressionId + info.eventType + info.time + info.itemId + info.position;
    }

    public final View getView() {
        return viewRef.get();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the key string, so two keys for different views with the same
        // event fields are equal.
        if (obj != null && ViewKey.class == obj.getClass()) {
            ViewKey viewKey = (ViewKey) obj;
            return key.equals(viewKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{key});
    }
}
