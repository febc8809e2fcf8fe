/*
 * Exposes two methods to JavaScript running in an in-app message web view. Each reads the
 * activity, web view, campaign and helper from the shared holder, parses the message as JSON,
 * reports events to the session tracker and closes the in-app view. dismiss reports the eventId,
 * then the raw message, and notifies the campaign holder. onActionTaken reports an opened event
 * and the eventId, copies every JSON field into the click data, and opens the deeplink before
 * closing.
 */
package unnamed;

import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.seldelix.entity.campaign.GrxInappNotificationClickData;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity;
import com.seldelix.library.inapp.InterstitialHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class SeldeLixJsBridge {
    public final ServiceHub holder;

    public SeldeLixJsBridge(ServiceHub holder) {
        this.holder = holder;
    }

    @JavascriptInterface
    public final void dismiss(String message) {
        ServiceHub holder = this.holder;
        // The holder's four slots are cast to fixed roles. A holder with other types throws
        // ClassCastException here, outside the try.
        SeldeLixProxyInAppActivity activity = (SeldeLixProxyInAppActivity) holder.getExtra();
        WebView webView = (WebView) holder.getDelegate();
        SubCampaign campaign = (SubCampaign) holder.getSink();
        InterstitialHelper services = (InterstitialHelper) holder.getSource();

        try {
            JSONObject json;
            try {
                // A null or malformed message becomes an empty object, so parsing alone never
                // aborts the method.
                if (message != null) {
                    json = new JSONObject(message);
                } else {
                    json = new JSONObject();
                }
            } catch (Exception parseError) {
                json = new JSONObject();
            }

            // JSONObject.get throws when eventId is absent, so the method jumps to the catch,
            // which still closes the in-app view.
            Object eventId = json.get("eventId");
            String eventName;
            // A non-string eventId, such as a number, is reported as a null event name.
            if (eventId instanceof String) {
                eventName = (String) eventId;
            } else {
                eventName = null;
            }
            SeldeLixUiEventListener tracker = InAppSession.tracker;
            if (tracker != null) {
                tracker.sendEvent(eventName, campaign);
            }
            // Closing in both the normal path and the catch keeps the view from staying open when
            // the tracker or JSON access throws.
            InterstitialHelper.closeInApp(activity, webView);
        } catch (Exception thrown) {
            InterstitialHelper.closeInApp(activity, webView);
            thrown.printStackTrace();
        }

        // The raw message is sent as a second event after closing, and only when it is non-empty.
        // For the message {"eventId":"x"}, the tracker receives x and then the whole JSON text.
        if (message != null && message.length() != 0) {
            SeldeLixUiEventListener tracker = InAppSession.tracker;
            if (tracker != null) {
                tracker.sendEvent(message, campaign);
            }
        }
        // Runs even after a failure above, because the catch doesn't return.
        if (InAppSession.campaignHolder != null) {
            InAppSession.campaignHolder.seldeLixInAppNotificationClosed(services.metaData);
        }
    }

    @JavascriptInterface
    public final void onActionTaken(String message) {
        ServiceHub holder = this.holder;
        SeldeLixProxyInAppActivity activity = (SeldeLixProxyInAppActivity) holder.getExtra();
        SubCampaign campaign = (SubCampaign) holder.getSink();
        WebView webView = (WebView) holder.getDelegate();
        InterstitialHelper services = (InterstitialHelper) holder.getSource();
        try {
            SeldeLixUiEventListener openTracker = InAppSession.tracker;
            if (openTracker != null) {
                // The opened event is sent before parsing, so it is sent even when the message is
                // malformed.
                openTracker.sendEvent("NOTI_OPENED", campaign);
            }

            JSONObject json;
            try {
                if (message != null) {
                    json = new JSONObject(message);
                } else {
                    json = new JSONObject();
                }
            } catch (Exception parseError) {
                json = new JSONObject();
            }

            HashMap params = new HashMap<>();
            // Each top-level key is copied with its raw JSON value, so nested objects arrive as
            // JSONObject instances.
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.get(key));
            }

            // A message without eventId throws here, after the opened event. Click data, deeplink
            // and the eventId event are then skipped, and the catch closes the view.
            Object eventId = json.get("eventId");
            String eventName;
            if (eventId instanceof String) {
                eventName = (String) eventId;
            } else {
                eventName = null;
            }
            SeldeLixUiEventListener eventTracker = InAppSession.tracker;
            if (eventTracker != null) {
                eventTracker.sendEvent(eventName, campaign);
            }

            GrxInappNotificationClickData clickData = services.clickData;
            if (clickData != null) {
                clickData.setCustomHtmlParams(params);
            }

            // deeplink is required too, because get throws when it is absent. A non-string value
            // leaves the link null.
            Object deeplinkValue = json.get("deeplink");
            String deeplink = null;
            if (deeplinkValue instanceof String) {
                deeplink = (String) deeplinkValue;
            }
            GrxInappNotificationClickData linkData = services.clickData;
            if (linkData != null) {
                linkData.setClickActionLink(deeplink);
            }
            // The link is opened before the view closes, and a null link is passed on as is.
            InterstitialHelper.openDeeplink(services, deeplink, webView);
            InterstitialHelper.closeInApp(activity, webView);
        } catch (Exception e) {
            InterstitialHelper.closeInApp(activity, webView);
            e.printStackTrace();
        }
    }

}
