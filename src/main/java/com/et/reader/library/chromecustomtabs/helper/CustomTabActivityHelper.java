/*
 * Opens URLs in a Custom Tabs browser and manages the service binding, client and session used to
 * prefetch pages, together with screen-view tracking and app indexing for the opened page. Binding
 * leads to onServiceConnected, which stores and warms the client; getSession then creates a
 * session from it on demand for mayLaunchUrl. Unbinding or disconnection clears both the client
 * and the session. initCustomTabs stores the section, context, navigation control and URL first,
 * because the tracking and indexing steps that follow read those fields; endAppIndexing closes the
 * indexing that startAppIndexing opened.
 */
package com.et.reader.library.chromecustomtabs.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import androidx.browser.customtabs.CustomTabsServiceConnection;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.library.chromecustomtabs.ServiceConnection;
import com.et.reader.library.chromecustomtabs.ServiceConnectionCallback;
import com.et.reader.manager.AppIndexingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class CustomTabActivityHelper implements ServiceConnectionCallback {
    private CustomTabsClient mClient;
    private CustomTabsSession mCustomTabsSession;
    private ConnectionCallback mConnectionCallback;
    private boolean isAppIndexStart = false;
    private Context mContext;
    private NavigationControl mNavigationControl;
    private SectionItem mSectionItem;
    private String mWebUrl;
    private Uri appUri;
    private Uri webUri;
    private String appIndexTitle;
    private CustomTabsServiceConnection mConnection;

    /**
     * When no Custom Tabs package resolves, the fallback opens the URI, or nothing happens if the
     * fallback is null. Otherwise the intent is pinned to that package, and the page launches only
     * for a non-null URI that Utils.isValidUrl accepts.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback) {
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            try {
                // new URL throws for input that has no protocol; for example "example.com/page"
                // raises MalformedURLException, which the catch below turns into the same failure
                // toast as the invalid-URL branch.
                if(uri != null && Utils.isValidUrl(new URL(uri.toString()).toString())) {
                    URL url = new URL(uri.toString());
                    Utils.log("WebView_inapp_customtab", "final url :: " + url);
                    customTabsIntent.launchUrl(activity, uri);
                }
                else{
                    Toast.makeText(activity, activity.getResources().getText(R.string.unparsed_web_url_fail_text), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e) {
                Toast.makeText(activity, activity.getResources().getText(R.string.unparsed_web_url_fail_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void bindCustomTabsService(Activity activity) {
        // Skips binding when a client is already connected, and also when no browser package can
        // serve Custom Tabs.
        if (mClient != null) return;

        String packageName = CustomTabsHelper.getPackageNameToUse(activity);

        if (packageName == null) return;

        // The connection is handed this helper as its ServiceConnectionCallback, and it is kept so
        // that unbindCustomTabsService can release it later.
        mConnection = new ServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection);
    }

    public void endAppIndexing() {
        // The flag is cleared before the end call, so a repeated call does nothing; the title and
        // URIs match the ones startAppIndexing used.
        if (isAppIndexStart) {
            isAppIndexStart = false;
            AppIndexingManager.getInstance().endIndexThePage(appIndexTitle, Uri.parse("android-app://com.et.reader.activities/etandroidapp" + appUri), webUri);
        }
    }

    /**
     * Caches one session per client; when there is no client the cached session is dropped, so a
     * session from an earlier connection is never returned.
     */
    public CustomTabsSession getSession() {
        if (mClient == null) {
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(null);
        }
        return mCustomTabsSession;
    }

    public void initAppIndexing() {
        if (mSectionItem != null) {
            String ai = mSectionItem.getAi();
            String webUrl = mSectionItem.getWebUrl();
            // Ends any indexing already in progress before the title and URIs are overwritten,
            // because endAppIndexing reads those same fields.
            if (!TextUtils.isEmpty(ai) && !TextUtils.isEmpty(webUrl)) {
                endAppIndexing();
                appIndexTitle = mSectionItem.getDefaultName();
                appUri = Uri.parse(ai);
                webUri = Uri.parse(TextUtils.isEmpty(webUrl) ? "" : webUrl);
                startAppIndexing();
            }
        }
    }

    public void initCustomTabs(SectionItem mSectionItem, Context mContext, NavigationControl mNavigationControl, String mWebUrl) {
        setIndexingGAParameters(mSectionItem, mContext, mNavigationControl, mWebUrl);
        setGAValues();
        initAppIndexing();
    }

    public boolean mayLaunchUrl(Uri uri, Bundle bundle, List<Bundle> list) {
        // Returns false when the service is not connected or no session can be made; otherwise it
        // returns the session's own answer.
        if (mClient == null) return false;

        CustomTabsSession customTabsSession = getSession();
        if (customTabsSession == null) return false;

        boolean launched = customTabsSession.mayLaunchUrl(uri, bundle, list);
        return launched;
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        mClient = client;
        // Warms up the browser process as soon as the client arrives, before the listener is told
        // about the connection.
        mClient.warmup(0L);
        if (mConnectionCallback != null) {
            mConnectionCallback.onCustomTabsConnected();
        }
    }

    @Override
    public void onServiceDisconnected() {
        mClient = null;
        // The session belongs to the lost client, so it is cleared together with it.
        mCustomTabsSession = null;
        if (mConnectionCallback != null) {
            mConnectionCallback.onCustomTabsDisconnected();
        }
    }

    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        mConnectionCallback = connectionCallback;
    }

    /**
     * The section's GA value is preferred over the navigation control's parent section. For
     * example, GA "markets" gives "markets/customtab/" followed by mWebUrl, and when both are
     * empty the result is just "customtab/" plus mWebUrl.
     */
    public void setGAValues() {
        String parentSection = "";
        if (mSectionItem != null
                && !TextUtils.isEmpty(mSectionItem.getGA())) {
            parentSection = mSectionItem
                    .getGA();
        } else if (mNavigationControl != null) {
            parentSection = mNavigationControl
                    .getParentSection();
        }
        setScreenName(TextUtils.isEmpty(parentSection) ? "customtab/" + mWebUrl : parentSection + "/customtab/" + mWebUrl);
    }

    public void setIndexingGAParameters(SectionItem sectionItem, Context context, NavigationControl aNavigationControl, String webUrl) {
        mSectionItem = sectionItem;
        mContext = context;
        mNavigationControl = aNavigationControl;
        mWebUrl = webUrl;
    }

    public void setScreenName(String screenName) {
        // Dereferences mNavigationControl without a check, so a non-null navigation control must
        // already be stored through setIndexingGAParameters.
        ClickStreamCustomDimension.setCdpMonetization((HashMap)mNavigationControl.getClickStreamProperties(), false);
        // The screen view combines the common GA dimensions, the click-stream properties, CDP
        // properties built for "browser", and the GA4 mandatory properties, and it is sent with
        // the GA_SELDELIX strategy.
        AnalyticsScreenViewModel analyticsScreenView = new AnalyticsScreenViewModel(screenName, GADimensions.getCommonGADimension(false), mNavigationControl.getClickStreamProperties(), AnalyticsUtil.getCDPProperties(Utility.createMapForClickStream("browser", "browser", screenName, true, null)), null, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("browser", "browser"));
        AnalyticsTracker.getInstance().trackScreenView(analyticsScreenView, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    public void startAppIndexing() {
        isAppIndexStart = true;
        // The app URI is a fixed android-app prefix with appUri's string appended directly to it.
        AppIndexingManager.getInstance().startIndexThePage(appIndexTitle, Uri.parse("android-app://com.et.reader.activities/etandroidapp" + appUri), webUri);
    }

    public void unbindCustomTabsService(Activity activity) {
        // Does nothing unless this helper made the binding; clearing the connection and client
        // afterwards lets bindCustomTabsService bind again.
        if (mConnection == null) return;
        activity.unbindService(mConnection);
        mClient = null;
        mCustomTabsSession = null;
        mConnection = null;
    }

    /**
     * openCustomTab calls this when no Custom Tabs package is available.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }

    /**
     * Notified after the client has been stored or cleared.
     */
    public interface ConnectionCallback {
        void onCustomTabsConnected();

        void onCustomTabsDisconnected();
    }
}
