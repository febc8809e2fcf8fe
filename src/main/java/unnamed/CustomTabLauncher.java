/*
 * Opens URLs in a custom-tabs browser and records section views for analytics and app indexing.
 * launch picks a browser package, caches it in a static field, and then either launches the tab or
 * hands the URI to a fallback. The instance fields are untyped Objects whose meaning depends on
 * the method. trackViewVisibility treats webUri and section as weak maps, customTabSource as a
 * Handler and appUri as a runnable, while trackSectionClick stores a section, a navigation
 * control, a name and URIs in those same fields. View tracking needs initMaps to run first, and
 * each method overwrites the values the other relies on.
 */
package unnamed;
import com.et.reader.analytics.AnalyticsScreenViewModel;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CustomTabLauncher {
    /**
     * Set while a visibility check is posted. trackSectionClick reuses it to mean that a page is
     * being indexed.
     */
    public boolean isTracking;
    public Object customTabSource;
    public Object sectionDn;
    public Object appUri;
    public Object webUri;
    public Object section;
    public Object navigation;
    /** Custom-tabs browser package chosen by launch (null when none is available). */
    public static String customTabPackage;

    public void trackViewVisibility(View view, int position) {
        // Fails with NullPointerException on a null view.
        view.getClass();
        ((WeakHashMap) this.section).put(view, position);
        ViewThreshold threshold = (ViewThreshold) ((WeakHashMap) this.webUri).get(view);
        // Only a view seen for the first time gets a threshold and may schedule the check.
        // isTracking stops a second post while one is pending, so three new views in a row post
        // only once.
        if (threshold == null) {
            threshold = new ViewThreshold();
            ((WeakHashMap) this.webUri).put(view, threshold);
            if (!this.isTracking) {
                this.isTracking = true;
                ((Handler) this.customTabSource).postDelayed((MultiTaskRunnable2) this.appUri, 100L);
            }
        }
        // These lines run for new and known views alike, so each call resets the threshold to 50.
        threshold.view = view;
        threshold.minVisiblePercent = 50;
    }

    /**
     * The chosen browser package is cached in CustomTabLauncher.customTabPackage. A null result is
     * not remembered, so lookup repeats on each call while no provider exists.
     */
    public static void launch(Activity context, androidx.browser.customtabs.CustomTabsIntent request, Uri uri, com.et.reader.library.chromecustomtabs.helper.CustomTabActivityHelper.CustomTabFallback callback) {
        String pkg = CustomTabLauncher.customTabPackage;
        // Resolution runs only while no package is cached.
        if (pkg == null) {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            ResolveInfo defaultInfo = pm.resolveActivity(intent, 0);
            // Package of the default handler for web URLs, or null when the system resolves none.
            String defaultPkg = defaultInfo != null ? defaultInfo.activityInfo.packageName : null;
            List<ResolveInfo> browsers = pm.queryIntentActivities(intent, 0);
            ArrayList<String> custom = new ArrayList<>();
            // Every activity that can view a plain http URL is a candidate. It is kept only if its
            // package also exposes the custom-tabs service.
            for (ResolveInfo bi : browsers) {
                Intent service = new Intent();
                service.setAction("android.support.customtabs.action.CustomTabsService");
                service.setPackage(bi.activityInfo.packageName);
                if (pm.resolveService(service, 0) != null) {
                    custom.add(bi.activityInfo.packageName);
                }
            }
            boolean handlerMatches = false;
            boolean defaultChosen = false;
            // Zero candidates leave the cache null and one candidate is used directly. Several
            // candidates go through the default-then-preference choice below.
            if (custom.isEmpty()) {
                CustomTabLauncher.customTabPackage = null;
            } else if (custom.size() == 1) {
                CustomTabLauncher.customTabPackage = custom.get(0);
            } else {
                if (!TextUtils.isEmpty(defaultPkg)) {
                    try {
                        // GET_RESOLVED_FILTER fills in each resolver's filter so that its data
                        // authorities and paths can be counted. A RuntimeException here leaves
                        // handlerMatches false.
                        List<ResolveInfo> resolvers = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                        if (resolvers != null && resolvers.size() != 0) {
                            for (ResolveInfo ri : resolvers) {
                                IntentFilter filter = ri.filter;
                                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && ri.activityInfo != null) {
                                    handlerMatches = true;
                                    break;
                                }
                            }
                        }
                    } catch (RuntimeException ignored) {
                    }
                    // a handler with specific data filters rules out the default package
                    if (!handlerMatches && custom.contains(defaultPkg)) {
                        CustomTabLauncher.customTabPackage = defaultPkg;
                        defaultChosen = true;
                    }
                }
                // Without an eligible default, four known package names are tried in a fixed
                // order. If none is installed, the cache stays null and the fallback is used. For
                // example, candidates A and B with A as the default and no specific filters give
                // A.
                if (!defaultChosen) {
                    if (custom.contains("com.android.chrome")) {
                        CustomTabLauncher.customTabPackage = "com.android.chrome";
                    } else if (custom.contains("com.chrome.beta")) {
                        CustomTabLauncher.customTabPackage = "com.chrome.beta";
                    } else if (custom.contains("com.chrome.dev")) {
                        CustomTabLauncher.customTabPackage = "com.chrome.dev";
                    } else if (custom.contains("com.google.android.apps.chrome")) {
                        CustomTabLauncher.customTabPackage = "com.google.android.apps.chrome";
                    }
                }
            }
            pkg = CustomTabLauncher.customTabPackage;
        }
        if (pkg != null) {
            // Setting the package restricts the intent to the chosen browser.
            request.intent.setPackage(pkg);
            try {
                if (uri != null) {
                    // Round-tripping through URL throws MalformedURLException for an unparseable
                    // URI, and the catch below turns that into the failure toast.
                    String target = new URL(uri.toString()).toString();
                    SharedPreferences prefs = AppPreferences.prefs;
                    // Only a URL that passes isValidUrl is logged and launched. A null URI, a
                    // rejected URL or any exception shows the same failure toast.
                    if (AppUtilities.isValidUrl(target)) {
                        AppUtilities.logTrackingEvent("WebView_inapp_customtab", "final url :: " + new URL(uri.toString()));
                        request.launchUrl(context, uri);
                        return;
                    }
                    Toast.makeText(context, context.getResources().getText(R.string.unparsed_web_url_fail_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(context, context.getResources().getText(R.string.unparsed_web_url_fail_text), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
                Toast.makeText(context, context.getResources().getText(R.string.unparsed_web_url_fail_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no custom-tabs browser available, the callback opens the URI, even when it is
            // null.
            callback.openUri(context, uri);
        }
    }

    public void trackSectionClick(SectionItem backDNItem, NavigationControl back, String dn) {
        this.section = backDNItem;
        this.navigation = back;
        this.customTabSource = dn;
        String ga;
        // The label comes from the section if it has one, otherwise from the navigation's parent
        // section, otherwise it is the empty string.
        if (backDNItem != null && !TextUtils.isEmpty(backDNItem.getGA())) {
            ga = ((SectionItem) this.section).getGA();
        } else {
            NavigationControl parent = (NavigationControl) this.navigation;
            ga = parent != null ? parent.getParentSection() : "";
        }
        // For example, an empty label and the name "markets" give "customtab/markets". A non-empty
        // label starts a builder from the label and "/customtab/" before the name is appended.
        String screenName = (TextUtils.isEmpty(ga) ? new StringBuilder("customtab/") : StringConcatUtils.newBuilderWithPair(ga, "/customtab/"))
                .append((String) this.customTabSource).toString();
        // navigation must be non-null from here on, because its click-stream properties are read
        // without a check.
        ClickStreamCustomDimension.setCdpMonetization((HashMap) ((NavigationControl) this.navigation).getClickStreamProperties(), false);
        Map commonGA = GADimensions.getCommonGADimension(false);
        Map clickStream = ((NavigationControl) this.navigation).getClickStreamProperties();
        HashMap gaParams = Utility.buildAnalyticsParamsWithFlag("browser", "browser", screenName, true, null);
        ClickStreamCustomDimension.setCommonProperties(gaParams);
        // The tracker and the analytics instance are each created once and then shared through
        // static fields.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            ETApplication app = ETApplication.instance;
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
        }
        AnalyticsTracker.secondaryInstance.getClass();
        HashMap fbParams = AnalyticsTracker.pageTemplateParams("browser", "browser");
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(screenName, commonGA, clickStream, gaParams, fbParams);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
        // App indexing runs only for a section that carries both an app URI and a web URL.
        if (this.section != null) {
            String app = ((SectionItem) this.section).getAi();
            String web = ((SectionItem) this.section).getWebUrl();
            if (!TextUtils.isEmpty(app) && !TextUtils.isEmpty(web)) {
                // A page that is still being indexed is ended first, using the dn and URIs stored
                // by the previous call. This works because the fields are overwritten only after
                // this block.
                if (this.isTracking) {
                    this.isTracking = false;
                    com.et.reader.manager.AppIndexingManager styler = com.et.reader.manager.AppIndexingManager.getInstance();
                    String dnId = (String) this.sectionDn;
                    Uri appUri = Uri.parse("android-app://newsapp.example/app" + ((Uri) this.appUri));
                    Uri webUri = (Uri) this.webUri;
                    styler.getClass();
                    if (appUri != null && !TextUtils.isEmpty(dnId)) {
                        CallbackRouter router = CallbackRouter.createViewAction(dnId, webUri, appUri);
                        styler.endIndexThePage(dnId, appUri, webUri);
                        appUri.toString();
                    }
                }
                // The new section's values are stored and indexing starts for them. The start is
                // skipped when dn is empty, but isTracking is still set.
                this.sectionDn = ((SectionItem) this.section).dn;
                this.appUri = Uri.parse(app);
                this.webUri = Uri.parse(!TextUtils.isEmpty(web) ? web : "");
                this.isTracking = true;
                com.et.reader.manager.AppIndexingManager styler = com.et.reader.manager.AppIndexingManager.getInstance();
                String dnId = (String) this.sectionDn;
                Uri appUri = Uri.parse("android-app://newsapp.example/app" + ((Uri) this.appUri));
                Uri webUri = (Uri) this.webUri;
                styler.getClass();
                if (appUri != null && !TextUtils.isEmpty(dnId)) {
                    CallbackRouter router = CallbackRouter.createViewAction(dnId, webUri, appUri);
                    styler.startIndexThePage(dnId, appUri, webUri);
                    appUri.toString();
                }
            }
        }
    }

    public void initMaps() {
        // Must run before trackViewVisibility, which casts these two fields to WeakHashMap.
        this.webUri = new WeakHashMap();
        this.section = new WeakHashMap();
    }

    public CustomTabLauncher() {
        // isTracking starts false, so the first new view in trackViewVisibility schedules a check.
        this.isTracking = false;
    }

    /**
     * The argument is ignored and no field is set, so isTracking keeps its default of false.
     */
    public CustomTabLauncher(int variant) {
    }
}
