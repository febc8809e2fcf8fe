/*
 * Declares six Google Play services Feature descriptors, each a name with a version number, and
 * exposes them as one array plus two individual constants.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class SmsFeatures {
   public static final Feature SmsRetrieveFeature;
   public static final Feature UserConsentFeature;
   public static final Feature[] allFeatures;

   static {
      Feature autofillFeature = new Feature("sms_code_autofill", 2L);
      Feature browserFeature = new Feature("sms_code_browser", 2L);
      Feature retrieveFeature = new Feature("sms_retrieve", 1L);
      SmsRetrieveFeature = retrieveFeature;
      Feature consentFeature = new Feature("user_consent", 3L);
      UserConsentFeature = consentFeature;
      Feature missedCallFeature = new Feature("missed_call_retriever", 2L);
      Feature missedCallConsentFeature = new Feature("missed_call_retriever_user_consent", 1L);
      // Array order follows the creation order above; SmsRetrieveFeature and UserConsentFeature
      // are the same instances as entries 2 and 3.
      Feature[] features = new Feature[6];
      features[0] = autofillFeature;
      features[1] = browserFeature;
      features[2] = retrieveFeature;
      features[3] = consentFeature;
      features[4] = missedCallFeature;
      features[5] = missedCallConsentFeature;
      allFeatures = features;
   }
}
