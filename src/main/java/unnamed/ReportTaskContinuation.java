/*
 * One class serving three callback roles, with what target and context hold depending on which
 * constructor built the instance. As a task continuation it forwards to a report handler, as an
 * event listener it defers a session step until a lifecycle owner is available, and as a job it
 * inserts an event record stamped with the current time plus delay. Each method casts target and
 * context to the types its role needs.
 */
package unnamed;


import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class ReportTaskContinuation implements TaskContinuation, Listener4, CancelableListener {
    public final Object target;
    public final Object context;
    public final long delay;

    public ReportTaskContinuation(SharedState target, EventPackage context, long delay) {
        this.target = target;
        this.context = context;
        this.delay = delay;
    }

    @Override
    public Object then(Task task) {
        ReportTaskHandler handler = (ReportTaskHandler) target;
        HashMap values = (HashMap) context;
        return handler.onTaskComplete(task, delay, values);
    }

    @Override
    public void onEvent(EventFilter eventFilter) {
        String sessionId = (String) target;
        StaticSessionData sessionData = (StaticSessionData) context;
        ParentAwareConfig config = (ParentAwareConfig) eventFilter.get();
        // getClass() only forces a NullPointerException if config is null, before it is used.
        config.getClass();
        Log.isLoggable("FirebaseCrashlytics", 2);
        // Builds a new instance through the (target, delay, context) constructor, carrying the
        // session id and session data, to run once the lifecycle owner is available.
        config.lifecycleOwner.whenAvailable(new ReportTaskContinuation(sessionId, delay, sessionData));
    }

    @Override
    public Object execute() {
        SharedState state = (SharedState) this.target;
        EventPackage eventPackage = (EventPackage) context;
        EventStoreDao eventStore = (EventStoreDao) state.eventStore;
        // Example: a current time of 1000 with a delay of 500 stores the record at 1500.
        long time = ((TimeSource) state.timeSource).getTime() + delay;
        eventStore.getClass();
        eventStore.insert(new EventRecord(time, eventPackage));
        return null;
    }

    public ReportTaskContinuation(Object target, long delay, Object context) {
        this.target = target;
        this.delay = delay;
        this.context = context;
    }
}
