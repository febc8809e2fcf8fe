package com.et.reader.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.et.reader.activities.ETActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.interfaces.IFetchResponseCallback;
import com.et.reader.interfaces.OnTokenFetchListener;
import com.et.reader.interfaces.RestorePurchaseListener;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.interfaces.SilentMappingCallback;
import in.til.subscription.model.pojo.Token;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

/**
 * The app's view of the user's prime (subscription) state. It reads the subscription SDK's
 * cached token and permissions, refreshes the token, restores Play purchases and builds the
 * headers and urls of the prime APIs.
 */
public class PrimeHelper {

    /**
     * Client id sent as X-CLIENT-ID to the subscription and gifting APIs.
     */
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String GIFT_ARTICLE_API = "subscription/gift/article";
    private static final String MAP_GIFT_ARTICLE_API = "subscription/gift/article/map/";
    private static final String GROUP_SUBSCRIPTION_API = "subscription/group/details";
    private static final String PRIME_DATABASE_NAME = "prime.db";

    private static volatile PrimeHelper instance;

    /**
     * HTTP status of the last failed token fetch, for example "410" when the session is gone;
     * null when the last fetch succeeded.
     */
    public String statusCode;

    /**
     * The subscribed state seen before the last token refresh started.
     */
    private boolean previouslySubscribed;

    private PrimeHelper() {
    }

    public static PrimeHelper getInstance() {
        if (instance == null) {
            synchronized (PrimeHelper.class) {
                if (instance == null) {
                    instance = new PrimeHelper();
                }
            }
        }
        return instance;
    }

    private static Context getContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static String getSubscriptionDomain() {
        return SubscriptionUrls.getSubscriptionDomain();
    }

    public static String getGiftArticleAPI() {
        return GIFT_ARTICLE_API;
    }

    public static String mapGiftArticleSubscriptionAPI(String transcode) {
        return MAP_GIFT_ARTICLE_API + transcode;
    }

    public static String getClientId() {
        return CLIENT_ID;
    }

