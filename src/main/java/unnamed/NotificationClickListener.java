/*
 * Handles a tap on a notification hub item in one of two ways chosen by action: 0 shares the
 * item's headline and web URL, and any other value opens the item through the deep-link manager.
 * Both paths return quietly when a field they need is null. The owner view supplies the context
 * for sharing and the navigation control and host context for routing.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.notificationHub.NotificationHubNewModel;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final BaseItemView owner;
    public final NotificationHubNewModel.NotificationItem item;

    public NotificationClickListener(NotificationHubNewModel.NotificationItem notificationItem, BaseItemView notificationArticleAdapter, int i) {
        this.action = i;
        this.item = notificationItem;
        this.owner = notificationArticleAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BaseItemView owner = this.owner;
        NotificationHubNewModel.NotificationItem item = this.item;
        switch (action) {
            case 0:
                String hl = item.getHl();
                // Sharing needs both the headline and the web URL; if either is missing the tap
                // does nothing.
                if (hl == null) {
                    return;
                }
                String webUrl = item.getWebUrl();
                if (webUrl == null) {
                    return;
                }
                Context context = owner.getContext();
                context.getClass();
                Utility.shareArticle(context, hl, webUrl);
                return;
            default:
                String deepLinkUrl = item.getDeepLinkUrl();
                if (deepLinkUrl == null) {
                    return;
                }
                // The web URL must be non-null even though it is used only as the fallback when
                // the deep link is empty.
                String webUrl2 = item.getWebUrl();
                if (webUrl2 == null) {
                    return;
                }
                NavigationControl navigationControl = owner.navigationControl;
                if (navigationControl != null) {
                    // Tags the navigation as coming from the notification hub before routing, when
                    // the owner has a navigation control.
                    navigationControl.setParentSection("notificationhub");
                }
                // An empty deep link falls back to the web URL; if that is empty too, nothing is
                // opened.
                if (TextUtils.isEmpty(deepLinkUrl)) {
                    deepLinkUrl = webUrl2;
                }
                if (!TextUtils.isEmpty(deepLinkUrl)) {
                    DeepLinkingManager deeplinkRouter = DeepLinkingManager.getInstance();
                    Context hostContext = owner.hostContext;
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (!AppUtilities.isDeepLink(deepLinkUrl)) {
                        deepLinkUrl = "etandroidapp://".concat(deepLinkUrl);
                    }
                    deeplinkRouter.handleDeepLinkingSupport(hostContext, deepLinkUrl, owner.navigationControl, false);
                    return;
                }
                return;
        }
    }
}
