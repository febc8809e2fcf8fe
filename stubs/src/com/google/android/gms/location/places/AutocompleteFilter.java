// Stand-in for the Google Places API's autocomplete filter (not served by any registry): built
// for the stand-in PlaceAutocomplete.IntentBuilder, which never opens a screen.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    private AutocompleteFilter() {
    }

    public static class Builder {
        public Builder setTypeFilter(int typeFilter) {
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter();
        }
    }
}
