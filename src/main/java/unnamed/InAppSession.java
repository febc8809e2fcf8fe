package unnamed;

import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.gateway.GrxInappNotificationListener;
import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener;

/**
 * State of the in-app campaign shown by SeldeLixProxyInAppActivity. Only one in-app is shown at a
 * time: it is set before the activity is launched and cleared when the activity closes.
 */
public final class InAppSession {
    /** The campaign being shown, null when none is. */
    public static SubCampaign subCampaign;

    /** The campaign type (BANNER, POPUP, HTML, ...); empty when none is shown. */
    public static String type = "";

    /** Sends the campaign events (NOTI_DELIVERED, NOTI_OPENED, NOTI_CLOSED). */
    public static SeldeLixUiEventListener tracker;

    /** The listener the app registered for in-app notifications, or null. */
    public static GrxInappNotificationListener campaignHolder;

    /** True while an in-app is on screen; other campaigns are queued meanwhile. */
    public static boolean isShowing;

    private InAppSession() {
    }
}
