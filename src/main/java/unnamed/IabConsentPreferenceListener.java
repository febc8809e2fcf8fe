/*
 * Mirrors two consent keys from changed SharedPreferences into ConsentPreferences: the GPP string
 * and the TCF publisher consent. All other keys and null keys are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class IabConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  
  public IabConsentPreferenceListener() {}
  
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    SharedPreferences preferences = ConsentPreferences.prefs;
    if (str != null) {
      // The hash check picks a branch cheaply, and equals then confirms the exact key, because
      // different strings can share a hash.
      int hc = str.hashCode();
      if (hc != 1574341456) {
        if (hc == 2023018157 && str.equals("IABGPP_HDR_GppString")) {
          // A missing key reads as the "" default; null preferences pass null instead.
          String gppVal = sharedPreferences != null ? sharedPreferences.getString(str, "") : null;
          ConsentPreferences.setGppString(gppVal);
        }
      } else if (str.equals("IABTCF_PublisherConsent")) {
        String pubConsent = sharedPreferences != null ? sharedPreferences.getString(str, "") : null;
        ConsentPreferences.setPublisherConsent(pubConsent);
      }
    }
  }
}
