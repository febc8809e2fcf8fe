/*
 * Handles a profile event for a project. It merges the incoming profile with the one stored for
 * that project, saves the result and collects the changed properties. When there are changes, or
 * the event is auto-collected, it builds a "push_refresh" event carrying those properties. If the
 * gdpr_compliant option is enabled, that event is sanitized first; it then goes to trackEvent when
 * auto-collected, or to trackDedupeEvent otherwise.
 */
package unnamed;

import com.google.gson.Gson;

import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.sdk.ResponseModel;
import com.seldelix.entity.tracker.SeldeLixBaseEvent;
import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixProjectEvent;
import com.seldelix.entity.tracker.SeldeLixUserProfile;
import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration;

import java.util.HashMap;

/**
 * Tracks user profile updates, emitting a "push_refresh" event when the profile changed.
 */
public final class ProfileRefreshHandler extends AbstractEventTracker {
    public final ProfileStore profileStore;
    public final ConfigOptions gdprConsent;
    public final EventSanitizer eventTransformer;

    public ProfileRefreshHandler(
            EventModelFactory eventModelFactory,
            SeldeLixEventTracker eventTracker,
            EventSanitizer eventTransformer,
            GrxAppLaunchConfiguration appLifecycleMonitor,
            EventSink3 eventSink,
            StoreHolder eventScheduler,
            ProfileStore profileStore,
            io.reactivex.Scheduler scheduler,
            WrapperHolder eventExecutorService,
            ConfigOptions gdprConsent) {
        super(eventModelFactory, eventTracker, appLifecycleMonitor, eventSink, eventScheduler, scheduler, eventExecutorService);
        // Each getClass call throws NullPointerException for a null argument, so construction
        // fails fast on any missing dependency.
        scheduler.getClass();
        eventExecutorService.getClass();
        eventTracker.getClass();
        profileStore.getClass();
        gdprConsent.getClass();
        eventTransformer.getClass();
        eventModelFactory.getClass();
        appLifecycleMonitor.getClass();
        eventScheduler.getClass();
        eventSink.getClass();
        this.profileStore = profileStore;
        this.gdprConsent = gdprConsent;
        this.eventTransformer = eventTransformer;
    }

    @Override
    public final void dispatchEvent(SeldeLixProjectEvent event) {
        event.getClass();
        new Gson().toJson(event);
        ProfileStore profileStore = this.profileStore;
        profileStore.getClass();
        String projectId = event.getProjectID();
        SeldeLixBaseEvent baseEvent = event.getSeldeLixBaseEvent();
        baseEvent.getClass();
        // The base event must be a SeldeLixUserProfile, otherwise this cast throws
        // ClassCastException.
        SeldeLixUserProfile profile = (SeldeLixUserProfile) baseEvent;
        projectId.getClass();
        // Loads the stored profile builder for this project. It may be null when nothing is
        // stored, which is handled below.
        SeldeLixUserProfile.Builder builder = profileStore.getStorage().getUserProfile(projectId).getData();
        new Gson().toJson(profile);
        // Changed properties are computed from the incoming profile against the stored builder
        // before saving. Their count decides below whether an event is emitted.
        HashMap properties = profileStore.buildProperties(profile, builder);
        properties.toString();
        // With no stored profile, a fresh builder is saved along with the computed properties.
        if (builder == null) {
            builder = SeldeLixUserProfile.builder();
        }
        builder.getClass();
        profileStore.saveProfile(projectId, builder, properties);
        profileStore.getPropertyRules().getClass();
        ResponseModel successResponse;
        // No changed properties and a non-auto-collected event produce a failure response ("No
        // change in profile"), and nothing is tracked. An auto-collected event is emitted even
        // with an empty property map.
        if (properties.size() <= 0 && !event.getSeldeLixBaseEvent().isAutoCollectedEvent()) {
            successResponse = ResponseModel.createResponse(false, null, new Exception("No change in profile"));
            successResponse.getClass();
        } else {
            // The push_refresh event copies the auto-collected flag, the background flag and the
            // user id from the incoming base event.
            SeldeLixEvent.Builder b = new SeldeLixEvent.Builder().setEventName("push_refresh").setAutoCollectedEvent(event.getSeldeLixBaseEvent().isAutoCollectedEvent()).setBackGroundEvent(event.getSeldeLixBaseEvent().isBackGroundEvent()).setUserId(event.getSeldeLixBaseEvent().getUserId());
            b.getClass();
            SeldeLixPropertyMapper.addProperties(b, properties);
            SeldeLixEvent e = b.build();
            e.getClass();
            // The success response wraps a new project event of type PROFILE for the same project
            // id. That event is read back below as response data.
            successResponse = ResponseModel.createResponse(true, SeldeLixProjectEvent.createResponse(event.getProjectID(), e, SeldeLixEventTypes.PROFILE), null);
            successResponse.getClass();
        }
        successResponse.isSuccess();
        if (successResponse.isSuccess()) {
            ConfigOptions gdprProvider = this.gdprConsent;
            gdprProvider.getClass();
            // When gdpr_compliant is enabled, the event passed on is the sanitized one, and its
            // own auto-collected flag chooses the tracking method.
            if (ConfigOptions.isEnabled(gdprProvider, "gdpr_compliant")) {
                Object projectEvent = successResponse.getData();
                projectEvent.getClass();
                SeldeLixProjectEvent rawEvent = (SeldeLixProjectEvent) projectEvent;
                SeldeLixProjectEvent sanitizedEvent = this.eventTransformer.sanitize(rawEvent);
                if (sanitizedEvent.getSeldeLixBaseEvent().isAutoCollectedEvent()) {
                    trackEvent(sanitizedEvent);
                    return;
                } else {
                    trackDedupeEvent(sanitizedEvent);
                    return;
                }
            }
            Object projectEvent2 = successResponse.getData();
            projectEvent2.getClass();
            SeldeLixProjectEvent projectEvent3 = (SeldeLixProjectEvent) projectEvent2;
            // Without sanitizing, the same routing applies: auto-collected events use trackEvent,
            // and all others use trackDedupeEvent.
            if (projectEvent3.getSeldeLixBaseEvent().isAutoCollectedEvent()) {
                trackEvent(projectEvent3);
            } else {
                trackDedupeEvent(projectEvent3);
            }
        }
    }
}
