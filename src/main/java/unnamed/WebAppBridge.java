/*
 * Methods exposed to JavaScript in an in-app web view. Page scripts can fetch a JSON user profile,
 * open the blocker sheet, post messages, start login, open the plan page, mark the benefit banner
 * as shown and pop the fragment back stack on success. Android calls these methods on a background
 * bridge thread; postMessage hands its work to the web view's thread through post.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.seldelix.SeldeLixHelper;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;
import com.google.gson.Gson;

import com.et.reader.ETApp;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.models.UserInfoModel;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.List;

public final class WebAppBridge {
    public final InAppWebView host;
    public WebAppBridge(InAppWebView host) {
        this.host = host;
    }

    @JavascriptInterface
    public String getUserPermissions() {
        PrimeHelper.getInstance().getClass();
        String ets = PrimeHelper.getInstance().getTicketId();
        SharedPreferences preferences = Utils.getmSettings();
        String userEmail = AppUtilities.getUserEmailNullable();
        String userName = AppUtilities.getUserFirstName();
        String userMobile = SsoSessionManager.getInstance().getPrimaryMobile();
        Context context = host.context;
        String deviceId = AppUtilities.getDeviceId(context);
        String ssoId = AppUtilities.getUserSsoId();
        PrimeHelper.getInstance().getClass();
        List<String> permissionList = SubscriptionUISdk.getUserPermissionList(ETApplication.instance);
        String nListUuid = SeldeLixHelper.getInstance().getUuId();
        String prefUUid = AppUtilities.getUserString(context, "prefernce_uuid");
        UserInfoModel userInfoModel;
        MultiRoleHolder.getInstance();
        // Either consent source is enough, and the second is checked only when the first fails.
        boolean hasConsent = MultiRoleHolder.hasConsentPurpose17();
        if (!hasConsent) {
            MultiRoleHolder.getInstance();
            hasConsent = MultiRoleHolder.isSeldeLixSdkConsentGiven();
        }
        if (!hasConsent) {
            userInfoModel = new UserInfoModel("",
                    "",
                    "",
                    "", deviceId,
                    "",
                    null,
                    "", AppUtilities.isUserLoggedIn(),
                    "",
                    "");
        } else {
            ArrayList<String> permissions = new ArrayList<>(permissionList);
            Boolean isLoggedIn = AppUtilities.isUserLoggedIn();
            PrimeHelper.getInstance().getClass();
            String oAuthJsonResponse = SubscriptionUISdk.getOAuthJsonResponse(ETApplication.instance);
            userInfoModel = new UserInfoModel(ets, userEmail, userName, userMobile, deviceId,
                    ssoId, permissions,
                    nListUuid, isLoggedIn,
                    prefUUid, oAuthJsonResponse);
        }
        // The JSON keys come from how Gson serialises UserInfoModel's fields.
        return new Gson().toJson(userInfoModel);
    }
    @JavascriptInterface
    public void isShowBlocker(String value) {
        // Only the exact value show_blocker opens the sheet; null, empty or any other value does
        // nothing.
        if (!TextUtils.isEmpty(value)) {
            if (value.equals("show_blocker")) {
                host.showImmersiveSheet();
            }
        }
    }
    @JavascriptInterface
    public void postMessage(String jsonMessage) {
        // The message is handled later by the posted task on the web view's thread, so this method
        // returns at once.
        host.webView.post(new RequestDispatchTask(this, jsonMessage, false, 3));
    }

    @JavascriptInterface
    public void launchLogin() {
        Context context = host.context;
        SharedPreferences preferences = Utils.getmSettings();
        // Nothing happens for a logged-in user; otherwise a login-start analytics event is
        // dispatched before LoginActivity opens.
        if (!AppUtilities.isUserLoggedIn()) {
            FirebaseAnalyticsManager.getInstance();
            LoginFlowGa4Model loginFlowGa4Model = AnalyticsTracker.createLoginModel("live_stream", "other",
                    "live_stream", "live_stream",
                    "live_stream",
                    "live_stream", "web_view");
            FirebaseAnalyticsManager.getInstance();
            GaModel eventModel = new GaModel("ET Login", "Sign in", "ETlive-stream", null, null, null,
                    FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model), null);
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.dispatch(eventModel, AnalyticsTarget.GA_SELDELIX);
            // The web view's context must be a BaseActivity2, because the login result for request
            // code 9009 returns to that activity; any other context type makes the cast throw
            // ClassCastException.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("LABEL_LOGIN_POSITION", "ETlive-stream");
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);
            ((BaseActivity2) context).startActivityForResult(intent, 9009);
        }

    }

    @JavascriptInterface
    public void openPlanPage() {
        InAppWebView.launchDeepLink(host);
    }

    @JavascriptInterface
    public void benefitUpdateCB() {
        // Only sets an app-wide static flag, which outlives this web view.
        ETApp.isGiftBannerShown = true;
    }

    @JavascriptInterface
    public void onResponse(boolean isSuccess, String message) {
        // A failed response does nothing; success pops the host activity's fragment back stack,
        // which again requires the context to be a BaseActivity2.
        if (isSuccess) {
            ((BaseActivity2) host.context).getSupportFragmentManager().popBackStack();
        }
    }

}
