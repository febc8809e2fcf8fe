/*
 * Turns a subscription status into notification tags and stores prime flags for the app. onSuccess
 * builds the tag list from the status, plan name and trial state, records the prime-user and
 * subscriber flags in preferences, then resubscribes prime topics and subscribes to each tag
 * through Firebase Messaging. Failure callbacks do nothing, and no method reads kind.
 */
package unnamed;


import com.et.reader.util.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;
import in.til.subscription.interfaces.SubscriptionStatusCallback;
import in.til.subscription.model.pojo.SubscriptionStatus;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.List;


public class FeatureFlag implements SubscriptionStatusCallback, TILInterface
{
    /**
     * Set by the constructors: the caller's value, 2 or 4; the tracker and boolean arguments
     * themselves are not kept.
     */
    public final int kind;

    
    public FeatureFlag(int kind) {
        this.kind = kind;
    }

    public FeatureFlag(AnalyticsTracker analyticsTracker) {
        this.kind = 2;
    }

    public FeatureFlag(boolean z) {
        this.kind = 4;
    }

    /**
     * Failures are ignored, leaving tags and stored flags as they were.
     */
    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
    }

    /**
     * Example: status "active", recurring 1, plan "Yearly", not in trial, no cancelledOn gives
     * ETPrimeActiveUser, ETPrimeRecurring, ETPrimeYearly, ETPrimeOutOfTrial and
     * ETPrimeOutTrialNotCancelled.
     */
    @Override
    public void onSuccess(SubscriptionStatus subscriptionStatus) {
        AnalyticsTracker.getInstance();
        // A null status changes nothing.
        if (subscriptionStatus != null) {
            ArrayList arrayList = new ArrayList();
            // Status matching ignores case; any status other than active, cancelled or expired
            // adds no status tag.
            if ("active".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus()) || "cancelled".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())) {
                arrayList.add("ETPrimeActiveUser");
            } else if ("expired".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())) {
                arrayList.add("ETPrimeExpiredUser");
            }
            // Only recurring values 1 and 0 add a tag.
            if (subscriptionStatus.getRecurring() == 1) {
                arrayList.add("ETPrimeRecurring");
            } else if (subscriptionStatus.getRecurring() == 0) {
                arrayList.add("ETPrimeNonRecurring");
            }
            // Plan names are matched by case-sensitive substring, and the first match wins; "2
            // Year Membership" is only reached when none of Monthly, Quarterly, Yearly or Annual
            // appear.
            if (!TextUtils.isEmpty(subscriptionStatus.getPlanName())) {
                if (subscriptionStatus.getPlanName().contains("Monthly")) {
                    arrayList.add("ETPrimeMonthly");
                } else if (subscriptionStatus.getPlanName().contains("Quarterly")) {
                    arrayList.add("ETPrimeQuarterly");
                } else if (subscriptionStatus.getPlanName().contains("Yearly") || subscriptionStatus.getPlanName().contains("Annual")) {
                    arrayList.add("ETPrimeYearly");
                } else if (subscriptionStatus.getPlanName().contains("2 Year Membership")) {
                    arrayList.add("ETPrime2Yearly");
                }
            }
            // Each branch adds two tags, so the list always holds at least two entries after this
            // block.
            if (subscriptionStatus.isTrial()) {
                arrayList.add("ETPrimeInTrial");
                if (TextUtils.isEmpty(subscriptionStatus.getCancelledOn())) {
                    arrayList.add("ETPrimeInTrialNotCancelled");
                } else {
                    arrayList.add("ETPrimeInTrialCancelled");
                }
            } else {
                arrayList.add("ETPrimeOutOfTrial");
                if (TextUtils.isEmpty(subscriptionStatus.getCancelledOn())) {
                    arrayList.add("ETPrimeOutTrialNotCancelled");
                } else {
                    arrayList.add("ETPrimeOutTrialCancelled");
                }
            }
            if (arrayList.size() > 0) {
                com.et.reader.urbanairship.SubscriptionStatusUAManager.getInstance();
                List<String> userPermissionList = SubscriptionUISdk.getUserPermissionList(ETApplication.instance);
                Context applicationContext = AppContextProvider2.getInstance().getApplicationContext();
                SharedPreferences preferences = Utils.getmSettings();
                // The prime-user flag is written only when it is not already stored.
                if (!"prime_user".equalsIgnoreCase(Utils.getStringPreferencesForPrime(applicationContext, "prime_user_key"))) {
                    Utils.writeToPreferencesForPrime(applicationContext, "prime_user_key", "prime_user");
                }
                // A null or empty permission list leaves the subscriber flag as it is. Otherwise
                // the flag is set only for a logged-in user with "subscribed" and cleared in every
                // other case.
                if (userPermissionList != null && userPermissionList.size() > 0) {
                    if (userPermissionList.contains("subscribed")) {
                        if (Utils.isUserLoggedIn()) {
                            if (!"prime_subscriber".equalsIgnoreCase(Utils.getStringPreferencesForPrime(applicationContext, "prime_subscriber_key"))) {
                                Utils.writeToPreferencesForPrime(applicationContext, "prime_subscriber_key", "prime_subscriber");
                            }
                        } else {
                            AnalyticsTracker.clearPrimeSubscriberFlag(applicationContext);
                        }
                    } else {
                        AnalyticsTracker.clearPrimeSubscriberFlag(applicationContext);
                    }
                }
                if (arrayList.size() > 0) {
                    // Prime topics are resubscribed first; each tag is then subscribed only when
                    // it is non-null and the user is logged in.
                    AnalyticsTracker.resubscribePrimeTopics();
                    for (String str : (ArrayList<String>) arrayList) {
                        SharedPreferences tagPreferences = Utils.getmSettings();
                        if (Utils.isNotNull(str) && Utils.isUserLoggedIn()) {
                            FirebaseMessaging.getInstance().subscribeToTopic(str);
                        }
                    }
                    SharedPreferences savedPreferences = Utils.getmSettings();
                    // The whole tag list is saved whether or not any topic subscription happened.
                    Utils.writeArrayListToPreferences(applicationContext, "PRIME_NOTIFICATION_TAGS_KEY", arrayList);
                }
            }
        }
    }

}
