package unnamed;

import androidx.preference.Preference;

// Produces summary text for a preference.
public interface PreferenceSummaryProvider {
    CharSequence provideSummary(Preference preference);
}
