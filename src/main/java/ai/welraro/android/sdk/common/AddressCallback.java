package ai.welraro.android.sdk.common;

import android.location.Address;

/**
 * Result of a reverse-geocoding lookup (ReverseGeocodeTask). All calls arrive on the main thread.
 */
public interface AddressCallback {

    void onFetchStarted();

    void onAddressFetched(Address address);

    void onAddressFetchFailed();

    void onFetchCancelled();

    void onFetchTimeout();
}
