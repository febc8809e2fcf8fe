package unnamed;

import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.keys.SeldeLixPredefinedEvents;
import com.seldelix.entity.tracker.SeldeLixEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * Receives the project id of each tracker created (userIdSubject). The first time a project is
 * seen on this install, an auto-collected install event is sent for it through the session
 * handler; the project is then marked in the preferences so later trackers skip it.
 */
public final class IndexSubjectHolder {
    public final PublishSubject<String> userIdSubject = PublishSubject.create();
    public final SeldeLixSessionHandler sessionHandler;
    public final WrapperHolder settingsHolder;
    public final ContextConfig contextConfig;
    public final ConfigOptions preferences;

    public IndexSubjectHolder(io.reactivex.Scheduler scheduler, SeldeLixSessionHandler sessionHandler, WrapperHolder settingsHolder, ContextConfig contextConfig, ConfigOptions preferences) {
        this.sessionHandler = sessionHandler;
        this.settingsHolder = settingsHolder;
        this.contextConfig = contextConfig;
        this.preferences = preferences;
        userIdSubject.observeOn(scheduler).subscribe(this::trackInstallOnce);
    }

    public final void trackInstallOnce(String projectId) {
        String key = "install_tracked_" + projectId;
        if (preferences.getBoolean(key)) {
            return;
        }
        // Marked before publishing, so two trackers of one project send a single install event.
        preferences.edit().putBoolean(key, true).apply();
        SeldeLixEvent installEvent = new SeldeLixEvent.Builder()
                .setEventName(SeldeLixPredefinedEvents.INSTALL.getKey())
                .setAutoCollectedEvent(true)
                .setBackGroundEvent(false)
                .build();
        sessionHandler.publish(projectId, installEvent, SeldeLixEventTypes.EVENT);
    }
}
