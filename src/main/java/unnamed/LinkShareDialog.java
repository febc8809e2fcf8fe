package unnamed;

import android.app.Activity;

import com.facebook.internal.AppCall;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;

/**
 * The share dialog SocialShareHelper.shareOnFacebook walks through by hand: the served ShareDialog,
 * with its ordered mode handlers, base call and activity handed out under the names that code reads.
 */
public final class LinkShareDialog extends ShareDialog {
    public boolean autoMode;
    public Object modeHandlers;
    public final Object defaultModeHandlers;
    public final Object activity;

    public LinkShareDialog(Activity activity) {
        super(activity);
        this.defaultModeHandlers = new ArrayList(getOrderedModeHandlers());
        this.activity = getActivityContext();
    }

    public final AppCall createBaseCall() {
        return createBaseAppCall();
    }

    /** Whether the given entry of modeHandlers can show content, in best-effort mode. */
    public final boolean canShowWith(Object handler, ShareContent content) {
        return ((ModeHandler) handler).canShow(content, true);
    }

    /** The call the given entry of modeHandlers builds for content. */
    public final AppCall createCallWith(Object handler, ShareContent content) {
        return ((ModeHandler) handler).createAppCall(content);
    }
}
