/*
 * Turns a graph request's completion into a call to EventLogger.log, passing the response along
 * with the four values captured at construction. The call runs under CrashShieldHandler: it is
 * skipped entirely once EventLogger is flagged as crashing, and any Throwable it throws goes to
 * handleThrowable instead of reaching the caller.
 */
package unnamed;

import com.google.android.datatransport.EventContext;
import com.facebook.GraphResponse;

public final class ProtectedEventCallback implements GraphCallback {

    public final EventContext contextHolder;
    public final com.facebook.GraphRequest listener;
    public final Object handler;
    public final FontResult eventSink;

    /**
     * The four values are stored as given, with no null checks, and reach EventLogger.log
     * unchanged on every completion.
     */
    public ProtectedEventCallback(EventContext contextHolder, com.facebook.GraphRequest listener, Object handler, FontResult eventSink) {
        this.contextHolder = contextHolder;
        this.listener = listener;
        this.handler = handler;
        this.eventSink = eventSink;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        EventContext contextHolder = this.contextHolder;
        com.facebook.GraphRequest listener = this.listener;
        Object handler = this.handler;
        FontResult eventSink = this.eventSink;

        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
            return;
        }

        try {
            EventLogger.log(contextHolder, listener, response, handler, eventSink);
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, EventLogger.class);
        }
    }
}
