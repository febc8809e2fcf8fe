/*
 * Reports install attribution from the static installReferrerUrl, which must be set before
 * trackInstallReferrer runs. trackInstallReferrer copies the URL into the SeldeLix user when both
 * exist. On the first open after install it also calls trackInstallReferrerGA and sends a Fresh
 * Install event carrying the day's date. trackInstallReferrerGA decodes the referrer into
 * key/value pairs, sends its utm_source part to analytics and saves any ru value as a home
 * preference.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.et.reader.seldelix.SeldeLixHelper;

import java.util.Date;
import java.util.HashMap;

public abstract class InstallReferrerManager {

    public static InstallReferrerClient installReferrerClient;

    /**
     * Raw, possibly percent-encoded referrer shared by both methods; null or empty leaves the
     * user's install source unset and sends no utm_source event.
     */
    public static String installReferrerUrl;

    public static void trackInstallReferrer() {
        try {
            SeldeLixHelper.getInstance();
            if (!TextUtils.isEmpty(installReferrerUrl) && SeldeLixHelper.getInstance().getSeldeLixUser() != null) {
                SeldeLixHelper.getInstance().getSeldeLixUser().setAppInstallSource(installReferrerUrl);
            }

            // The referrer and Fresh Install events are sent only when appOpenAfterInstall returns
            // true; otherwise only a log line is written.
            if (com.et.reader.analytics.AnalyticsUtil.appOpenAfterInstall()) {
                AppUtilities.logTrackingEvent("InstallRefererManager", "Open After First Install :: ");
                trackInstallReferrerGA();

                // dateString starts in Date.toString() form and is replaced by dd-MM-yyyy, since l
                // is positive for any clock set after 1970.
                long l = new Date().getTime();
                String dateString = new Date().toString();
                if (l > 0) {
                    dateString = com.et.reader.util.DateUtil.convertLongDateToStringDate(l, "dd-MM-yyyy");
                }
                // Fresh Install
                AnalyticsTracker2.getInstance().trackWithMap("Install Tracking", "Fresh Install", dateString, null, null, AnalyticsTarget.GA_SELDELIX);
            } else {
                AppUtilities.logTrackingEvent("InstallRefererManager", "Open App :: ");
            }
        } catch (Exception exception) {
            AppUtilities.logTrackingEvent("InstallRefererManager", "trackInstallReferrer :: exception :: " + exception.getMessage());
            exception.printStackTrace();
        }
    }

    public static void trackInstallReferrerGA() {
        String raw_referrerString = installReferrerUrl;
        HashMap<String, String> queries = new HashMap<>();
        // Decoding first turns escapes into characters, so an encoded referrer such as
        // utm_source%3Dx%26ru%3Dy splits as utm_source=x&ru=y.
        String referrerString = Uri.decode(raw_referrerString);

        if (!TextUtils.isEmpty(referrerString))

        {
            // Each &-part holding an = becomes a pair: a=b=c keeps only b, a= is dropped because
            // split discards trailing empty strings, and a repeated key keeps its last value.
            String[] splitQuery = referrerString.split("&");

            if (splitQuery.length > 0)

            {
                for (int j = 0; j < splitQuery.length; j++) {
                    String[] splitParam;
                    if (splitQuery[j] != null && splitQuery[j].contains("=")) {
                        splitParam = splitQuery[j].split("=");
                        if (splitParam != null && splitParam.length > 1) {
                            queries.put(splitParam[0], splitParam[1]);
                        }
                    }
                }
            }
        }
        // utm_source is sent only when at least one pair was parsed.
        if (queries.size() > 0)

        {
            // arr[1] is the text after the first utm_source=, including later parameters:
            // utm_source=x&ru=y sends x&ru=y. Without that key the undecoded URL is sent whole.
            String[] arr = Uri.decode(installReferrerUrl).split("utm_source=");
            if (arr.length > 1)

            {
                AppUtilities.logTrackingEvent("InstallRefererManager", "trackInstallReferrerGA :: arr[1] " + arr[1]);
                AnalyticsTracker2.getInstance().trackWithMap("install_referrer", "utm_source", arr[1], null, null, AnalyticsTarget.GA_SELDELIX);
            } else

            {
                AppUtilities.logTrackingEvent("InstallRefererManager", "trackInstallReferrerGA :: installReferrerUrl " + installReferrerUrl);
                AnalyticsTracker2.getInstance().trackWithMap("install_referrer", "utm_source", installReferrerUrl, null, null, AnalyticsTarget.GA_SELDELIX);
            }
        }

        Context applicationContext = AppContextProvider.getApplication().getApplicationContext();

        // ru comes from the parsed pairs, so it is saved only when the referrer had an ru=value
        // part; an existing preference is not cleared otherwise.
        String ru = queries.get("ru");
        if (!TextUtils.isEmpty(ru)) {
            AppUtilities.setHomeStringPref(applicationContext, "ru_id", ru);
        }
    }
}
