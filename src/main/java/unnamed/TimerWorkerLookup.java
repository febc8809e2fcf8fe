/*
 * Supplies one of three values from a notification countdown worker, chosen by branch. 0 parses
 * the push message from the worker's input data, 1 gives the notification id, and any other value
 * gives the small icon resource.
 */
package unnamed;

import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.library.notifications.TimerCountdownWorkerNew;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;

public final class TimerWorkerLookup implements Function0 {

    public final int branch;

    public final TimerCountdownWorkerNew worker;

    public TimerWorkerLookup(TimerCountdownWorkerNew timerCountdownWorkerNew, int branch) {
        this.branch = branch;
        this.worker = timerCountdownWorkerNew;
    }

    @Override
    public final Object invoke() {
        // Branch 0 has an empty case and leaves the switch, reaching the parsing code after it.
        // The default arm, though written first, handles only values other than 0 and 1.
        switch (this.branch) {
            default: {
                TimerCountdownWorkerNew timerCountdownWorker = this.worker;
                GrxRichPushMessage value = (GrxRichPushMessage)timerCountdownWorker.getTimerIdHolder().getValue();
                int smallIconId = value != null ? value.getSmallIconId() : 0;
                // A positive icon id is boxed and returned. Zero, a negative id or no held message
                // falls back to the launcher icon; for example, small icon 0 gives ic_launcher.
                return (smallIconId > 0 ? Integer.valueOf(smallIconId) : null) != null ? (smallIconId > 0 ? Integer.valueOf(smallIconId) : null) : com.et.reader.activities.R.drawable.ic_launcher;
            }
            case 1: {
                TimerCountdownWorkerNew timerCountdownWorker = this.worker;
                GrxRichPushMessage grxRichPushMessage = (GrxRichPushMessage)timerCountdownWorker.getTimerIdHolder().getValue();
                // Without a held message, the fixed fallback 38823 is returned.
                int notificationId = grxRichPushMessage != null ? grxRichPushMessage.getNotificationIdInt() : 38823;
                return notificationId;
            }
            case 0: 
        }
        TimerCountdownWorkerNew timerCountdownWorker = this.worker;
        // Any exception while reading or parsing is swallowed, so a missing or malformed
        // GRX_PUSH_MESSAGE entry both yield null.
        try {
            String userMessageString = timerCountdownWorker.getInputData().getString("GRX_PUSH_MESSAGE");
            if (userMessageString != null) {
                GrxRichPushMessage grxPushMessage = new Gson().fromJson(userMessageString, GrxRichPushMessage.class);
                return grxPushMessage;
            }
        }
        catch (Exception exception) {}
        return (GrxRichPushMessage)null;
    }
}
