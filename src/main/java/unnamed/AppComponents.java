/*
 * Bundles six empty, untyped atomic reference slots with the application context, so code holding
 * one instance can share values across threads without extra locking.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class AppComponents {

    /**
     * Every slot starts as null and is raw-typed, so readers must cast what they get.
     */
    public final AtomicReference activityRef = new AtomicReference();
    public final AtomicReference listenerRef = new AtomicReference();
    public final AtomicReference serviceRef = new AtomicReference();
    public final AtomicReference callbackRef = new AtomicReference();
    public final AtomicReference resultRef = new AtomicReference();

    public final AtomicReference stateRef = new AtomicReference();
    public final Context appContext;

    public AppComponents(Application application) {
        // Keeps the application-level context rather than a shorter-lived one.
        appContext = application.getApplicationContext();
    }
}
