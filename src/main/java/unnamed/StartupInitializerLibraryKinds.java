/*
 * StartupInitializerLibraryKinds: the kinds 0 of StartupInitializer, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from StartupInitializer; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.media3.datasource.cache.CacheEvictor;
import androidx.browser.trusted.FutureUtils;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.StrictMode;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Runs one of two startup jobs chosen by type: type 0 syncs the app's locales with the platform,
 * and any other type stores the current media volume as a percentage in the player settings.
 */
public final class StartupInitializerLibraryKinds implements Runnable {
    public final int type;
    public final Context context;

    /**
     * This form sets type 2, which takes the volume branch.
     */
    public StartupInitializerLibraryKinds(VolumeMonitor volumeMonitor, Context context) {
        this.type = 2;
        this.context = context;
    }

    @Override
    public final void run() {
        Object localeService = null;
        Context context = this.context;
        switch (this.type) {
            // On SDK 33 or later, the holder service's enabled state records whether the sync has
            // run: while it is not enabled (state 1), the sync runs and then enables the service,
            // so later runs skip straight to setting localesSynced.
            case 0: {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocalesCompat appLocalesCompat;
                        if (sdk >= 33) {
                            // The locale service comes from the first live delegate that has a
                            // context; cleared references and delegates without a context are
                            // skipped, and if none qualifies the app locales count as empty.
                            DelegateSet delegates = ActivityDelegate.activeDelegates;
                            delegates.getClass();
                            IndexedIterator indexedIterator = new IndexedIterator(delegates);
                            while (indexedIterator.hasNext()) {
                                ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) indexedIterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((ActivityDelegateImpl) delegate).context;
                                if (delegateContext != null) {
                                    localeService = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeService != null) {
                                LocaleList localeList = LocaleServiceBridge.getApplicationLocales(localeService);
                                Object empty = AppLocalesCompat.EMPTY;
                                LocaleListPlatform platform = new LocaleListPlatform(localeList);
                                appLocalesCompat = new AppLocalesCompat(platform);
                            } else {
                                appLocalesCompat = AppLocalesCompat.EMPTY;
                            }
                        } else {
                            appLocalesCompat = ActivityDelegate.requestedLocales;
                            if (appLocalesCompat == null) {
                                appLocalesCompat = AppLocalesCompat.EMPTY;
                            }
                        }
                        // No application locales set yet: restore the stored ones.
                        if (appLocalesCompat.impl.localeList.isEmpty()) {
                            // The stored language tags are applied through this context's locale
                            // service; if that service is unavailable nothing is restored, but the
                            // component is still enabled below.
                            String storedLocales = FutureUtils.readStoredLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleServiceBridge.setApplicationLocales(systemService, LocaleLists.forLanguageTags(storedLocales));
                            }
                        }
                        // Enables the component with flag 1 (do not kill the app), so the sync is
                        // not repeated on later runs.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every type 0 run, including below SDK 33, where no syncing happens.
                ActivityDelegate.localesSynced = true;
                return;
            }
            default: {
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                if (audioManager != null) {
                    // Reads the music stream (3) and posts its raw level to the main thread before
                    // converting it.
                    int streamVolume = audioManager.getStreamVolume(3);
                    new Handler(Looper.getMainLooper()).post(new FlagRunnable(streamVolume, 1));
                    // Percentage of the maximum, truncated: a level of 7 out of 15 gives 700 / 15
                    // = 46.67, stored as 46; anything above 100 is capped at 100.
                    int i = (int) ((streamVolume * 100.0d) / audioManager.getStreamMaxVolume(3));
                    in.slike.player.v3core.configs.PlayerConfig playerSettings = PlayerRegistry.instance.getPlayerSettings();
                    if (i > 100) {
                        i = 100;
                    }
                    playerSettings.setPlayerVolume(i);
                }
                return;
            }
        }
    }

    /**
     * Main form: type 0 selects the locale sync, and any other value selects the volume branch.
     */
    public StartupInitializerLibraryKinds(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
