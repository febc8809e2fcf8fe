/*
 * Turns a banner tap into an analytics event and then an action. handleClick drops the tap when
 * the activity or item is null; otherwise it sends a Banner_Activity event carrying the screen
 * name fixed at construction, the tapped position and the banner name. It then opens the business
 * chat through ChatActivity.launch when the actionable's uri is LAUNCH_CHANNEL, or starts an
 * ACTION_VIEW intent for a URL payload with a non-empty URL. A missing actionable, or any other
 * kind, ends the tap once the event is sent.
 */
package ai.welraro.android.sdk.banner;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.UrlBasedPayload;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.messaging.ChatActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles a tap on a banner of one screen (inbox, offers): reports it with the screen name and
 * position, then performs the banner's action (open the business chat it names, or its link).
 */
public class BannerClickHandler {

    private final String screenName;

    public BannerClickHandler(String screenName) {
        this.screenName = screenName;
    }

    public void handleClick(Activity activity, BannerItem item, int position) {
        if (activity == null || item == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(AnalyticUtils.PARAM_SCREEN_NAME, screenName);
        params.put(AnalyticUtils.PARAM_POSITION, position);
        params.put("Banner_Name", item.getBannerName());
        AnalyticsManager.sendEvent("Banner_Activity", params);

        Actionable actionable = item.getActionables();
        if (actionable == null) {
            return;
        }
        if (actionable.getUri() == Actionable.Uri.LAUNCH_CHANNEL) {
            ChatActivity.launch(activity, item, screenName);
        } else if (actionable.getPayload() instanceof UrlBasedPayload) {
            String url = ((UrlBasedPayload) actionable.getPayload()).getUrl();
            if (!TextUtils.isEmpty(url)) {
                try {
                    // Opening the link needs an installed app that handles the URI; when none
                    // does, the ActivityNotFoundException is logged and the tap ends without
                    // crashing the activity.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    AnalyticUtils.logException(e);
                }
            }
        }
    }
}
