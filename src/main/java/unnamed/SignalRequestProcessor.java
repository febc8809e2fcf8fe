/*
 * Produces signal-type-32 results as futures on a listening executor. produceSignals may first
 * check the request key against a configured allow list, answering with an immediate empty result
 * when the key is absent. Otherwise it submits the main work as an IndexedCallable.
 * addSignalRequests builds one future per map entry through createSignalFuture. Each future can
 * carry a configurable timeout on the scheduler, and any failure is mapped by FallbackFunction to
 * a default result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.nonagon.signalgeneration.zzv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class SignalRequestProcessor implements SignalGenerator3 {

    public final ClosableExecutorService listeningExecutor;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final SignalConfiguration signalConfig;
    public final Context context;
    public final AdLoaderParams appConfig;
    public final ObjectRegistry requestDispatcher;
    public final SignalCache signalCache;
    public final BundleEventLogger timeProvider;

    public SignalRequestProcessor(ClosableExecutorService listeningExecutor, ScheduledExecutorService scheduler, String adUnitId, SignalConfiguration signalConfig, Context context, AdLoaderParams appConfig, ObjectRegistry requestDispatcher, SignalCache signalCache, BundleEventLogger timeProvider) {
        this.listeningExecutor = listeningExecutor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.signalConfig = signalConfig;
        this.context = context;
        this.appConfig = appConfig;
        this.requestDispatcher = requestDispatcher;
        this.signalCache = signalCache;
        this.timeProvider = timeProvider;
    }

    /**
     * Runs a SignalRequestTask for one format on listeningExecutor.
     */
    public final ReadableWrapper createSignalFuture(String adFormat, List list, Bundle bundle, boolean filter, boolean isPooled) {
        SignalRequestTask task = new SignalRequestTask(this, adFormat, list, bundle, filter, isPooled);
        ClosableExecutorService listeningExecutor = this.listeningExecutor;
        ReadableWrapper future = ReadableWrapper.wrap(BitmapConfigResolver.submit(task, listeningExecutor));
        boolean timeoutDisabled = (Boolean) AdConfigKeys.get(AdConfigKeys.disableSignalTimeout);
        // The timeout applies unless disableSignalTimeout is true. The signalTimeoutMs value is
        // read as milliseconds, and the timer runs on scheduler.
        if(!timeoutDisabled) {
            long timeout = ((Long) AdConfigKeys.get(AdConfigKeys.signalTimeoutMs));
            ScheduledExecutorService scheduledExecutorService = this.scheduler;
            future = (ReadableWrapper) BitmapConfigResolver.withTimeout(future, timeout, TimeUnit.MILLISECONDS, scheduledExecutorService);
        }
        // return a default value in case of an error

        return BitmapConfigResolver.catching(future, Throwable.class, new FallbackFunction(adFormat, 3), listeningExecutor);

    }

    public final void addSignalRequests(Map map, ArrayList arrayList) {
        for(Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SignalEntry signalRequest = (SignalEntry) entry.getValue();
            String format = signalRequest.format;
            Bundle extras = this.appConfig.requestParams.zzm;
            Bundle bundle = extras != null ? extras.getBundle(format) : null;
            // Extras are looked up per format in appConfig.requestParams.zzm. A null zzm gives a
            // null bundle. Each entry's parameters are passed as a one-element list, and futures
            // are appended to arrayList in map iteration order.
            arrayList.add(this.createSignalFuture(format, Collections.singletonList(signalRequest.parameters), bundle, signalRequest.filter, signalRequest.pooled));
        }

    }

    @Override
    public final int getSignalType() {
        return 32;
    }

    @Override
    public final FutureValue produceSignals() {
        AdLoaderParams appConfig = this.appConfig;
        if(appConfig.isTouchable) {
            String requestKey = zzv.zzb(zzv.zzc(appConfig.requestParams));
            // The allow list is split on commas and compared with exact string matching, so spaces
            // around entries are not ignored.
            if(!Arrays.asList(((String) AdConfigKeys.get(AdConfigKeys.signalAllowList)).split(",")).contains(requestKey)) {
                // A key not on the list gets code 3, an empty JSON array string and an empty
                // Bundle, without running any task.
                return BitmapConfigResolver.immediateFuture(new SignalResult(3, new JSONArray().toString(), new Bundle()));
            }
        }
        return BitmapConfigResolver.submit(new IndexedCallable(this, 18), listeningExecutor);
    }
}
