/*
 * Supplies one signal, reported as type 56, to a signal-collection pipeline. getSignal checks
 * several remote-config flags in turn; each failed check returns an already-completed future
 * holding SignalResult("", -1, 1). When every check passes, it fetches identifier info for the
 * callback's context, transforms it with SignalTransform, recovers any failure through
 * FallbackFunction and limits the whole chain with a timeout. The identifier request itself runs
 * synchronously on the calling thread. Only the transform, the fallback and the timeouts use the
 * injected executors.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;


import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdInfoProvider implements SignalGenerator3 {
  public final com.google.android.gms.ads.internal.util.zzg util;
  public final Context context;
  /**
   * Runs the transform and the fallback stages of the signal chain.
   */
  public final ClosableExecutorService listeningExecutor;
  /**
   * Used only to enforce the timeouts; it never runs the identifier request.
   */
  public final ScheduledExecutorService scheduledExecutor;
  public final ContextCallback contextCallback;
  public final AdLoaderParams adLoaderParams;
  public final VersionInfoParcel versionInfo;

  public AdInfoProvider(
      zzj zzjVar,
      Context context,
      ClosableExecutorService listeningExecutorService,
      ScheduledExecutorService scheduledExecutorService,
      ContextCallback contextCallback,
      AdLoaderParams adLoaderParams,
      VersionInfoParcel versionInfoParcel) {
    this.util = zzjVar;
    this.context = context;
    this.listeningExecutor = listeningExecutorService;
    this.scheduledExecutor = scheduledExecutorService;
    this.contextCallback = contextCallback;
    this.adLoaderParams = adLoaderParams;
    this.versionInfo = versionInfoParcel;
  }

  @Override
  public final int getSignalType() {
    return 56;
  }

  @Override
  public final ListenableFuture getSignal() {
    ScheduledExecutorService scheduledExecutorService = this.scheduledExecutor;
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    // Outer gate: the signal is built only when signalEnabled is on and util.zzO() returns true;
    // otherwise the final line returns the empty result.
    if (((Boolean) AdConfigKeys.get(AdConfigKeys.signalEnabled)).booleanValue()
        && this.util.zzO()) {
      // When personalization checking is on and the request's privacy personalization state equals
      // DISABLED, the empty result is returned without contacting the identifier client.
      if (((Boolean) AdConfigKeys.get(AdConfigKeys.checkPersonalization)).booleanValue()
          && this.adLoaderParams.requestParams.zzy
              == RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED.getValue()) {
        return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult("", -1, 1));
      }
      // Both the client jar version and the device SDK level must reach their configured minimums;
      // if either is lower, the empty result further down is returned.
      if (this.versionInfo.clientJarVersion >= ((Integer) AdConfigKeys.get(AdConfigKeys.minClientJarVersion)).intValue()
          && Build.VERSION.SDK_INT >= ((Integer) AdConfigKeys.get(AdConfigKeys.minSdkVersion)).intValue()) {
        if (((Boolean) AdConfigKeys.get(AdConfigKeys.packageAllowlistEnabled)).booleanValue()) {
          String str = (String) AdConfigKeys.get(AdConfigKeys.packageAllowlist);
          // The allowlist is one comma-separated string matched exactly against the package name,
          // and split does not trim entries. For example, "a.b,c.d" admits "c.d", but "a.b, c.d"
          // does not. An empty or null list rejects every package.
          if (TextUtils.isEmpty(str) || !Arrays.asList(str.split(",")).contains(this.context.getPackageName())) {
            return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult("", -1, 1));
          }
        }
        ListenableFuture listenableFutureM0;
        try {
          ContextCallback callback = this.contextCallback;
          ListenableFuture failedFuture;
          // requestInfo runs here, on the caller's thread; an exception it throws is captured as a
          // failed future, so the chain below reaches the fallback instead of the exception
          // escaping getSignal.
          try {
            failedFuture = com.google.common.util.concurrent.Futures.immediateFuture(AdIdentifierClient.requestInfo(callback.context));
          } catch (Exception exception) {
            failedFuture = com.google.common.util.concurrent.Futures.immediateFailedFuture(exception);
          }
          listenableFutureM0 = com.google.common.util.concurrent.Futures.withTimeout(
              failedFuture,
              ((Integer) AdConfigKeys.get(AdConfigKeys.timeoutMillis)).intValue(),
              timeUnit,
              scheduledExecutorService);
        } catch (Exception e) {
          listenableFutureM0 = com.google.common.util.concurrent.Futures.immediateFailedFuture(e);
        }
        // The outer timeout wraps the transform and the fallback as well, so a slow transform or
        // fallback is cut off after timeoutMillis too. The Throwable catch recovers errors from
        // both the request and the transform.
        return com.google.common.util.concurrent.Futures.withTimeout(
            com.google.common.util.concurrent.Futures.catching(
                com.google.common.util.concurrent.Futures.transform(ReadableWrapper.wrap(listenableFutureM0), new SignalTransform(19), this.listeningExecutor),
                Throwable.class,
                new FallbackFunction(this, 17),
                this.listeningExecutor),
            ((Integer) AdConfigKeys.get(AdConfigKeys.timeoutMillis)).intValue(),
            timeUnit,
            scheduledExecutorService);
      }
      return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult("", -1, 1));
    }
    return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult("", -1, 1));
  }
}
