package ai.welraro.android.sdk.location;

import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.IOUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A set of utility functions that help achieving some common location related
 * result from the {@code location} information provided by the device.
 */
public class LocationUtils {

    /**
     * Latitude comes first. These are the corners used by getDefaultBounds.
     */
    private static final LatLng southWestBound = new LatLng(7.110198, 60.754470);
    private static final LatLng northEastBound = new LatLng(36.2994113, 96.8162293);

    private LocationUtils() {
        // Prevents instantiation
    }

    /**
     * Set Current Location of user
     * Generally comes from the library that fetched the location.
     *
     * @param userLocation the location of the user device
     */
    @Keep
    public static void setCurrentLocation(Location userLocation) {
        // The location is stored before the lookup, so getCurrentLocation returns it at once. The
        // address is cached later, with no callback.
        WelraroSingleton.INSTANCE.setUserLocation(userLocation);
        getAddressFromLocationAsync(WelraroLib.getAppContext(), userLocation, null);
    }

    /**
     * Get current location of the user
     *
     * @return the stored location of the user, or null if none was set
     */
    @Keep
    public static Location getCurrentLocation() {
        return WelraroSingleton.INSTANCE.getUserLocation();
    }

    /**
     * Returns true only when the string contains a degree sign. Null or empty input gives false.
     */
    public static boolean containsDegreeSymbol(String input) {

        if(!Validate.notNullNonEmpty(input)) {
            return false;
        }

        Pattern pattern = Pattern.compile("[°]");
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * Gets the corresponding address for the provided latitude/longitude
     * asynchronously.
     *
     * @param context            The context of the calling Activity.
     * @param userLocation       Location (coordinates) of the user device
     * @param callback           Callback notified with the result, may be null.
     */
    @Keep
    public static void getAddressFromLocationAsync(final Context context,
                                                   final Location userLocation,
                                                   final Callback<Address> callback) {

        runAddressLookup(context, userLocation, 1, callback);
    }

    /**
     * Run address lookup
     *
     * @param context            Context of application
     * @param userLocation       Location (coordinates) of the user device
     * @param maxResults         maximum number of addresses to return, generally 1
     */
    public static void runAddressLookup(final Context context,
                                        final Location userLocation,
                                        final int maxResults, final Callback<Address> callback){

        // asynchronously perform the reverse address lookup using an Executor

        AsyncExecutor.execute(new Callable<Address>() {
            @Override
            public Address call() throws Exception {
                // Geocoder lookups block, so the lookup runs inside the executor's callable.
                return callGeocoder();
            }

            public Address callGeocoder()
            throws IOException {

                return getAddressFromLocation(context, userLocation, maxResults);
            }
        }, new AsyncListener<android.location.Address>() {
            @Override
            public void onResponse(Address address) {
                storeAddress(address);
            }

            /**
             * Store the locality, address, and city name of the user current location
             * @param address the address found for the location, or null
             */
            public void storeAddress(Address address) {

                // A null address means the geocoder knows nothing for these coordinates. It is
                // reported to the callback as a failure and nothing is cached.
                if(address != null) {
                    WelraroCache.INSTANCE.setCurrentUserAddress(WelraroUtils.getAddressStringFromAddress(address));
                    WelraroCache.INSTANCE.setCurrentLocationLocality(getLocalityName(address));
                    // The city is the raw locality, which may be null. The cached locality name
                    // instead falls back through wider areas.
                    WelraroCache.INSTANCE.setUserCurrentCity(address.getLocality());

                    if(callback != null) {
                        callback.success(address);
                    }
                } else {
                    if(callback != null) {
                        callback.failure(new WelraroException("Couldn't get address"));
                    }
                }
            }

            @Override
            public void onError(WelraroException error) {
                AnalyticUtils.logException(error, error.getMessage());
                if(callback != null) {
                    callback.failure(error);
                }
            }
        });
    }

    /**
     * Gets the locality name of the {@code Address} holder.
     *
     * @param address The {@code Address} holder object.
     * @return The name of the locality.
     */
    public static String getLocalityName(Address address) {

        // Fallback order is sub-locality, locality, sub-admin area, admin area. The result is null
        // when all of them are empty. A null address throws.
        String locality = address.getSubLocality();
        if (TextUtils.isEmpty(locality)) {
            locality = address.getLocality();

            if (TextUtils.isEmpty(locality)) {
                locality = address.getSubAdminArea();

                if (TextUtils.isEmpty(locality)) {
                    locality = address.getAdminArea();

                    if (TextUtils.isEmpty(locality)) {
                        locality = null;
                    }
                }
            }
        }
        return locality;
    }

    @Keep
    public static Address getAddressFromLocation(Context context, Location location, int maxResults){
        // The address text comes back in the device's default language.
        Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
        int attempt = 1;
        // At most two tries. The first failure sleeps IOUtils.getDelay(1) and retries; the second
        // throws a WelraroException wrapping the cause. IllegalArgumentException, from out-of-range
        // coordinates, is retried too.
        while(true) {
            try {
                List<Address> addresses =
                        geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), maxResults);
                if (addresses != null && !addresses.isEmpty()) {
                    Iterator<Address> iterator = addresses.iterator();
                    String sublocality = null;
                    while (iterator.hasNext()) {
                        android.location.Address address = iterator.next();
                        // This returns the later address of the first consecutive pair with the
                        // same non-null sub-locality. For example, sub-localities A, B, B return
                        // the third address, while A, B, A return the first. With maxResults 1 the
                        // first is always returned.
                        if (sublocality != null && address.getSubLocality() != null && sublocality.equals(address.getSubLocality())) {

                            // this address has the same sub-locality as the previous one,
                            // return this address.
                            return address;
                        }
                        sublocality = address.getSubLocality();
                    }

                    // no two consecutive addresses share a sub-locality, return the first result
                    return addresses.get(0);
                }

                // No address is known for these coordinates
                return null;
            } catch (IOException | IllegalArgumentException ex) {
                if (attempt == 2) {

                    // Attempted twice
                    throw new WelraroException(ex);
                }

                try {
                    Thread.sleep(IOUtils.getDelay(attempt));
                    attempt++;
                } catch (InterruptedException e) {
                    throw new WelraroException(e);
                }
            }
        }
    }

    /**
     * Get default bounds of country
     * @return the default bounds
     */
    public static LatLngBounds getDefaultBounds() {
        LatLngBounds INDIA = new LatLngBounds(southWestBound,northEastBound);
        return INDIA;
    }

    /**
     * Get bounds around user current location
     * @return bounds around the user location, or the default bounds if no location is set
     */
    public static LatLngBounds getBoundsAroundUserLocation() {
        LatLngBounds GOOGLE_BOUNDS;

        if(WelraroSingleton.INSTANCE.getUserLocation() == null) {
            GOOGLE_BOUNDS = getDefaultBounds();
        }
        else {
            Location location = WelraroSingleton.INSTANCE.getUserLocation();
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            // 0.1 / 6378 km, the earth's radius, times 180/3.14159 gives about 0.000898 degrees,
            // roughly 100 m.
            double radius = 0.1; // in kms. This is 100 meters.

            // 1 degree latitude is 111 kms everywhere on earth. 180/pi is the number of degrees in 1 radian.
            LatLng SOUTHWEST = new LatLng(lat - (radius/6378) * (180/3.14159), lng - (radius/6378) * (180/3.14159)/StrictMath.cos(lat * 3.14159/180));
            // Both longitude offsets are divided by cos(lat), because a degree of
            // longitude narrows away from the equator. At lat 19, cos is about 0.9455, so the
            // offset is about 0.00095 degrees.
            LatLng NORTHEAST = new LatLng(lat + (radius/6378) * (180/3.14159), lng + (radius/6378) * (180/3.14159)/StrictMath.cos(lat * 3.14159/180));
            GOOGLE_BOUNDS = new LatLngBounds(SOUTHWEST,NORTHEAST);
        }

        return GOOGLE_BOUNDS;
    }

    public static Location toLocation(LatLng latLng){
        // Only latitude and longitude are set. Time and accuracy stay at their defaults.
        Location location = new Location("WelraroLib");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    @Keep
    public static String getFormattedAddress(String locality, Address selectedAddress) {

        StringBuilder addressBuilder = new StringBuilder();
        int i = 0;

        // getAddressLine returns null past the last line, which ends the loop. An address with no
        // lines yields an empty string.
        do {
            String addrLine = selectedAddress.getAddressLine(i++);
            if (addrLine == null) {

                // No more address line
                break;
            }

            // A line that already ends in a comma gets only a space. For example, "12 Main St,"
            // and "Town" give "12 Main St, Town, ".
            if(addrLine.trim().endsWith(",")) {
                addressBuilder.append(addrLine).append(" ");
            } else {
                addressBuilder.append(addrLine).append(", ");
            }
        } while (true);

        String address = addressBuilder.toString();
        // After trimming, the text ends in a comma whenever there was at least one line.
        address = address.trim();
        int localityindex = -1;
        if(locality != null && !locality.isEmpty()) {
            localityindex = address.indexOf(locality);
        }

        if (localityindex != -1) {
            // Keeps the text from the first occurrence of the locality and drops the final
            // character, the trailing comma. For example, "12 Main St, Town," with locality "Town"
            // gives "Town".
            address = address.substring(localityindex, address.length()-1);
        } else {

            // This address doesn't contain the sub-locality in it
            String subThoroughFare = selectedAddress.getSubThoroughfare();
            // Every occurrence of the sub-thoroughfare is removed, not just the first.
            if (subThoroughFare != null && !subThoroughFare.trim().isEmpty()) {
                if (address.contains(subThoroughFare + ",")) {

                    // There is a comma following the subthoroughfare. So we must remove
                    // that as well.
                    address = address.replace(subThoroughFare + ",", "");
                } else {
                    address = address.replace(subThoroughFare, "");
                }
            }

            address = address.trim();
            // At most one comma is stripped. When the text starts with one, a trailing comma is
            // left in place.
            if (address.startsWith(",")) {
                address = address.substring(1);
            } else if (address.endsWith(",")) {
                address = address.substring(0, address.length()-1);
            }

            // A null locality adds no prefix. An empty one still adds ", " in front.
            if (locality != null) {

                // Append the locality in beginning
                address = locality + ", " + address;
            }
        }

        // Remove any double comma occurrences caused by address from API
        address = address.replace(",,", ",");
        return address;
    }
}
