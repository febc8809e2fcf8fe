/*
 * Reacts to the dismissal of the consent form. On both paths it records an analytics model
 * labelled CCPA or GDPR, logs the TCF consent strings and updates the SDK consent status. An error
 * is reported through the listener's failure callback, while success ends the consent flow on the
 * activity held as the listener's target.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;

import java.util.ArrayList;

public final class ConsentLoadCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final ETActivity activity;
    public final FilterListener callback;

    public ConsentLoadCallback(ConsentManager2 consentManager2, ETActivity activity, FilterListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError error) {
        com.et.reader.gdpr.CompliancePolicyHelper consentHelper = com.et.reader.gdpr.CompliancePolicyHelper.getInstance();
        ETActivity etActivity = this.activity;
        FilterListener listener = this.callback;
        // A non-null FormError means the form failed, and the analytics model then carries its
        // code and message in the form "Error - code - message".
        if (error != null) {
            SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
            com.et.reader.util.Utils.log("compliance", "loadAndShowConsentFormIfRequired :: Error loading consent form");
            String str2 = consentHelper.getCCPA() ? "CCPA Options Selected" : "GDPR Options Selected";
            GaModel gaModel = new GaModel("CMP", str2, "Error - " + error.getErrorCode() + " - " + error.getMessage(), null, null, null, null, null);
            consentHelper.setListGaModel(gaModel);
            ConsentManager2.logTcfConsentStrings(etActivity);
            ConsentManager2.updateSdkConsentStatus();
            // Returning here keeps the failure path from calling onConsentFlowFinished.
            listener.onConsentFormFailure("Error loading consent form :: " + error);
            return;
        }
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        com.et.reader.util.Utils.log("compliance", "loadAndShowConsentFormIfRequired :: Consent form loaded :: consentCallback.onSuccess()");
        String str2 = consentHelper.getCCPA() ? "CCPA Options Selected" : "GDPR Options Selected";
        GaModel gaModel2 = new GaModel("CMP", str2, "Success", null, null, null, null, null);
        consentHelper.setListGaModel(gaModel2);
        ConsentManager2.logTcfConsentStrings(etActivity);
        ConsentManager2.updateSdkConsentStatus();
        com.et.reader.util.Utils.log("compliance", "ETActivity :: showGoogleCMPUI() :: onSuccess");
        // The listener's target must be an ETActivity, or the cast throws ClassCastException
        // before the flow is finished.
        ETActivity owner = (ETActivity) listener.target;
        int launchMode = ETActivity.launchMode;
        owner.onConsentFlowFinished();
    }
}
