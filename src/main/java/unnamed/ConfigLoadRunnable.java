package unnamed;

import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.backends.TransportBackend;



import in.til.core.TilSDK;
import in.til.core.integrations.TILInterface;

import java.util.logging.Logger;


/**
 * Packs four untyped arguments and picks the work by taskType. The casts in run() must match the
 * argument order given to the constructor; otherwise a ClassCastException is thrown when the task
 * runs.
 */
public final class ConfigLoadRunnable implements Runnable
{
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    // Runs one of several unrelated tasks, chosen by taskType.
    @Override
    public final void run() {
        // Any taskType other than 0, 1 or 2 takes the default branch, so the arguments must then
        // be a TilSDK, a TILInterface and two strings.
        switch (taskType) {
            case 1:
            scheduleEvent((EventWriter)firstArg, (EventPackage)secondArg, (ExceptionCallback)thirdArg, (EventContext)fourthArg);
            return;
            default:
            TilSDK.postDmpEvent((TilSDK)firstArg, (TILInterface)secondArg, (String)thirdArg, (String)fourthArg);
            return;
        } 
    }

    /**
     * Parses the response body into a PlayerConfig, updates the shared Endpoints, writes the
     * config in the background and passes it to the callback. A null body returns at once. An
     * empty body or a JSON error only creates a PlayerError with code 208. In both cases the
     * callback is not called.
     */

    /**
     * Every path ends by calling exceptionCallback, with null meaning the event was handed over.
     * An unregistered backend name is reported as an IllegalArgumentException.
     */
    private void scheduleEvent(EventWriter eventWriter, EventPackage eventPackage, ExceptionCallback exceptionCallback, EventContext eventContext) {
        String backendName = eventPackage.backendName;
        Logger logger = EventWriter.LOGGER;
        try {
            TransportBackend backend = eventWriter.backendRegistry.get(backendName);
            if (backend == null) {
                String str = "Transport backend '" + backendName + "' is not registered";
                logger.warning(str);
                exceptionCallback.onError(new IllegalArgumentException(str));
            } else {
                // The backend must be a DecoratingBackend. A failed cast is reported through the
                // catch below.
                EventContext decorated = ((DecoratingBackend) backend).decorate(eventContext);
                eventWriter.guard.runCriticalSection(new ContextualCallback(eventWriter, eventPackage, decorated, 3));
                exceptionCallback.onError(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            exceptionCallback.onError(e);
        } 
        return;
    }

    /**
     * Cancels the work id on every scheduler first, then passes the same scheduler list to
     * scheduleAndNotify.
     */

    /**
     * taskType comes last, after the four arguments it selects the casts for.
     */
    public ConfigLoadRunnable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
