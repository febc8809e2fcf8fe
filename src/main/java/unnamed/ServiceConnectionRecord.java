/*
 * Mutable record for one service component: its current connection, whether it is bound, a queue
 * of pending calls, and a restart counter.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionRecord {
    public final ComponentName componentName;

    public NotificationSideChannel connection = null;
    public boolean bound = false;
    public final ArrayDeque pendingCalls = new ArrayDeque();
    public int restartCount = 0;

    public ServiceConnectionRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
