/*
 * Builds a consent request from the application and activity held by the builder. It reads the
 * required application ID from manifest meta-data and fails fast if that ID is missing. It then
 * adds debug messages, extras, the locale, the device model and SDK level, display size and
 * density, display cutouts where the platform supports them, and the package name, label and
 * version. Every field is filled in a fixed order inside the single static method, which throws
 * through throwUnchecked when the manifest lacks the ID.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** @noinspection unchecked*/
public final class ConsentRequestBuilder {
    /**
     * Its primary slot must hold the Application and its secondary slot an ExtraProvider;
     * buildConsentRequest casts both.
     */
    public final PrimitiveRegistryHolder settings;
    public final Activity activity;
    public final ReadyFlag debugConfig;
    public final AppUtilities2 consentHelper;

    public ConsentRequestBuilder(PrimitiveRegistryHolder settings, Activity activity, ReadyFlag debugConfig, AppUtilities2 consentHelper) {
        this.settings = settings;
        this.activity = activity;
        this.debugConfig = debugConfig;
        this.consentHelper = consentHelper;
    }

    /**
     * Static and stateless; each call builds a fresh request from the builder's fields.
     */
    public static ConsentRequest buildConsentRequest(ConsentRequestBuilder consentRequestBuilder) {
        List debugMessages;
        ConsentRequest consentRequest = new ConsentRequest(0);
        List cutouts = Collections.EMPTY_LIST;
        consentRequest.extras = Collections.EMPTY_MAP;
        consentRequest.debugMessages = Collections.EMPTY_LIST;
        AppUtilities2 appUtilities = consentRequestBuilder.consentHelper;
        PrimitiveRegistryHolder primitiveRegistryHolder = consentRequestBuilder.settings;
        // The primary slot must be an Application, or the casts below throw ClassCastException.
        Object application = primitiveRegistryHolder.primary;
        appUtilities.getClass();
        String key = null;
        // Because key starts as null, the manifest lookup always runs.
        if (TextUtils.isEmpty(key)) {
            BaseBundle metaData = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA; if the package is not found, metaData
                // stays null and the ID check below throws.
                metaData = ((Application) application).getPackageManager().getApplicationInfo(((Application) application).getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            key = metaData != null ? metaData.getString("com.google.android.gms.ads.APPLICATION_ID") : null;
            if (TextUtils.isEmpty(key)) {
                // The CodedException2 (code 3) escapes undeclared through throwUnchecked; writing
                // throw before the call lets the compiler treat this path as ending here.
                throw ConsentRequestBuilder.<RuntimeException>throwUnchecked(new CodedException2(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">"));
            }
        }
        consentRequest.appId = key;
        // When the debug flag is ready, the request carries a single preview debug message;
        // otherwise it carries an empty list.
        if (consentRequestBuilder.debugConfig.ready) {
            debugMessages = new ArrayList();
            debugMessages.add(ConsentDebugOverride.PREVIEWING_DEBUG_MESSAGES);
        } else {
            debugMessages = Collections.EMPTY_LIST;
        }
        consentRequest.debugMessages = debugMessages;
        consentRequest.extras = ((ExtraProvider) primitiveRegistryHolder.secondary).getExtras();
        appUtilities.getClass();
        Boolean tagForUnderAge = Boolean.FALSE;
        // The under-age tag is always sent as FALSE.
        consentRequest.tagForUnderAge = tagForUnderAge;
        // BCP 47 tag of the default locale, for example "en-US" for US English.
        consentRequest.languageTag = Locale.getDefault().toLanguageTag();
        // The holder keeps the SDK level in pendingError and the device model in callbacks; its
        // count ends at 2.
        LifecycleCallbackManager lifecycleCallbackManager = new LifecycleCallbackManager(0, 0);
        lifecycleCallbackManager.count = 1;
        int i = Build.VERSION.SDK_INT;
        lifecycleCallbackManager.pendingError = i;
        lifecycleCallbackManager.callbacks = Build.MODEL;
        lifecycleCallbackManager.count = 2;
        consentRequest.deviceInfo = lifecycleCallbackManager;
        Configuration configuration = ((Application) application).getResources().getConfiguration();
        ((Application) application).getResources().getConfiguration();
        ProviderHolder2 providerHolder2 = new ProviderHolder2(0);
        providerHolder2.cutouts = Collections.EMPTY_LIST;
        providerHolder2.screenWidthDp = configuration.screenWidthDp;
        providerHolder2.screenHeightDp = configuration.screenHeightDp;
        // Screen size is in dp from the configuration, and density is the display scale factor.
        providerHolder2.density = ((Application) application).getResources().getDisplayMetrics().density;
        // DisplayCutout exists only from API 28; below that, and whenever the window is not
        // attached and has no insets, the cutout list stays empty.
        if (i >= 28) {
            DisplayCutout displayCutout = null;
            Window window = consentRequestBuilder.activity.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsets rootWindowInsets = decorView == null ? null : decorView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                displayCutout = rootWindowInsets.getDisplayCutout();
            }
            if (displayCutout != null) {
                displayCutout.getSafeInsetBottom();
                List<Rect> boundingRects = displayCutout.getBoundingRects();
                ArrayList rects = new ArrayList();
                // Null rectangles are skipped, and each other one is copied field by field into a
                // CutoutRect.
                for (Rect rect : boundingRects) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        rects.add(cutoutRect);
                    }
                }
                cutouts = rects;
            }
        }
        providerHolder2.cutouts = cutouts;
        consentRequest.displayInfo = providerHolder2;
        PackageInfo packageInfo = null;
        try {
            packageInfo = ((Application) application).getPackageManager().getPackageInfo(((Application) application).getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        AppInfo appInfo = new AppInfo(0);
        appInfo.packageName = ((Application) application).getPackageName();
        CharSequence applicationLabel = ((Application) application).getPackageManager().getApplicationLabel(((Application) application).getApplicationInfo());
        appInfo.label = applicationLabel != null ? applicationLabel.toString() : null;
        if (packageInfo != null) {
            // API 28 and above use the long version code, which includes the major version; older
            // levels use the int field. If the package lookup failed, versionCode stays unset.
            appInfo.versionCode = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }
        consentRequest.appInfo = appInfo;
        consentRequest.entry = new SampleEntry(12);
        return consentRequest;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged, whatever its type.
        throw (T) thrown;
    }
}
