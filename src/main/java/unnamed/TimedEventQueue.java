/*
 * Handler callback that records the earliest start time seen for each delay value in
 * scheduled-event messages. Messages with what 1 carry a ScheduledEvent. After release, every
 * message is reported as handled without doing any work. The handler uses the constructing
 * thread's looper or the main looper, so handleMessage runs there.
 */
package unnamed;

import com.clevertap.android.sdk.ManifestInfo;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class TimedEventQueue implements Handler.Callback {
    public final ScrollAction scheduler;
    public final EventDecoder decoder;
    public final Handler handler;
    public final TreeMap eventTimes;
    public final CallbackDispatcher6 clock;
    public boolean pendingRefresh;
    public boolean waitingForRefresh;
    public boolean released;
    public ManifestInfo listener;

    @Override
    public final boolean handleMessage(Message message) {
        if (this.released) {
            return true;
        }
        if (message.what != 1) {
            // Returning false lets the Handler's own handling run for other message types.
            return false;
        }
        ScheduledEvent c2 = (ScheduledEvent) message.obj;
        long timeToStartEvent = c2.startTime;
        long messageDelayMs = c2.delay;
        TreeMap treeMap = this.eventTimes;
        // Keeps the minimum start per delay. For example, (delay 100, start 50) then (100, 30)
        // leaves 30, and a later (100, 70) still leaves 30.
        Long timeBootscheduledPreviousEvent = (Long) treeMap.get(messageDelayMs);
        if (timeBootscheduledPreviousEvent == null) {
            treeMap.put(messageDelayMs, timeToStartEvent);
        } else if (timeBootscheduledPreviousEvent > timeToStartEvent) {
            treeMap.put(messageDelayMs, timeToStartEvent);
        }
        return true;
    }

    public TimedEventQueue(ManifestInfo listener, CallbackDispatcher6 clock, ScrollAction scheduler) {
        this.listener = listener;
        this.clock = clock;
        this.scheduler = scheduler;
        this.eventTimes = new TreeMap();
        // Passing this makes the handler deliver its messages to handleMessage above.
        this.handler = androidx.media3.common.util.Util.createHandlerForCurrentOrMainLooper(this);
        this.decoder = new EventDecoder(1);
    }
}
