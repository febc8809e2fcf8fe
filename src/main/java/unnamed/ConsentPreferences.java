/*
 * Reads consent values from the app's private SharedPreferences and turns them into the selected,
 * expanded and visible flags of the shared playbackOptions ModeState. The static initializer opens
 * the preferences file and creates one change listener. init then applies the stored publisher
 * consent string and the purpose value once, and registers that listener for later changes. A
 * non-empty consent string sets visibility from fixed digit positions. An empty one leaves visible
 * false and sets selected from whether the language reported by TrackingUtils is in
 * ConsentRegions.codes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

import kotlin.text.StringsKt;

public abstract class ConsentPreferences {
    public static final SharedPreferences preferences;
    public static final ConsentChangeListener preferenceListener;

    static {
        Context applicationContext = TrackingUtils.getApplication().getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        preferenceListener = new ConsentChangeListener();
    }

    /**
     * Both apply calls run before the listener is registered, so the flags hold the stored values
     * even if no preference changes later.
     */
    public static final void init() {
        SharedPreferences sharedPreferences = preferences;
        applyConsentString(sharedPreferences.getString("IABTCF_PublisherConsent", ""));
        applyPurposeConsent(sharedPreferences.getString("", ""));
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    public static void applyPurposeConsent(String consent) {
        // Null and empty input are treated alike, and both clear all three flags.
        if (consent != null && consent.length() != 0) {
            ModeState modeState = PlayerRegistry.instance.playbackOptions;
            modeState.selected = false;
            modeState.expanded = true;
            preferences.getString("", "");
            modeState.visible = !StringsKt.C(consent, "", false);
            return;
        }
        ModeState modeState2 = PlayerRegistry.instance.playbackOptions;
        modeState2.selected = false;
        modeState2.expanded = false;
        modeState2.visible = false;
    }

    public static void applyConsentString(String consent) {
        if (consent != null && consent.length() != 0) {
            ModeState modeState = PlayerRegistry.instance.playbackOptions;
            modeState.selected = true;
            modeState.expanded = false;
            preferences.getString("", "");
            boolean z = false;
            // Strings shorter than 10 characters leave visible false without any position check.
            // For example, "1111000111" passes because positions 0 to 3 and 7 to 9 are all '1',
            // while "1111000110" fails at position 9.
            if (consent.length() >= 10) {
                z = true;
                // every listed position has to be '1'
                int[] requiredPositions = {0, 1, 2, 3, 7, 8, 9};
                for (int i = 0; i < 7; i++) {
                    int position = requiredPositions[i];
                    if (position >= consent.length() || consent.charAt(position) != '1') {
                        z = false;
                        break;
                    }
                }
            }
            modeState.visible = z;
            return;
        }
        // With no consent string, selected becomes true only when the upper-cased language is in
        // ConsentRegions.codes. A null language gives false, and expanded and visible are cleared
        // on this path whatever the result.
        String language = TrackingUtils.getLanguage();
        HashSet regionCodes = ConsentRegions.codes;
        boolean z2 = true;
        if (language != null) {
            String param = language.toUpperCase();
            if (!ConsentRegions.codes.contains(param)) {
                "".equals(param);
                z2 = false;
            }
        } else {
            z2 = false;
        }
        ModeState modeState2 = PlayerRegistry.instance.playbackOptions;
        modeState2.selected = z2;
        modeState2.expanded = false;
        modeState2.visible = false;
    }
}
