/*
 * Supplies one configuration value per call, chosen by the fixed index given at construction.
 * Newsletter endpoints come from the root feed items when those are present and non-empty, and
 * fall back to built-in URLs otherwise. Onboarding day counts and flags come from remote config
 * strings, with numeric defaults when a string is empty. Each instance is a Function0, so callers
 * can defer the lookup until invoke and read the current feed and config state at that moment.
 */
package unnamed;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.RemoteConfigHelper;
import android.text.TextUtils;

import com.et.reader.models.RootFeedItems;
import com.et.reader.splash.model.repo.SplashScreenRepository;


import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {
    /**
     * Selects the branch in invoke; it is fixed once the instance is built.
     */
    public final int index;

    public ConfigValueSupplier(final int index) {
        this.index = index;
    }

    /**
     * Returns a String, Integer, Boolean or SplashScreenRepository depending on index, so callers
     * must cast the Object to the type their index produces.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            // Cases 7, 8 and 16 follow one pattern: feed items missing or an empty feed value both
            // select the built-in URL.
            case 7: {
                RootFeedManager.Companion feedConfig = RootFeedManager.Companion;
                RootFeedItems items = RootFeedManager.getInstance().getRootFeedItems();
                String newsLetterSuggestions;
                if (items != null && !TextUtils.isEmpty(items.getNewsLetterSuggestions())) {
                    newsLetterSuggestions = items.getNewsLetterSuggestions();
                } else {
                    newsLetterSuggestions = "https://subscriptions.example/mailing-subscription/ok/getnewssuggest/YOUR_LIST_ID";
                }
                return newsLetterSuggestions;
            }
            case 8: {
                RootFeedManager.Companion feedConfig = RootFeedManager.Companion;
                RootFeedItems items = RootFeedManager.getInstance().getRootFeedItems();
                String newsLetterSubscribeUrl;
                if (items != null && !TextUtils.isEmpty(items.getNewsLetterSubscribeUrl())) {
                    newsLetterSubscribeUrl = items.getNewsLetterSubscribeUrl();
                } else {
                    newsLetterSubscribeUrl = "https://subscriptions.example/mailing-subscription/ok/subscription/YOUR_LIST_ID";
                }
                return newsLetterSubscribeUrl;
            }
            // Cases 9 to 11 default to 10, 5 and 3 when the config string is empty; a non-empty
            // value that is not an integer makes Integer.parseInt throw NumberFormatException.
            case 9:
                String endYear = RemoteConfigHelper.getStringValue("plans_onboarding_show_days_1");
                return TextUtils.isEmpty(endYear) ? 10 : Integer.parseInt(endYear);
            case 10:
                String year = RemoteConfigHelper.getStringValue("plans_onboarding_show_days_2");
                return TextUtils.isEmpty(year) ? 5 : Integer.parseInt(year);
            case 11:
                String yr = RemoteConfigHelper.getStringValue("plans_onboarding_show_days_3");
                return TextUtils.isEmpty(yr) ? 3 : Integer.parseInt(yr);
            // True only when the config value is exactly "1"; a value such as "01" or "true"
            // yields false.
            case 12:
                return RemoteConfigHelper.getStringValue("onboarding_subscription_type").equals("1");
            // Returned as the raw config string, with no default or parsing.
            case 13:
                return RemoteConfigHelper.getStringValue("onboarding_with_subscription_login_dependency");
            case 16: {
                RootFeedManager.Companion feedConfig = RootFeedManager.Companion;
                RootFeedItems items = RootFeedManager.getInstance().getRootFeedItems();
                String newsLetterCheckStatusUrl;
                if (items != null && !TextUtils.isEmpty(items.getNewsLetterCheckStatusUrl())) {
                    newsLetterCheckStatusUrl = items.getNewsLetterCheckStatusUrl();
                } else {
                    newsLetterCheckStatusUrl = "https://subscriptions.example/mailing-subscription/ok/chkStatus/YOUR_LIST_ID";
                }
                return newsLetterCheckStatusUrl;
            }
            // Uses the production save-preferences endpoint when feed items and their
            // personalisation endpoints are both non-null, and the built-in URL otherwise.
            case 17: {
                RootFeedManager.Companion feedConfig = RootFeedManager.Companion;
                RootFeedItems items = RootFeedManager.getInstance().getRootFeedItems();
                return items != null && items.getPersonalisationEndpoints() != null
                        ? items.getPersonalisationEndpoints().getProduction().getSetPref()
                        : "https://personalisation.example/v3/savesettings/json";
            }
            // Each call builds a new repository instead of reusing one.
            case 19:
                return new SplashScreenRepository();
            // Any index not listed above, such as 0 or 14, yields Boolean.TRUE.
            default:
                return Boolean.TRUE;
        }
    }

    /**
     * The host argument is not stored; only index affects later behaviour.
     */
    public ConfigValueSupplier(final Object host, final int index) {
        this.index = index;
    }
}
