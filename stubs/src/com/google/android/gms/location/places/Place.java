// Stand-in for the Google Places API's place (play-services-places, not served by any registry).
// The stand-in picker screens never open, so no Place is ever produced.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();

    CharSequence getName();

    CharSequence getAddress();
}
