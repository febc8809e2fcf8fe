/*
 * BackgroundInfoCallableLibraryKinds: the kinds 0, 1, 2, 3, 5, 6, 7, 8 of BackgroundInfoCallable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from BackgroundInfoCallable; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.client.zzbc;
import com.google.android.gms.ads.internal.util.zzac;
import com.google.android.gms.measurement.internal.zzbg;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Callable whose call() builds one value chosen by taskId from the single stored input. Each case
 * casts input to the type that id expects, so a constructor call that pairs an id with the wrong
 * input type fails with ClassCastException only when call() runs.
 */
public final class BackgroundInfoCallableLibraryKinds implements Callable {

    /**
     * Selects the branch in call(). Ids with no case, such as 4, 9 and anything above 8, skip the
     * switch and reach the measurement code after it.
     */
    public final int taskId;
    /**
     * Kept as Object so one class can carry every branch's input; its real type is fixed only by
     * taskId.
     */
    public final Object input;


    /**
     * Fixes taskId 5, so call() wraps the holder's value in a StringSignal.
     */
    public BackgroundInfoCallableLibraryKinds(ContextHolder2 input) {

        this.taskId = 5;
        this.input = input;

    }

    /**
     * General constructor: the caller must pair taskId with the input type that the matching case
     * casts to.
     */
    public BackgroundInfoCallableLibraryKinds(Object input, int taskId) {

        this.taskId = taskId;
        this.input = input;

    }

