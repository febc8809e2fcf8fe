/*
 * Keeps one shared tracker that records when activity switches on and, if broadcasting is enabled,
 * passes that moment to every consumer in ListenerRegistry.INSTANCE.entries. The static block
 * wires in its collaborators before INSTANCE is published.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;

public final class ActivityStateTracker implements OnToggleListener {

    public static final ActivityStateTracker INSTANCE;

    static {
        ForegroundTracker2 processBroadcastDispatcher = new ForegroundTracker2(0);
        ActivityStateTracker instance = new ActivityStateTracker();
        instance.timeSource = new DatabaseHelper(5);
        instance.dispatcher = processBroadcastDispatcher;
        INSTANCE = instance;
    }

    public boolean active;
    public boolean broadcastEnabled;
    public DatabaseHelper timeSource;
    public ForegroundTracker2 dispatcher;
    public Date lastTimestamp;

    @Override
    public final void onToggle(boolean active) {
        // Only a false-to-true change counts; repeated true calls and any false call just store
        // the flag below.
        if (!this.active && active) {
            Date now = new Date();
            // A clock reading equal to or earlier than the last stamp is ignored, so nothing is
            // broadcast.
            if (lastTimestamp == null || now.after(lastTimestamp)) {
                lastTimestamp = now;
                if (broadcastEnabled) {
                     for (ListenerEntry listenerEntry : Collections.unmodifiableCollection(ListenerRegistry.INSTANCE.entries)) {
                        // Each consumer gets its own clone, so it cannot change the stored
                        // timestamp.
                        listenerEntry.consumer.accept(lastTimestamp != null ? (Date) lastTimestamp.clone() : null);
                     }
                }
            }
        }
        this.active = active;
    }
}
