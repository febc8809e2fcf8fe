/*
 * Routes breadcrumb events through a shared ListenerHolder3 and installs a live logger once an
 * analytics connector listener can be registered. Until then, onResult stores each event in the
 * holder's pendingEvents while the listener is a CrashlyticsLogger, and still forwards it. onEvent
 * registers with the connector, replays the stored events into a new CodedWriter, and installs it
 * with a BlockingEventLogger as both listener and handler. Every read and swap locks the holder.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.ArrayList;

public final class CrashlyticsListener implements ResultCallback8,
        Savable,
        Listener4 {
    public final ListenerHolder3 delegate;

    public CrashlyticsListener(ListenerHolder3 holder) {
        this.delegate = holder;
    }

    @Override
    public void onResult(final com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler event) {
        final ListenerHolder3 archive = this.delegate;
        synchronized (archive) {
            // Events are stored only while the listener is a CrashlyticsLogger; once onEvent
            // replaces it, they go straight to the new listener.
            if (((ResultCallback8) archive.listener)
                    instanceof CrashlyticsLogger) ((ArrayList) (archive).pendingEvents).add(event);
            final ResultCallback8 handler = (ResultCallback8) archive.listener;
            handler.onResult(event);
        }
    }


    @Override
    public void onEvent(final ValueProvider6 provider) {

        final ListenerHolder3 archive = this.delegate;
        Log.isLoggable("FirebaseCrashlytics",
                3);

        final FirebaseCore core = (FirebaseCore) provider.get();

        final CodedWriter writer = new CodedWriter(core, 15);
        final AdLoader4 fabricEvents = new AdLoader4(4, false);

        final AnalyticsConnector reporter = (AnalyticsConnector) core;
        // Tries the empty origin first and falls back to "crash"; if both return null, the holder
        // keeps its current listener and stored events.
        AnalyticsConnector.AnalyticsConnectorHandle appMeasurement = reporter.registerAnalyticsConnectorListener("", fabricEvents);
        AnalyticsConnector.AnalyticsConnectorHandle appMeasurement2 = appMeasurement;
        if (appMeasurement == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            appMeasurement2 = reporter.registerAnalyticsConnectorListener("crash", fabricEvents);
        }

        if (appMeasurement2 == null) {
            return;
        }

        Log.isLoggable("FirebaseCrashlytics", 3);
        final CodedWriter logger = new CodedWriter(10);
        final BlockingEventLogger helper = new BlockingEventLogger(writer);

        // Replay and swap hold the same lock as onResult, so every event is either in the replayed
        // list or delivered to the new logger.
        synchronized (archive) {
            // Replay events collected before the listener was available
            for (final com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler event : (ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler>) (archive).pendingEvents) {
                logger.onResult(event);
            }

            fabricEvents.listener = logger;
            fabricEvents.handler = helper;
            archive.listener = logger;
            archive.handler = helper;
        }
    }


    @Override
    public void saveState(final Bundle bundle) {
        ((Savable) this.delegate.handler).saveState(bundle);
    }
}
