/*
 * Runs the reverse geocode on AsyncTask's background thread and reports through the callback on
 * the main thread. It calls onFetchStarted before the lookup. Then it calls exactly one of
 * onAddressFetched, onAddressFetchFailed (preceded by onFetchTimeout when the geocoder threw an
 * I/O error) or onFetchCancelled.
 */
package ai.welraro.android.sdk.location;

import ai.welraro.android.sdk.common.AddressCallback;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a location with the platform Geocoder off the main thread and reports
 * to the callback. A cancelled task reports onFetchCancelled instead of a result.
 */
public class ReverseGeocodeTask extends AsyncTask<Void, Void, Address> {

    private final Context context;
    private final AddressCallback callback;
    private final Location location;
    /**
     * Set in doInBackground and read in onPostExecute; AsyncTask runs those two steps in order.
     */
    private boolean timedOut;

    public ReverseGeocodeTask(Context context, AddressCallback callback, Location location) {
        // Only the application context is kept, so the task does not hold an activity.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.location = location;
    }

    @Override
    protected void onPreExecute() {
        callback.onFetchStarted();
    }

    @Override
    protected Address doInBackground(Void... params) {
        // With no geocoder backend on the device, the lookup fails without a timeout.
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            // The geocoder service did not answer (network or timeout).
            timedOut = true;
            return null;
        } catch (IllegalArgumentException e) {
            // Thrown for a latitude or longitude out of range; this is a failure, not a timeout.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Address address) {
        if (address != null) {
            callback.onAddressFetched(address);
        } else {
            // A timeout gives two calls, onFetchTimeout and then onAddressFetchFailed.
            if (timedOut) {
                callback.onFetchTimeout();
            }
            callback.onAddressFetchFailed();
        }
    }

    @Override
    protected void onCancelled(Address address) {
        // Runs instead of onPostExecute once the task is cancelled, whatever the lookup returned.
        callback.onFetchCancelled();
    }
}
