/*
 * Decides from remote config flags, stored preferences, client and OS versions and an optional
 * package allowlist whether the ad SDK initialization step should run, and returns a future for
 * its outcome. When a check fails, execute returns an already completed future holding an AdError.
 * Otherwise it builds a future bounded by FLAG_TIMEOUT milliseconds on the shared scheduler and
 * maps its result through ResultMapper on the task executor. Any Throwable from those stages is
 * routed to FallbackFunction, and the whole chain is bounded again by the same timeout.
 */
package unnamed;

import androidx.startup.Initializer;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSdkInitTask implements InitTask {
    public final Context context;
    public final Initializer initializer;
    public final SettingsHolder settings;
    public final zzg preferences;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;
    public final VersionInfoParcel versionInfo;

    public AdSdkInitTask(zzj preferences, Context context, TaskExecutor executor, ScheduledExecutorService scheduler, Initializer initializer, SettingsHolder settings, VersionInfoParcel versionInfo) {
        this.preferences = preferences;
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.initializer = initializer;
        this.settings = settings;
        this.versionInfo = versionInfo;
    }

    @Override
    public final int getPriority() {
        return 56;
    }

    @Override
    public final AdFuture execute() {
        boolean enabled;
        ScheduledExecutorService scheduler2 = this.scheduler;
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;

        // The master flag and preferences.zzO() must both hold before anything else is checked.
        // After that, the privacy, version and package checks below can each still turn the task
        // off. Both version minimums come from config, so a clientJarVersion below
        // FLAG_MIN_CLIENT_VERSION disables the task even on a new enough Android release.
        if (((Boolean) AdConfigKeys.get(AdFlags.FLAG_ENABLED)).booleanValue() && this.preferences.zzO()) {
            // With the privacy flag on, a publisher personalization state of DISABLED turns the
            // task off regardless of versions or package.
            if (((Boolean) AdConfigKeys.get(AdFlags.FLAG_PRIVACY)).booleanValue() && this.settings.config.zzy == RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED.getValue()) {
                enabled = false;
            } else if (this.versionInfo.clientJarVersion < ((Integer) AdConfigKeys.get(AdFlags.FLAG_MIN_CLIENT_VERSION)).intValue() || Build.VERSION.SDK_INT < ((Integer) AdConfigKeys.get(AdFlags.FLAG_MIN_SDK_VERSION)).intValue()) {
                enabled = false;
            } else if (((Boolean) AdConfigKeys.get(AdFlags.FLAG_PACKAGE_CHECK)).booleanValue()) {
                // Only packages named in the comma-separated flag value are allowed.
                String packageList = (String) AdConfigKeys.get(AdFlags.FLAG_PACKAGE_LIST);
                // The split does not trim spaces, so the list "com.a, com.b" does not match the
                // package "com.b". A null or empty list disables the task.
                enabled = !TextUtils.isEmpty(packageList) && Arrays.asList(packageList.split(",")).contains(this.context.getPackageName());
            } else {
                enabled = true;
            }
        } else {
            enabled = false;
        }
        if (!enabled) {
            return Futures.immediateFuture(new AdError("", -1, 1));
        }

        AdFuture future;
        // Any exception thrown while building the timed future is caught and turned into a failed
        // future, so this block never makes execute throw.
        try {
            FailedFuture initFuture;
            try {
                InitSupport.verify(this.initializer.source);
                initFuture = Futures.immediateFailure(new IllegalStateException());
            } catch (Exception e) {
                initFuture = Futures.immediateFailure(e);
            }
            future = Futures.withTimeout(initFuture, ((Integer) AdConfigKeys.get(AdFlags.FLAG_TIMEOUT)).intValue(), milliseconds, scheduler2);
        } catch (Exception e) {
            future = Futures.immediateFailure(e);
        }
        // Catching Throwable sends timeouts and mapping failures alike into FallbackFunction,
        // which receives this task. Both the mapping and the fallback stages run on the task
        // executor.
        CatchingFuture fallbackFuture = Futures.catching(Futures.transform(SafeFuture.wrap(future), new ResultMapper(19), this.executor), Throwable.class, new FallbackFunction(this, 17), this.executor);
        // The returned future is itself bounded by FLAG_TIMEOUT on the same scheduler, which
        // covers the mapping and fallback stages that the inner timeout does not.
        return Futures.withTimeout(fallbackFuture, ((Integer) AdConfigKeys.get(AdFlags.FLAG_TIMEOUT)).intValue(), milliseconds, scheduler2);
    }
}
