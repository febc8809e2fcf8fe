package unnamed;

import android.content.Context;

/**
 * The SDK's background push service reached by the WorkManager workers: the timer push store and
 * the session settings are resolved lazily, on first use.
 */
public final class ConfiguredService {
    public final ConfigOptions preferences;
    public final CampaignRepository2 timerStore;
    public final Context context;
    public final CampaignRepository2 settings;

    public ConfiguredService(ConfigOptions preferences, CampaignRepository2 timerStore, Context context, CampaignRepository2 settings) {
        this.preferences = preferences;
        this.timerStore = timerStore;
        this.context = context;
        this.settings = settings;
    }

    public final TimerPushStore getImportCommand() {
        return (TimerPushStore) timerStore.get();
    }
}
