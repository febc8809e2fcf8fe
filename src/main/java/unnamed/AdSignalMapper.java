/*
 * Maps one input to a SignalResult, and the mode set at construction picks the branch. Mode 0
 * takes advertising ID info and, when the matching flag is on, asks a helper built from the
 * source's context for a signal buffer. Every other mode takes a Throwable and falls back to the
 * device's Settings.Secure android_id with an empty buffer. The SignalSource supplies the context,
 * the enabled state that selects the flag and the limit-tracking value.
 */
package unnamed;

import android.util.Log;
import android.content.ContentResolver;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzbc;

import java.io.IOException;

public final class AdSignalMapper implements Mapper {
    public final int mode;
    public final SignalSource source;

    public AdSignalMapper(SignalSource signalSource, int mode) {
        this.mode = mode;
        this.source = signalSource;
    }

    @Override
    public final Object apply(Object t) {
        int i = mode;
        SignalSource signalSource = source;
        switch (i) {
            case 0:
                AdIdSignalBuilder signalBuilder;
                AdvertisingIdClient.Info adIdInfo = (AdvertisingIdClient.Info) t;
                // Starts as a fresh empty buffer so the result carries one even when the flag is
                // off.
                BufferPool signalBuf = new BufferPool(4);
                // The paid signal is only built when the flag matching the source's state is on
                if ((!signalSource.enabled && (Boolean) AdConfigKeys.get(FlagRegistry.paidSignalDefault))
                        || (signalSource.enabled && (Boolean) AdConfigKeys.get(FlagRegistry.paidSignalWhenEnabled))) {
                    try {
                        signalBuilder = AdIdHelper.forContext(signalSource.context);
                        // The getClass() calls act as null checks: a null info or ID throws
                        // NullPointerException, which the catch below does not handle.
                        adIdInfo.getClass();
                        String id = adIdInfo.getId();
                        id.getClass();
                        String packageName = signalSource.context.getPackageName();
                        long paramValue = (Long) AdConfigKeys.get(FlagRegistry.paidSignalLongParam);
                        boolean limitTracking = signalSource.limitTracking;
                        // The build runs under the AdIdHelper class lock, so concurrent mappers
                        // take turns here.
                        synchronized (AdIdHelper.class) {
                            signalBuf = signalBuilder.buildSignal(id, packageName, paramValue, limitTracking);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        Log.e("Ads", "AdIdInfoSignalSource.getPaidV1", e);
                        // A failed build is logged, and the result gets a fresh empty buffer
                        // instead of whatever was assigned before.
                        signalBuf = new BufferPool(4);
                    }
                }
                return new SignalResult(adIdInfo, null, signalBuf);
            default:
                Throwable th = (Throwable) t;
                zzbc.zzb();
                ContentResolver contentResolver = signalSource.context.getContentResolver();
                // Without a resolver the ID stays null instead of throwing.
                String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                return new SignalResult(null, androidId, new BufferPool(4));
        }
    }
}