    /**
     * The body posted to map a gifted article to the logged-in user: the user's sso id and the
     * client id.
     */
    public static JSONObject getMapGiftArticleBody() {
        JSONObject body = new JSONObject();
        try {
            Token token = SubscriptionUISdk.getCachedToken(getContext());
            body.put("ssoId", token != null ? token.getSsoId() : "");
            body.put("clientId", CLIENT_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Sales are always on in India; elsewhere the check feed decides.
     */
    public static boolean isSaleEnabledInRegion() {
        if ("IN".equalsIgnoreCase(RootFeedManager.getInstance().getCountryFromAPI())) {
            return true;
        }
        CheckFeedItems items = RootFeedManager.getInstance().getCheckFeedItemsData();
        return items != null && items.isSaleEnabledOutsideIndia();
    }

    public boolean isUserSubscribed() {
        return SubscriptionUISdk.isUserSubscribed(getContext());
    }

    public boolean isPreviouslySubscribed() {
        return previouslySubscribed;
    }

    public boolean isUserLoggedin() {
        return Utils.isUserLoggedIn();
    }

    public boolean isUserExpired() {
        return SubscriptionUISdk.isUserExpired(getContext());
    }

    public boolean canRenewSubscription() {
        return SubscriptionUISdk.canRenewSubscription(getContext());
    }

    public boolean userExpiredOrCanRenewSubscription() {
        return isUserExpired() || canRenewSubscription();
    }

    /**
     * Old prime users are the current subscribers and those whose subscription expired.
     */
    public boolean existingOrOldPrimeUser() {
        return isUserSubscribed() || isUserExpired();
    }

    public boolean isAdFreeUser() {
        return SubscriptionUISdk.isAdFreeUser(getContext());
    }

    public boolean isAdFreeUserExpired() {
        return getPermissions().contains("etadfree_expired_subscription");
    }

    public boolean isGroupSubscriptionUser() {
        return SubscriptionUISdk.isGroupSubscriptionUser(getContext());
    }

    public boolean isFeatureAccessible(String featureCode) {
        return SubscriptionUISdk.checkIfFeatureAccessible(getContext(), featureCode);
    }

    public boolean isPermissionEmpty() {
        return SubscriptionUISdk.isUserPermissionListEmpty(getContext());
    }

    /**
     * The user's permissions; empty, never null, when there are none.
     */
    public List<String> getPermissions() {
        List<String> permissions = SubscriptionUISdk.getUserPermissionList(getContext());
        return permissions != null ? permissions : new ArrayList<>();
    }

    public List<String> getUserAccessibleFeatures() {
        return SubscriptionUISdk.getUserAccessibleFeatureList(getContext());
    }

    public String getSessionToken() {
        return SubscriptionUISdk.getOauthSessionToken(getContext());
    }

    public String getOAuthJsonResponse() {
        return SubscriptionUISdk.getOAuthJsonResponse(getContext());
    }

    /**
     * The ticket id of the logged-in user's sso session; "" when logged out.
     */
    public String getTicketId() {
        String ticketId = Utils.getTicketId();
        return ticketId != null ? ticketId : "";
    }

    public String getSponsorshipCodeFromSubscription(Context context) {
        return SubscriptionUISdk.getSponsorshipCodeFromSubscription(context);
    }

    /**
     * Payments go only through ETPay when Play billing is not offered in the user's region.
     */
    public boolean paymentModeETPayOnly() {
        return !SubscriptionUISdk.canBuySubscription(getContext()) && canRenewSubscription();
    }

    /**
     * Payments go only through Google Play outside India.
     */
    public boolean paymentModeGooglePlayOnly() {
        return !"IN".equalsIgnoreCase(RootFeedManager.getInstance().getCountryFromAPI());
    }

    /**
     * X-CLIENT-ID, X-TICKET-ID (when logged in), X-DEVICE-ID and X-TOKEN (when there is a
     * session).
     */
    public HashMap<String, String> getHeaderMapForOtherAPIs() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-CLIENT-ID", CLIENT_ID);
        String ticketId = getTicketId();
        if (!TextUtils.isEmpty(ticketId)) {
            headers.put("X-TICKET-ID", ticketId);
        }
        headers.put("X-DEVICE-ID", Utils.getDeviceId(getContext()));
        String sessionToken = getSessionToken();
        if (!TextUtils.isEmpty(sessionToken)) {
            headers.put("X-TOKEN", sessionToken);
        }
        return headers;
    }

    /**
     * Request body naming where a subscription comes from (acquisition source and sub-source).
     */
    public HashMap<String, String> getBodyMapForAcqSourceAndSubSource(String acqSource, String acqSubSource) {
        HashMap<String, String> body = new HashMap<>();
        body.put("acqSource", acqSource);
        body.put("acqSubSource", acqSubSource);
        return body;
    }

    /**
     * The krypton (article) APIs take the same identity headers plus the user's permissions.
     */
    public HashMap<String, String> getHeaderMapForKryptonAPIs() {
        HashMap<String, String> headers = getHeaderMapForOtherAPIs();
        headers.put("X-PERMISSIONS", TextUtils.join(",", getPermissions()));
        return headers;
    }

    public HashMap<String, String> getHeaderMapForEligibilityAPI() {
        HashMap<String, String> headers = getHeaderMapForOtherAPIs();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    public String getGroupSubscriptionAPI() {
        return getSubscriptionDomain() + GROUP_SUBSCRIPTION_API;
    }

    /**
     * Fetches a new token even when one is cached, then tells the listener.
     */
    public void forceFetchPrimeToken(final OnTokenFetchListener listener) {
        previouslySubscribed = isUserSubscribed();
        SubscriptionUISdk.fetchOauthData(getContext(), "refresh_token", new OauthTokenCallback() {
            @Override
            public void onSuccess(Token token) {
                statusCode = null;
                if (listener != null) listener.onTokenFetchSuccess();
            }

            @Override
            public void onFailure(Exception exception) {
                statusCode = exception != null ? exception.getMessage() : null;
                if (listener != null) listener.onTokenFetchFailure(exception);
            }
        });
    }

    public void forceFetchPrimeToken(final IFetchResponseCallback callback) {
        forceFetchPrimeToken(new OnTokenFetchListener() {
            @Override
            public void onTokenFetchSuccess() {
                if (callback != null) callback.onRequestCompleted(200, true, null);
            }

            @Override
            public void onTokenFetchFailure(Throwable throwable) {
                if (callback != null) {
                    callback.onRequestCompleted(0, false, throwable != null ? throwable.getMessage() : null);
                }
            }
        });
    }

    /**
     * Fetches a token only when none is cached; otherwise reports success at once.
     */
    public void fetchPrimeTokenIfCacheNotAvailable(OnTokenFetchListener listener) {
        if (SubscriptionUISdk.getCachedToken(getContext()) != null) {
            if (listener != null) listener.onTokenFetchSuccess();
        } else {
            forceFetchPrimeToken(listener);
        }
    }

    /**
     * Drops the session token and permissions, so the user reads as not subscribed until the
     * next token fetch.
     */
    public void resetPermissionsAndSessionToken() {
        SubscriptionUISdk.resetOauthData(getContext());
    }

    /**
     * Maps the Play Store purchases of this device to the user's account for the feature given.
     */
    public void restorePurchase(Context context, String featureName, final RestorePurchaseListener listener) {
        previouslySubscribed = isUserSubscribed();
        SubscriptionUISdk.performSilentReceiptMapping(context, RootFeedManager.getInstance().getCountryFromAPI(),
                new SilentMappingCallback() {
                    @Override
                    public void onMappingSuccess(Token token) {
                        if (listener != null) listener.restoreSuccess(true);
                    }

                    @Override
                    public void onMappingFailure(String errorMessage) {
                        if (listener != null) listener.restoreFailed(false);
                    }

                    @Override
                    public void onGuestMappingSuccess() {
                        if (listener != null) listener.restoreSuccess(true);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        if (listener != null) listener.restoreFailed(true);
                    }
                });
    }

    /**
     * Opens the Prime home: in the home activity its Prime tab, otherwise the home activity.
     */
    public void openPrimeHomePageForSubscribedUser(Context context) {
        if (context instanceof ETActivity) {
            ((ETActivity) context).setPrimeHomeTab();
            return;
        }
        Intent intent = new Intent(context, ETActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * A user who stopped being subscribed loses the prime stories saved for offline reading.
     */
    public void checkAndClearOfflineContent() {
        if (!isUserSubscribed()) {
            deletePrimeDatabaseFile();
        }
    }

    /**
     * Deletes the old prime module's local database, which the app no longer uses.
     */
    public void deletePrimeDatabaseFile() {
        File dbFile = getContext().getDatabasePath(PRIME_DATABASE_NAME);
        if (dbFile != null && dbFile.exists()) {
            getContext().deleteDatabase(PRIME_DATABASE_NAME);
        }
    }

    /**
     * Tells a user who just became a subscriber that prime is active.
     */
    public void showPrimeLoginDialog(String source) {
        android.widget.Toast.makeText(getContext(), "Welcome to ET Prime", android.widget.Toast.LENGTH_SHORT).show();
    }
}
