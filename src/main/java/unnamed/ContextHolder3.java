package unnamed;

import android.content.Context;

import com.et.reader.pushnotification.FCMUtil;
import com.seldelix.entity.notifications.GrxRichPushMessage;

/**
 * Context holder handed to the SeldeLix push and rich-push configuration. Two shapes: (owner,
 * context), the campaign manager's notification provider, and (context, kind), kind 3 being the
 * notification actions listener (as com.et.reader.seldelix.GrxNotificationListener). The holder
 * also serves as the dagger-style context module some providers read the context from.
 */
public final class ContextHolder3 {
    public final Object owner;
    public final Context context;
    public final int kind;

    public ContextHolder3(Object owner, Context context) {
        this.owner = owner;
        this.context = context;
        this.kind = 0;
    }

    public ContextHolder3(Context context, int kind) {
        this.owner = null;
        this.context = context;
        this.kind = kind;
    }

    /**
     * A rich push was opened: it goes to the app's notification click handler with this holder's
     * context.
     */
    public final void onNotificationOpened(GrxRichPushMessage grxPushMessage) {
        AppLogger.log("push_fcm", " GrxNotificationListener :: onNotificationOpened ::  GrxRichPushMessage ::  " + grxPushMessage);
        FCMUtil.handleGrxNotificationClick(this.context, grxPushMessage);
    }
}