    /**
     * Fixes taskId 9, which has no case, so call() goes straight to the measurement code; of the
     * three arguments only the service is stored.
     */
    public BackgroundInfoCallableLibraryKinds(MeasurementService input, zzbg eventParcel, String packageName) {

        this.taskId = 9;
        this.input = input;

    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every case ends in a return, so no case falls through into the next one.
        switch (taskId) {

            case 0:

                final ClientAdInstance clientAdInstance = (ClientAdInstance) this.input;

                Context appContext = ((Context) clientAdInstance.context);

                // Gathers the app-info fields in the order the AppInfoSignal constructor takes
                // them.
                boolean instantApp = ManagerHolder.getManager(appContext).isCallerInstantApp();
                AdsRuntime.utils();
                boolean contextCheck = AdsRuntime.isLiteSdk(appContext);
                String afmaVersion = ((VersionInfoParcel) clientAdInstance.versionInfo).afmaVersion;
                AdsRuntime.utils();
                boolean globalCheck = AdsRuntime.isSystemProcess();
                AdsRuntime.utils();
                ApplicationInfo applicationInfo = appContext.getApplicationInfo();
                // A missing ApplicationInfo gives a target SDK of 0 instead of a null dereference.
                int targetSdk = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
                String clientId = (String) clientAdInstance.clientId;
                // Remote and local versions of the same dynamite module are read separately, and
                // both go into the signal.
                int remoteVersion = DynamiteVersions.getRemoteVersion(appContext, "com.google.android.gms.ads.dynamite", false);
                int localVersion = DynamiteVersions.getLocalVersion(appContext, "com.google.android.gms.ads.dynamite");
                return new AppInfoSignal(instantApp, contextCheck, afmaVersion, globalCheck, targetSdk, remoteVersion, localVersion, clientId);
            case 1:
                final SignalProvider3 con = (SignalProvider3) this.input;
                Context context = con.context;

                final TypedFlag sharedPrefKeys = AdConfigKeys.SHARED_PREF_KEYS;
                // The flag's value names the shared-preference keys to read, and zzac.zzb collects
                // their values into a Bundle.
                String keys = (String) AdConfigKeys.get(sharedPrefKeys);
                Bundle settings = zzac.zzb(context, keys);
                // An empty bundle returns null rather than an empty signal, so the caller gets no
                // signal when none of the keys yielded values.
                return settings.isEmpty() ? null : new BundleSignal(3, settings);
            case 2:
                final SignalProvider3 signalProvider = (SignalProvider3) this.input;
                // Both counters are read from the provider's context under fixed names and passed
                // on unchanged.
                int initCount = FutureUtils.readCounter(signalProvider.context, "init_without_write");
                int crashCount = FutureUtils.readCounter(signalProvider.context, "crash_without_write");
                return new StartupCountsSignal(initCount, crashCount);
            case 3:
                final SignalProvider3 signal = (SignalProvider3) this.input;

                Context context2 = signal.context;
                PackageManager packageManager = context2.getPackageManager();
                Locale locale = Locale.getDefault();
                // Each resolveActivity result is reduced to whether any activity answers the
                // intent.
                ResolveInfo debugGeoIntent = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=donuts")), 65536);
                boolean hasGeo = debugGeoIntent != null;
                ResolveInfo hasHttpIntent = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.google.com")), 65536);
                boolean hasHttpHandler = hasHttpIntent != null;
                String country = locale.getCountry();
                AdsRuntime.utils();
                zzbc.zzb();
                boolean clientCheck = com.google.android.gms.ads.internal.util.client.zzf.zzs();
                boolean deviceFlag = ErrorFileStore.checkDeviceFlag(context2);
                boolean deviceCapability = ErrorFileStore.checkDeviceCapability(context2);
                String language = locale.getLanguage();
                ArrayList languages = new ArrayList();
                LocaleList locales = LocaleList.getDefault();
                // Collects the language of every entry in the default locale list, in list order;
                // duplicate languages are kept.
                for (int i = 0; i < locales.size(); i++) {
                    languages.add(locales.get(i).getLanguage());
                }
                String marketVersion = null;
                ResolveInfo marketActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms.ads")), 65536);
                // The market version is formatted as versionCode, a dot, then packageName, so code
                // 123 in package a.b gives 123.a.b. It stays null when no activity resolves, when
                // there is no package info, or when the package is not found.
                if (!(marketActivity == null || marketActivity.activityInfo == null)) {
                    try {
                        ActivityInfo activityInfo = marketActivity.activityInfo;
                        PackageInfo packageInfo = ManagerHolder.getManager(context2).getPackageInfo(activityInfo.packageName, 0);
                        if (packageInfo != null) {
                            marketVersion = packageInfo.versionCode + "." + activityInfo.packageName;
                        } else {
                            marketVersion = null;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        marketVersion = null;
                    }
                }
                String vendingVersion = null;
                try {
                    // Any exception while reading the vending package leaves vendingVersion null.
                    PackageInfo vendingInfo = ManagerHolder.getManager(context2).getPackageInfo("com.android.vending", 128);
                    if (vendingInfo != null) {
                        vendingVersion = vendingInfo.versionCode + "." + vendingInfo.packageName;
                    }
                } catch (Exception unused2) {
                }
                boolean isDefaultBrowser = false;
                String fingerprint = Build.FINGERPRINT;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
                ResolveInfo defaultBrowser = packageManager.resolveActivity(intent, 0);
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                // Walks the matching activities until one has the same class name as the resolved
                // default. Only then is the default's package compared with BrowserPackages; with
                // no match, or a null list or default, isDefaultBrowser stays false.
                if (queryIntentActivities != null && defaultBrowser != null) {
                    int index = 0;
                    while (true) {
                        if (index >= queryIntentActivities.size()) {
                            break;
                        } else if (defaultBrowser.activityInfo.name.equals(queryIntentActivities.get(index).activityInfo.name)) {
                            isDefaultBrowser = defaultBrowser.activityInfo.packageName.equals(BrowserPackages.resolvePackageName(context2));
                            break;
                        } else {
                            index++;
                        }
                    }
                }

                AdsRuntime.utils();

                // Free space of the data directory in KiB, using integer division, so 10,000 bytes
                // gives 9.
                long availableKb = new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024L;

                final TypedFlag browserCheckEnabled = AdConfigKeys.BROWSER_CHECK_ENABLED;
                // Custom-tab support is probed only when the flag is on; with the flag off, false
                // is reported.
                boolean booleanValue = ((Boolean) AdConfigKeys.get(browserCheckEnabled)).booleanValue();
                if (booleanValue) {
                    AdsRuntime.utils();
                    booleanValue = AdsRuntime.supportsCustomTabs(context2);
                }

                final TypedFlag unityVersionEnabled = AdConfigKeys.UNITY_VERSION_ENABLED;
                boolean booleanValue2 = ((Boolean) AdConfigKeys.get(unityVersionEnabled)).booleanValue();
                // Starts as an empty string. With the flag off the signal carries "", while with
                // the flag on a missing key, missing metadata or unknown package gives null.
                String unityVersion = "";
                if (booleanValue2) {
                    try {
                        Bundle metaData = ManagerHolder.getManager(context2).getApplicationInfo(context2.getPackageName(), 128).metaData;
                        if (metaData == null || !metaData.containsKey("com.google.unity.ads.UNITY_VERSION")) {
                            unityVersion = null;
                        } else {
                            unityVersion = metaData.getString("com.google.unity.ads.UNITY_VERSION");
                        }
                    } catch (PackageManager.NameNotFoundException unused3) {
                        unityVersion = null;
                    }
                }

                // The SDK level is read directly from Build at the point the signal is built.
                return new DeviceInfoSignal(hasGeo, hasHttpHandler, country, clientCheck, deviceFlag, deviceCapability, language, languages, marketVersion, vendingVersion, isDefaultBrowser, availableKb, booleanValue, unityVersion, Build.VERSION.SDK_INT);
            case 5:
                // Wraps the holder's string value with type 4 and a null third argument.
                return new StringSignal(4, (String) ((ContextHolder2) this.input).value, null);
            case 6:

                final ServiceRequest serviceRequest = (ServiceRequest) this.input;
                List list = (List) serviceRequest.items;

                // Passes the request's items list through unchanged, with type 5.
                return new ListSignal(list, 5);
            case 7:
                QueuedTask task = (QueuedTask) this.input;

                // Runs the task on the calling thread and returns null, so this case produces no
                // signal.
                task.execute();
                return null;
            case 8:

                final SignalSource source = (SignalSource) this.input;
                // Wraps the source's payload unchanged.
                return new PayloadSignal(source.payload);
        }
        // measurement worker
        MeasurementService service = (MeasurementService) this.input;

        // The owner must be initialized before its store is read. checkInitialized then verifies
        // the store before prepare runs, and the worker-thread check comes last.
        service.owner.ensureInitialized();
        MeasurementStore store = service.owner.store;
        ComponentOwner.checkInitialized(store);
        store.prepare();
        WorkerThreads.check();

        throw null;
    }
}
