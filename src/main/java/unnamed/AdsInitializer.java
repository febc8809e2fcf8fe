/*
 * Builds one shared SignalGraphComponent lazily under a class-wide lock and returns that same
 * object on every later call. The first call records a start time and loads config keys. It may
 * bump a persisted init counter and builds version info, possibly overriding the caller's version
 * with one reported by a remote client. It then copies a dependency holder into the graph and runs
 * a fixed chain of runtime setup calls. When config allows, it also starts offline-signal storage,
 * logging any failure instead of throwing. Subclasses supply a coordinator and an executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zzd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public abstract class AdsInitializer {
    /**
     * Set only at the end of a successful first initialization inside the lock, so if any step
     * throws it stays null and the next call retries from scratch.
     */
    public static SignalGraphComponent instance;

    /**
     * Only the first successful call uses its arguments; later calls ignore context, config and i
     * and return the cached graph. i is the second VersionInfoParcel value unless a lite SDK
     * version replaces it.
     */
    public static SignalGraphComponent initialize(Context context, AdRequestConfig2 adAdRequestConfig2, int i) {
        SignalGraphComponent signalGraphComponent;
        synchronized (AdsInitializer.class) {
            if (instance == null) {
                com.google.android.gms.common.util.DefaultClock.getInstance().getClass();
                // Taken before config loading so startTimeMillis covers the whole initialization.
                long currentTimeMillis = System.currentTimeMillis();
                // Must run before the AdConfigKeys.get lookups below, which read from this loaded
                // config.
                AdConfigKeys.initialize(context);
                if (((Boolean) AdConfigKeys.get(AdFlags.COUNT_INIT_WITHOUT_WRITE)).booleanValue()) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        // Stored value plus one, so a stored 2 is written back as 3; commit writes
                        // synchronously before initialization continues.
                        int count = FutureUtils.readInt(context, "init_without_write") + 1;
                        sharedPreferences.edit().putInt("init_without_write", count).commit();
                    }
                }
                ClientServices clientServices = ClientServices.getInstance(context);
                AdsRuntime.utils();

                boolean versionFlag = AdsRuntime.isLiteSdk((Context) clientServices.context);
                VersionInfoParcel versionInfoParcel = new VersionInfoParcel(243799000, i, true, versionFlag);
                // If the client is null, the remote call throws RemoteException, or it returns
                // null, the parcel built from i is kept.
                if (((Boolean) LiteSdkRetrieverFlags.ENABLED.get()).booleanValue()) {
                    int version;
                    zzfb liteSdkVersion = null;
                    zzcw client = (zzcw) clientServices.PATH_ATTRS;
                    if (client != null) {
                        try {
                            liteSdkVersion = client.getLiteSdkVersion();
                        } catch (RemoteException unused) {
                            liteSdkVersion = null;
                        }
                    }
                    if (liteSdkVersion != null) {
                        // A non-null remote result replaces i; for example, a reported 5 yields a
                        // parcel with 5 where i would have been.
                        version = liteSdkVersion.zza();
                        versionInfoParcel = new VersionInfoParcel(243799000, version, true, versionFlag);
                    }
                }
                // Done before the graph is built, so the client services already hold the caller's
                // request config.
                clientServices.setRequestConfig(adAdRequestConfig2);
                AdContext dependenciesHolder = new AdContext();
                dependenciesHolder.versionInfo = versionInfoParcel;
                dependenciesHolder.contextReference = new WeakReference<>(context);
                // Falls back to the given context when it has no application context.
                dependenciesHolder.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                dependenciesHolder.startTimeMillis = currentTimeMillis;
                // A second holder gets a field-by-field copy of the first, and only this copy goes
                // to the graph.
                AdContext dependenciesHolder2 = new AdContext();
                dependenciesHolder2.versionInfo = dependenciesHolder.versionInfo;
                dependenciesHolder2.applicationContext = dependenciesHolder.applicationContext;
                dependenciesHolder2.contextReference = dependenciesHolder.contextReference;
                dependenciesHolder2.startTimeMillis = dependenciesHolder.startTimeMillis;
                SdkFeatureBridge builder = new SdkFeatureBridge(12);

                SignalGraphComponent signalGraph = new SignalGraphComponent(dependenciesHolder2, builder);
                AdsRuntime.initialize(context, versionInfoParcel);
                AdsRuntime.initialize(context);
                AdsRuntime.prefetchUserAgent(context);
                AdsRuntime.initialize(context);
                zzd.zza(context);
                AdsRuntime.initialize(context);
                AdsRuntime.initialize(context);
                ((zzca) signalGraph.adUtilProvider.zzb()).zzc();
                AdsStartupHooks.onInitialize(context);
                // Runs only when the offline-signals flag is true and its block flag is false.
                if (((Boolean) AdConfigKeys.get(AdConfigKeys.OFFLINE_SIGNALS_FLAG)).booleanValue() && !((Boolean) AdConfigKeys.get(AdConfigKeys.OFFLINE_SIGNALS_BLOCK_FLAG)).booleanValue()) {
                    OfflineSignalsHelper offlineSignalsHelper;
                    // The same helper is passed into the loader and then used to run the loader's
                    // task.
                    OfflineSignalsLoader needConfig = new OfflineSignalsLoader(context, versionInfoParcel, new EventSink(new ResultData(context, 15)), offlineSignalsHelper = new OfflineSignalsHelper(new SignalContextProvider(context), (ClosableExecutorService) signalGraph.executorServiceProvider.zzb()));
                    boolean settingsFlag = AdsRuntime.offlineSignalsAllowed();

                    try {
                        offlineSignalsHelper.execute(new ValueHolder4(needConfig, settingsFlag, 18));
                    } catch (Exception e) {
                        android.util.Log.e("Ads", "Error in offline signals database startup: ".concat(String.valueOf(e.getMessage())));
                    }
                }
                // Published only after all earlier steps have finished.
                instance = signalGraph;

            }
            signalGraphComponent = instance;
        }
        return signalGraphComponent;
    }

    public abstract CuiPingTask getCoordinator();

    public abstract Executor getExecutor();
}
