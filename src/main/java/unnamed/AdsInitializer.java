package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public abstract class AdsInitializer {
    public static SignalGraphComponent instance;

    public static SignalGraphComponent initialize(Context context, AdRequestConfig2 adAdRequestConfig2, int i) {
        SignalGraphComponent signalGraphComponent;
        synchronized (AdsInitializer.class) {
            if (instance == null) {
                ((SystemClock2) zzv.zzC()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                AdConfigKeys.initialize(context);
                if (((Boolean) AdFlags.COUNT_INIT_WITHOUT_WRITE.get()).booleanValue()) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                    if (sharedPreferences != null) {
                        int count = FutureUtils.readInt(context, "init_without_write") + 1;
                        sharedPreferences.edit().putInt("init_without_write", count).commit();
                    }
                }
                ClientServices clientServices = ClientServices.getInstance(context);
                zzv.zzq();

                boolean versionFlag = zzs.zzE((Context) clientServices.context);
                VersionInfoParcel versionInfoParcel = new VersionInfoParcel(243799000, i, true, versionFlag);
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
                        version = liteSdkVersion.zza();
                        versionInfoParcel = new VersionInfoParcel(243799000, version, true, versionFlag);
                    }
                }
                clientServices.setRequestConfig(adAdRequestConfig2);
                AdContext dependenciesHolder = new AdContext();
                dependenciesHolder.versionInfo = versionInfoParcel;
                dependenciesHolder.contextReference = new WeakReference<>(context);
                dependenciesHolder.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                dependenciesHolder.startTimeMillis = currentTimeMillis;
                AdContext dependenciesHolder2 = new AdContext();
                dependenciesHolder2.versionInfo = dependenciesHolder.versionInfo;
                dependenciesHolder2.applicationContext = dependenciesHolder.applicationContext;
                dependenciesHolder2.contextReference = dependenciesHolder.contextReference;
                dependenciesHolder2.startTimeMillis = dependenciesHolder.startTimeMillis;
                SdkFeatureBridge builder = new SdkFeatureBridge(12);

                SignalGraphComponent signalGraph = new SignalGraphComponent(dependenciesHolder2, builder);
                zzv.zzp().initialize(context, versionInfoParcel);
                zzv.zzc().init(context);
                zzv.zzq().zzl(context);
                zzv.zzq().zzk(context);
                zzd.zza(context);
                zzv.zzb().init(context);
                zzv.zzw().zzb(context);
                ((zzca) signalGraph.adUtilProvider.zzb()).zzc();
                AdsStartupHooks.onInitialize(context);
                if (((Boolean) AdConfigKeys.get(AdConfigKeys.OFFLINE_SIGNALS_FLAG)).booleanValue() && !((Boolean) AdConfigKeys.get(AdConfigKeys.OFFLINE_SIGNALS_BLOCK_FLAG)).booleanValue()) {
                    OfflineSignalsHelper offlineSignalsHelper;
                    OfflineSignalsLoader needConfig = new OfflineSignalsLoader(context, versionInfoParcel, new EventSink(new GServicesHelper(context, 15)), offlineSignalsHelper = new OfflineSignalsHelper(new SignalContextProvider(context), (ClosableExecutorService) signalGraph.executorServiceProvider.zzb()));
                    boolean settingsFlag = zzv.zzp().getSettings().zzN();

                    try {
                        offlineSignalsHelper.execute(new ValueHolder4(needConfig, settingsFlag, 18));
                    } catch (Exception e) {
                        zzm.zzg("Error in offline signals database startup: ".concat(String.valueOf(e.getMessage())));
                    }
                }
                instance = signalGraph;

            }
            signalGraphComponent = instance;
        }
        return signalGraphComponent;
    }

    public abstract CuiPingTask getCoordinator();

    public abstract Executor getExecutor();
}
