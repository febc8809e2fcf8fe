/*
 * Handles cue-point callbacks from the media layer. For each CuePointEvent it posts a
 * ListenerNotifier2 to the main thread, carrying the controller and a one-element list that holds
 * the event; other objects are ignored.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CuePointHandler implements IMediaStatus {
    public final VideoPlayerController tracker;

    public CuePointHandler(VideoPlayerController tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCues(Object object) {
        // A null argument fails here with a NullPointerException before the type check.
        object.getClass();
        if (object instanceof CuePointEvent) {
            // The event's point list must be non-empty, or get(0) throws.
            Objects.toString(((CuePointEvent) object).points.get(0));
            String eventType = "CUE_POINT";
            VideoPlayerController tracker = this.tracker;
            String string = tracker.tag;
            Objects.toString(eventType);
            string.getClass();
            List<Object> list = new ArrayList<Object>();
            list.add(object);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ListenerNotifier2(tracker, (ArrayList) list, 1));
        }
    }
}
