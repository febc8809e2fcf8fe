/*
 * StreamLoaderLibraryKinds: the members of StreamLoader that no code of the project calls: initialize,
 * the player SDK's own start (the app starts the player through in.slike.player.v3core.ConfigLoader
 * instead). Moved here unchanged from StreamLoader; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.TimeLogger;
import in.slike.player.v3core.netkit.utils.SlikeExecutorService;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.talrivo.service.PodcastService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONObject;

public final class StreamLoaderLibraryKinds {

    /**
     * Once stopped, this reports the current streamConfig with no error and does nothing else. A
     * missing key reports 401, but the volume setup and the posted tasks below still run.
     */
    public final void initialize(String key, boolean enableCCPA, boolean overrideTrackers, String sdkName, InitCallback cb) {
        if (this.stopped) {
            cb.onComplete(this.streamConfig, null);
            return;
        }
        if (!TrackingUtils.isRestricted()) {
            TrackingUtils.getScreenWidth();
            TrackingUtils.getScreenHeight();
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            TrackingUtils.getPackageName();
        }
        TrackingUtils.sSdkName = sdkName;

        this.playbackOptions.selected = enableCCPA;
        setApiKey(key);
        debugLogging = overrideTrackers;
        // This is checked after setApiKey, so a key passed in here counts. Without one, the stored
        // preference is tried.
        if (TextUtils.isEmpty(this.getApiKey()))
            cb.onComplete(null, new SAException(TrackingUtils.getString2(R.string.slk_api_key_missing), 401));
        else {
            in.slike.player.analytics.lite.SA analyticsManager = in.slike.player.analytics.lite.SA.getInstance();
            if (TrackingUtils.getApplicationContext() != null) {
                analyticsManager.init(TrackingUtils.getApplicationContext(), getAdsConfig().isPrEnabled());
            }
            this.lastRequestTime = System.currentTimeMillis();
            SlikeExecutorService.INSTANCE.execute(new TaskRunnable6(this, TrackingUtils.getApplicationContext(), cb));
        }

        // Any failure here, such as a null context or a missing audio service, is swallowed so
        // that the startup tasks are still posted.
        try {
            Context context = TrackingUtils.getApplicationContext();
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            // 3 is AudioManager.STREAM_MUSIC. The same stream is used for both the max and the
            // current level, so the ratio stays within one stream.
            float maxVolume = audioManager.getStreamMaxVolume(3);
            // -1 is the unset value from getPlayerSettings. A volume that was already set is kept.
            if (this.getPlayerSettings().getPlayerVolume() == -1) {
                in.slike.player.v3core.configs.PlayerConfig settings = this.getPlayerSettings();
                // Example: a level of 7 with a max of 15 gives 7 / 15 * 100 = 46.67, which
                // truncates to 46. A max of 0 gives Infinity (capped to 100) or NaN (cast to 0).
                int volume = (int) (audioManager.getStreamVolume(3) / maxVolume * 100.0);
                settings.setPlayerVolume((volume > 100) ? 100 : volume);
            }
            this.getPlayerSettings().setMute(PlayerRegistry.instance.getStreamConfig().startMuted);
        } catch (Exception ignored) {
        }

        (new Handler(Looper.getMainLooper())).post(new StartupTask(7));
        (new Handler(Looper.getMainLooper())).postDelayed(new LoaderTask(this, 0), 2000L);
    }
}
