/*
 * Keeps Firebase topic subscriptions and a few prime preference flags in step with the user's
 * subscription state. setSubscriptionStatusUATags is the entry point. If PrimeHelper reports the
 * user as subscribed or expired, it fetches the status from the subscription SDK, and
 * setNotificationTags maps that status to tag names. Otherwise it drops the stored topics.
 * setUATag updates the flags, unsubscribes the previous topics, subscribes the new ones and saves
 * them under PRIME_NOTIFICATION_TAGS_KEY. That saved list is the state unSetNotificationTags reads
 * next time.
 */
package com.et.reader.urbanairship;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.et.reader.application.ETApplication;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.util.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.SubscriptionStatusCallback;
import in.til.subscription.model.pojo.SubscriptionStatus;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionStatusUAManager {

    /**
     * Created lazily on first getInstance call and reused after that.
     */
    private static SubscriptionStatusUAManager mInstance = null;
    private SubscriptionStatusUAManager(){

    }
    public static SubscriptionStatusUAManager getInstance() {
        if (mInstance == null) {
            synchronized (SubscriptionStatusUAManager.class) {
                if (mInstance == null) {
                    mInstance = new SubscriptionStatusUAManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Has an empty body, so the log calls in this class produce no output.
     */
    private void log(String message){
    }
    /**
     * For a logged-in user, writes "prime_subscriber" only when the stored value differs (ignoring
     * case). Otherwise it clears the flag.
     */
    private void setUATagForPrimeSubscriber(Context context, String primeSubscriber) {
        if(Utils.isUserLoggedIn()) {
            String strPref = Utils.getStringPreferencesForPrime(context, "prime_subscriber_key");
            if (!"prime_subscriber".equalsIgnoreCase(strPref)) {
                Utils.writeToPreferencesForPrime(context, "prime_subscriber_key", "prime_subscriber");
                log("PRIME_SUBSCRIBER_PREF_KEY-->prime_subscriber_key");
                log("PRIME_SUBSCRIBER_PREF_VALUE-->prime_subscriber");
            }
        }else{
            unSetUATagForPrimeSubscriber(context,"prime_subscriber");
        }
    }

    /**
     * Unlike the subscriber flag, this flag is written without a login check.
     */
    private void setUATagForPrimeUser(Context context, String primeUser) {

        String strPref = Utils.getStringPreferencesForPrime(context, "prime_user_key");
        if (!"prime_user".equalsIgnoreCase(strPref)) {
            Utils.writeToPreferencesForPrime(context, "prime_user_key", "prime_user");

            log("PRIME_USER_PREF_KEY-->prime_user_key");
            log("PRIME_USER_PREF_VALUE-->prime_user");
        }
    }

    /**
     * Toggles the flag: a stored "prime_existing" is cleared to "", and anything else is set to
     * "prime_existing". Two calls in a row therefore leave it empty.
     */
    public void setUATagForPrimeExist(Context context, String value) {
        String strPref = Utils.getStringPreferencesForPrime(context, "prime_exist_key");

        if (!"prime_existing".equalsIgnoreCase(strPref)) {
            Utils.writeToPreferencesForPrime(context, "prime_exist_key", "prime_existing");

            log("PRIME_USER_PREF_KEY-->prime_exist_key");
            log("PRIME_USER_PREF_VALUE-->prime_existing");

        } else {
            Utils.writeToPreferencesForPrime(context, "prime_exist_key", "");
            log("set PRIME_EXIST_PREF_KEY as null");
        }
    }


    /**
     * Has no login check, so topics can still be dropped after logout.
     */
    private void unSetNotificationTagForPrime(String value){
        FirebaseMessaging.getInstance().unsubscribeFromTopic(value);

        log("unSetTag -->" + value);
    }

    public void setNotificationTagForPrime(String value){
        // Subscribes only for logged-in users, so tags passed for a logged-out user are skipped
        // silently.
        if(Utils.isUserLoggedIn()) {
            FirebaseMessaging.getInstance().subscribeToTopic(value);
            log("setTag -->" + value);
        }
    }

    public void setSubscriptionStatusUATags(){
        try {
            // On fetch failure only a log call runs, so the current topics stay as they are.
            // Exceptions thrown while starting the fetch are caught and dropped.
            if (PrimeHelper.getInstance().isUserSubscribed() || PrimeHelper.getInstance().isUserExpired()) {
                SubscriptionSdk.fetchSubscriptionStatus(new SubscriptionStatusCallback() {
                    @Override
                    public void onSuccess(@NonNull SubscriptionStatus subscriptionStatus) {
                        getInstance().setNotificationTags(subscriptionStatus);
                    }

                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        log(" fetchSubscriptionStatus onFail() ");
                    }
                });
            }else{
                // For a user who is neither subscribed nor expired, every topic saved by a
                // previous setUATag is removed.
                getInstance().unSetNotificationTags();
            }
        }catch(Exception ex){
        }
    }
    public void setNotificationTags(SubscriptionStatus subscriptionStatus){
        if(subscriptionStatus == null){
            return;
        }

        log("---------------------    setNotificationTags ------------ ");
        ArrayList<String> alTags = new ArrayList<>();

        // For example, status "cancelled", recurring 0, plan "Annual Plan", not in trial and a
        // non-empty cancelledOn give ETPrimeActiveUser, ETPrimeNonRecurring, ETPrimeYearly,
        // ETPrimeOutOfTrial and ETPrimeOutTrialCancelled.
        if ("active".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())
                || "cancelled".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())) {

            alTags.add("ETPrimeActiveUser");
        } else if ("expired".equalsIgnoreCase(subscriptionStatus.getSubscriptionStatus())) {
            alTags.add("ETPrimeExpiredUser");
        }

        // Recurring values other than 0 or 1 add no tag.
        if (subscriptionStatus.getRecurring() == 1) {
            alTags.add("ETPrimeRecurring");
        } else if (subscriptionStatus.getRecurring() == 0) {
            alTags.add("ETPrimeNonRecurring");
        }

        if (!TextUtils.isEmpty(subscriptionStatus.getPlanName())) {
            // The first matching check wins, so "2 Year Membership" is reached only when none of
            // Monthly, Quarterly, Yearly or Annual appear in the name.
            if (subscriptionStatus.getPlanName().contains("Monthly")) {
                alTags.add("ETPrimeMonthly");
            } else if (subscriptionStatus.getPlanName().contains("Quarterly")) {
                alTags.add("ETPrimeQuarterly");
            } else if (subscriptionStatus.getPlanName().contains("Yearly") || subscriptionStatus.getPlanName().contains("Annual")) {
                alTags.add("ETPrimeYearly");
            }else if (subscriptionStatus.getPlanName().contains("2 Year Membership")) {
                alTags.add("ETPrime2Yearly");
            }
        }

        // Each branch always adds two tags, so the list passed on below holds at least two
        // entries.
        if (subscriptionStatus.isTrial()) {
            alTags.add("ETPrimeInTrial");
            if(TextUtils.isEmpty(subscriptionStatus.getCancelledOn())){
                alTags.add("ETPrimeInTrialNotCancelled");
            }else{
                alTags.add("ETPrimeInTrialCancelled");
            }

        } else {
            alTags.add("ETPrimeOutOfTrial");
            if(TextUtils.isEmpty(subscriptionStatus.getCancelledOn())){
                alTags.add("ETPrimeOutTrialNotCancelled");
            }else{
                alTags.add("ETPrimeOutTrialCancelled");
            }
        }

        if (alTags.size() > 0) {
            setUATag(alTags);
        }
    }

    public void setUATag(ArrayList<String> alTags) {

        // Flags change only when the permission list is non-empty; a null or empty list leaves the
        // subscriber flag unchanged.
        List<String> permission = PrimeHelper.getInstance().getPermissions();
        Context context = ETApplication.getInstance().getApplicationContext();

        setUATagForPrimeUser(context, "prime_user");

        if (permission != null && permission.size() > 0) {
            if (permission.contains("subscribed")) {
                setUATagForPrimeSubscriber(context, "prime_subscriber");
            } else {
                unSetUATagForPrimeSubscriber(context, "prime_subscriber");
            }
        }

        //Subscription Tags
        if (alTags != null && alTags.size() > 0) {
            // The order matters: the old saved topics must be unsubscribed before the new list
            // overwrites them. Saving first would make unSetNotificationTags remove the new topics
            // and clear the list.
            unSetNotificationTags();
            setNotificationTags(alTags);
            Utils.writeArrayListToPreferences(context, "PRIME_NOTIFICATION_TAGS_KEY", alTags);
        }
    }


    private void setNotificationTags(ArrayList<String> alTags) {
        // Skips entries that Utils.isNotNull rejects.
        for (String tag : alTags) {
            if (Utils.isNotNull(tag)) {
                setNotificationTagForPrime(tag);
            }
        }

    }

    public void unSetNotificationTags() {
        ArrayList<String> alPrefTags = Utils.getArrayListToPreferences(ETApplication.getInstance().getApplicationContext(),"PRIME_NOTIFICATION_TAGS_KEY");
        if (alPrefTags != null && alPrefTags.size() > 0) {
            log("alPrefTags size is " + alPrefTags.size());
            for (String tag : alPrefTags) {
                if (Utils.isNotNull(tag)) {
                    if (tag.equalsIgnoreCase("ETPrimeActiveUser") || tag.equalsIgnoreCase("ETPrimeExpiredUser")) {
                        unSetNotificationTagForPrime(tag);
                    } else {
                        //Un-subscribe
                        unSetNotificationTagForPrime(tag);
                    }

                }
            }
            // Saving an empty list makes a repeat call find nothing to remove.
            Utils.writeArrayListToPreferences(ETApplication.getInstance().getApplicationContext(), "PRIME_NOTIFICATION_TAGS_KEY", new ArrayList<String>());
        } else {
            log("alPrefTags size is 0");
        }

    }

    public void unSetUATagForPrimeSubscriber(Context context, String primeSubscriber) {
        log("prime subscribe pref value -- "+ Utils.getStringPreferencesForPrime(context, "prime_subscriber_key"));
        // The flag is cleared to "" only when Utils.isNotNull accepts the stored value; otherwise
        // it is left untouched.
        if (Utils.isNotNull(Utils.getStringPreferencesForPrime(context, "prime_subscriber_key"))) {
            Utils.writeToPreferencesForPrime(context, "prime_subscriber_key", "");
            log("set PRIME_SUBSCRIBER_PREF_KEY as -->" + Utils.getStringPreferencesForPrime(context, "prime_subscriber_key"));
        } else {
            log(" PRIME_SUBSCRIBER_PREF_value is --> " + Utils.getStringPreferencesForPrime(context, "prime_subscriber_key"));
        }

    }

}
