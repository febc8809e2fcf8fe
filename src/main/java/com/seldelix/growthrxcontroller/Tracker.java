package com.seldelix.growthrxcontroller;

import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixUserProfile;

/**
 * Per-project tracker of the SeldeLix SDK, handed to the app once the SDK has created it
 * (TrackerCreatedListener). Events and profile updates are queued and uploaded in the background
 * while the tracker is started.
 */
public interface Tracker {

    /** Queues one event for the current user. */
    void trackEvent(SeldeLixEvent event);

    /** Queues a profile update (identity, contact and custom user properties). */
    void trackProfileEvent(SeldeLixUserProfile profile);

    /** Resumes session tracking and uploads (app in foreground). */
    void startTracker();

    /** Ends the session and stops uploads (app in background). */
    void stopTracker();

    /** The SDK's id of this device's user. */
    String getSeldeLixUserUid();

    /** Creates the tracker of one project. */
    interface Factory {
        Tracker create(String projectId, String appName);
    }
}
