package unnamed;

import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.tracker.SeldeLixBaseEvent;

/**
 * Routes what a tracker records for a project: profile updates to the profile path, everything
 * else to the event path that applies the GDPR filter.
 */
public final class TrackerEventRouter {
    public final EventTrackerImpl events;
    public final ProfileRefreshHandler profiles;

    public TrackerEventRouter(EventTrackerImpl events, ProfileRefreshHandler profiles) {
        events.getClass();
        profiles.getClass();
        this.events = events;
        this.profiles = profiles;
    }

    public final void publish(String projectId, SeldeLixBaseEvent event, SeldeLixEventTypes eventType) {
        if (eventType == SeldeLixEventTypes.PROFILE) {
            profiles.publish(projectId, event, eventType);
        } else {
            events.publish(projectId, event, eventType);
        }
    }
}
