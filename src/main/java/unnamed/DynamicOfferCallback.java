/*
 * Runs once the dynamic-offer eligibility check answers, finishing the post-login step that waited
 * behind a loader. The callback holds what the activity knew when the check began: the result
 * intent, the start time, whether home should be relaunched, and the request and result codes. On
 * reply it hides the loader and reports how long the loader showed. It then takes exactly one of
 * three routes: open a pending referral deeplink, relaunch the home page, or pass the held
 * activity result back to the activity. Subscribed users get a refresh at the end, whichever route
 * ran.
 */
package unnamed;

import com.et.reader.ETApp;
import com.et.reader.util.Utility;

import android.content.Intent;
import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;
import com.et.reader.dynamicDiscount.model.listener.DynamicOfferResponseListener;

public final class DynamicOfferCallback implements DynamicOfferResponseListener {

    public final ETActivity activity;
    public final Intent intent;
    /**
     * Wall-clock milliseconds when the check started; on reply it is subtracted from the current
     * time to get the loader duration.
     */
    public final long startTime;
    public final boolean relaunchHome;
    public final int requestCode;
    public final int resultCode;

    public DynamicOfferCallback(ETActivity activity, Intent intent, long startTime, boolean relaunchHome, int requestCode, int resultCode) {
        this.activity = activity;
        this.intent = intent;
        this.startTime = startTime;
        this.relaunchHome = relaunchHome;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public final void onResponseReceived(boolean isEligible) {
        ETActivity eTActivity = this.activity;
        eTActivity.hidePostLoginLoader();
        Intent intent = this.intent;
        if (intent != null) {
            // Elapsed loader time; for example, a start 1500 ms earlier gives the event label
            // "1500".
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
            String valueOf = String.valueOf(currentTimeMillis);
            analyticsTracker2.getClass();
            AnalyticsTracker2.dispatch(AnalyticsTracker2.buildEvent("Post Login Loader", "Loader Dismissed", valueOf, null, null, null), AnalyticsTarget.GA_SELDELIX);
        }
        // A pending referral deeplink outranks both the home relaunch and the result delivery, and
        // its flag is cleared after the launch so it is used only once.
        if (eTActivity.pendingReferralDeeplink) {
            Utility.launchReferralPage(eTActivity.getHostActivity(), eTActivity.deeplinkData, "deeplink");
            eTActivity.pendingReferralDeeplink = false;
        } else if (this.relaunchHome) {
            SharedPreferences preferences = SessionUtil.preferences;
            AppLogger.log("SubscriberHomePage", "Eligibility call complete. Re-Launching Home Page");
            ((ETActivity) eTActivity.getHostActivity()).launchHomePage(StringFormatter.buildHomeIntent(eTActivity), null, true, true, true);
            ((ETActivity) eTActivity.getHostActivity()).onHomePageRelaunched();
            // The guest success sheet is shown at most once, because both static flags are cleared
            // around showing it.
            if (CoroutineScopeFactory.showGuestPrimeSuccess) {
                CoroutineScopeFactory.pendingGuestPrimeSuccess = false;
                PrimeMessageBottomSheet primeMessageBottomSheet = new PrimeMessageBottomSheet();
                primeMessageBottomSheet.mode = PurchaseFlowType.GUEST_PURCHASE_FLOW;
                primeMessageBottomSheet.show(eTActivity.getSupportFragmentManager(), "guest_prime_success_mappinig");
                CoroutineScopeFactory.showGuestPrimeSuccess = false;
            }
        } else {
            SharedPreferences preferences = SessionUtil.preferences;
            AppLogger.log("SubscriberHomePage", "Eligibility call complete, Send onActivityResult callback");
            ETActivity.deliverActivityResult(eTActivity, intent, this.requestCode, this.resultCode);
        }
        if (ETApp.isUserSubscribed()) {
            eTActivity.refreshForSubscribedUser();
        }
    }
}
