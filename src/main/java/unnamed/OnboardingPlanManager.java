/*
 * Decides whether the onboarding subscription popup is shown. Lazily loaded config values give the
 * A/B test group and a subscription-check switch. A stored plan-type preference picks the
 * analytics keys. The shared instance is obtained through a synchronized static accessor.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class OnboardingPlanManager {
    public static final AnalyticsTracker SINGLETON_POOL = new AnalyticsTracker(24);
    public static OnboardingPlanManager instance;

    /**
     * Each lazy value comes from its own numbered supplier and is resolved once on first getValue.
     */
    public final SynchronizedLazy planTypeLazy = LazyFactory3.create(new ConfigValueSupplier(9));
    public final SynchronizedLazy popUpKeyLazy = LazyFactory3.create(new ConfigValueSupplier(10));
    public final SynchronizedLazy popUpEnabledLazy = LazyFactory3.create(new ConfigValueSupplier(11));
    public final SynchronizedLazy subscriptionCheckLazy = LazyFactory3.create(new ConfigValueSupplier(12));
    public final SynchronizedLazy abTestLazy = LazyFactory3.create(new ConfigValueSupplier(13));

    /**
     * Subscription handle for config loading, kept so it can be disposed.
     */
    public io.reactivex.disposables.Disposable config;
    public boolean refreshed;

    public static final synchronized OnboardingPlanManager getInstance() {
        return SINGLETON_POOL.getRegistry();
    }

    /**
     * Reads the stored plan type, where -1 means nothing stored. For example, 1 gives "plan_page",
     * and -1 or any value above 2 gives "new_user".
     */
    public static String getPlanTypeKey() {
        SharedPreferences preferences = AppPreferences.prefs;
        ETApplication application = ETApplication.instance;
        int planType = AppUtilities.getUserInt(
            AppContextProvider2.getAppContext().getApplicationContext(),
            "PREFERENCE_OB_PLAN_TYPE",
            -1
        );

        switch (planType) {
            case 0:
                return "plan_selected";
            case 1:
                return "plan_page";
            case 2:
                return "paywall";
            default:
                return "new_user";
        }
    }

    /**
     * Uses the same preference and mapping as getPlanTypeKey but returns popup-specific keys, so
     * the two keys stay in step for a given user.
     */
    public static String getOnboardingPopUpKey() {
        SharedPreferences preferences = AppPreferences.prefs;
        ETApplication application = ETApplication.instance;
        int planType = AppUtilities.getUserInt(
            AppContextProvider2.getAppContext().getApplicationContext(),
            "PREFERENCE_OB_PLAN_TYPE",
            -1
        );

        switch (planType) {
            case 0:
                return "onboarding_pop_up_plan_selected";
            case 1:
                return "onboarding_pop_up_plan_page";
            case 2:
                return "onboarding_pop_up_paywall";
            default:
                return "onboarding_pop_up_new_users";
        }
    }

    /**
     * The A/B value must be non-null, because a switch on a String dereferences it. "1" enables
     * onboarding only for logged-in users, "2" only for logged-out users, "3" for everyone, and
     * anything else disables it.
     */
    public final boolean isOnboardingEnabled() {
        String abTest = (String) abTestLazy.getValue();

        switch (abTest) {
            case "1": {
                SharedPreferences preferences = AppPreferences.prefs;
                return AppUtilities.isUserLoggedIn();
            }
            case "2": {
                SharedPreferences preferences = AppPreferences.prefs;
                return !AppUtilities.isUserLoggedIn();
            }
            case "3":
                return true;
            default:
                return false;
        }
    }

    /**
     * Three gates in order: the config switch, the A/B eligibility, then the subscription status.
     * The popup is shown only to unsubscribed users who pass both earlier checks.
     */
    public final boolean shouldShowSubscriptionPopup() {
        if (!((Boolean) subscriptionCheckLazy.getValue()).booleanValue()) {
            return false;
        }

        if (!isOnboardingEnabled()) {
            return false;
        }

        // getClass acts as a null check, so a null helper instance throws here before the
        // subscription lookup.
        PrimeHelper.getInstance().getClass();

        return !SubscriptionUISdk.isUserSubscribed(
            ETApplication.instance
        );
    }

    public final void markRefreshed() {
        refreshed = true;
    }
}
