package ai.welraro.android.sdk.location;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.LogUtils;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Obtains one device location, asking for the permission and the location settings on the way. On
 * success the location is stored in WelraroSingleton and the result is RESULT_OK. Otherwise the
 * result is RESULT_CANCELED with one boolean extra whose key names the reason.
 */
public class LocationActivity extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>,
        LocationListener {
    protected GoogleApiClient apiClient;
    protected LocationRequest locationRequest;
    protected LocationSettingsRequest settingsRequest;
    ProgressDialog progressDialog;
    /**
     * Set only when the last known location was used, so that onResult does not start a second
     * round of updates.
     */
    boolean locationFound;
    private Location lastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.welraro_activity_location);

        // Both zeros turn off the enter animation for this activity.
        overridePendingTransition(0, 0);

        progressDialog = new ProgressDialog(this, AppResources.StyleRes.LocationAlertDialogStyle);
        progressDialog.setMessage(getString(AppResources.StringRes.checking_location_permission_setting));

        // Order matters: the settings request reads locationRequest, so createLocationRequest must
        // run before createLocationSettingsRequest.
        buildGoogleApiClient();
        createLocationRequest();
        createLocationSettingsRequest();

        // Without the permission nothing starts here; onConnected asks for it once the client
        // connects.
        if (hasLocationPermission()) {
            // Get permission to get location, where its already granted
            // so now ask for setting of location
            checkLocationSettings();
        }
    }

    @SuppressLint("InlinedApi")
    private boolean hasLocationPermission() {
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #apiClient} to listen for various
     * connection callbacks.
     */
    @SuppressWarnings("deprecation")
    protected synchronized void buildGoogleApiClient() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Sets up the location request used to fetch a single location update.
     */
    protected void createLocationRequest() {
        locationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        locationRequest.setInterval(5000);

        // Fastest interval to receive location updates, same as above
        locationRequest.setFastestInterval(1000);
        // Update only once
        locationRequest.setNumUpdates(1);

        // Sets the priority of the request, balancing power use and accuracy
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    protected void createLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    /**
     * Check if the device's location settings are adequate for this app need
     */
    protected void checkLocationSettings() {
        // The answer arrives asynchronously in onResult.
        LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequest).setResultCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onConnected runs after every connect, so it runs again each time the activity is
        // restarted.
        apiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with connect in onStart so the client does not stay connected while the activity
        // is stopped.
        if (apiClient.isConnected()) apiClient.disconnect();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(Bundle bundle) {

        if (hasLocationPermission()) {
            // This is null when no location is cached. The activity then waits for the update
            // requested from onResult.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            if (lastLocation != null) {
                locationFound = true;
                fetchLocality(lastLocation);
            } else {
                // Show progress, while the location service fetches location
                if (!isFinishing() && progressDialog != null) progressDialog.show();
            }
        } else {
            // Request code 2. The result comes to onRequestPermissionsResult, which does not check
            // the code.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    2);
        }
    }

    /**
     * Fetch the human readable address and locality info of the location
     *
     * @param location Location object, containing latitude and longitude
     */
    void fetchLocality(final Location location) {
        // Without a geocoder backend the raw location is stored and the activity finishes without
        // an address lookup.
        if (!Geocoder.isPresent()) {
            AnalyticUtils.logException(new WelraroException(getString(AppResources.StringRes.geocoder_not_available)));
            setLocationAndFinish(location); // No point going any further
        } else {
            progressDialog.setMessage(getString(AppResources.StringRes.fetching_locality));
            // Success and failure both store the raw location and finish. The address itself is
            // only cached by LocationUtils.
            LocationUtils.runAddressLookup(getApplicationContext(), location, 1, new Callback<android.location.Address>() {
                @Override
                public void success(android.location.Address object) {
                    onAddressFetched(object);
                }

                public void onAddressFetched(android.location.Address address) {
                    setLocationAndFinish(location);
                }

                @Override
                public void failure(WelraroException error) {
                    setLocationAndFinish(location);
                }
            });
        }
    }

    /**
     * Set the location in SDK and fire analytic event, with the information
     * as how the location was fetched
     *
     * @param location the location fetched for the user
     */
    void setLocationAndFinish(Location location) {
        WelraroSingleton.INSTANCE.setUserLocation(location);
        AnalyticUtils.fireLocationUpdatedEvent("Automatic");
        // Skips dismissing the dialog once the activity is already finishing.
        if (progressDialog != null && !isFinishing()) progressDialog.dismiss();
        this.setResult(RESULT_OK);
        LocationActivity.this.finish();
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // setNumUpdates(1) limits each request to at most one call here.
        lastLocation = location;
        fetchLocality(location);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A true extra means no location could be obtained.
        finishWithResult("intent_extra_key_location_not_found", true);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @SuppressLint("MissingPermission")
    protected void requestLocationUpdates() {
        if (hasLocationPermission()) {
            progressDialog.setMessage(getString(AppResources.StringRes.fetching_location));
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    2);
        }
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult result) {
        final Status status = result.getStatus();
        // Only SUCCESS and RESOLUTION_REQUIRED are handled. Any other status finishes with the
        // location not found.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // The cached location is already being resolved, so no update is requested.
                if (!locationFound) {
                    requestLocationUpdates();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(this, 1);
                } catch (IntentSender.SendIntentException e) {
                    // Log the error.
                    AnalyticUtils.logException(e);
                    finishWithResult("intent_extra_key_location_not_found", true);
                }
                break;
            default:
                finishWithResult("intent_extra_key_location_not_found", true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 matches the one passed to startResolutionForResult in onResult.
        switch (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        LogUtils.logD("LocationActivity", "User agreed to make required location settings changes.");

                        // Fetch the location
                        requestLocationUpdates();

                        break;
                    case Activity.RESULT_CANCELED:
                        LogUtils.logD("LocationActivity", "User chose not to make required location settings changes.");
                        finishWithResult("intent_extra_key_location_denied", true);
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, which happens when the request is interrupted, counts as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();
            AnalyticUtils.logPermissionAnalytics("Location", "Permission_Granted");
        } else {
            // After a denial this is false when the user has chosen not to be asked again. Every
            // branch below finishes with the same extra set to false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                AnalyticUtils.logPermissionAnalytics("Location", "Permission_Granted");
                finishWithResult("intent_extra_permission_granted", false);
            } else {
                AnalyticUtils.logPermissionAnalytics("Location", "Permission_Denied_Permanently");
                // The settings prompt is shown only when this is not the first rationale run. Both
                // of its answers finish the same way.
                if (!PrefUtils.isFirstRunRationale(this, LocationActivity.class.getSimpleName())) {
                    UIUtils.getPermissionSettings(this,
                            "Location",
                            new AsyncListener<Boolean>() {
                                @Override
                                public void onResponse(Boolean result) {
                                    if (result) {
                                        finishWithResult("intent_extra_permission_granted", false);
                                    } else {
                                        finishWithResult("intent_extra_permission_granted", false);
                                    }
                                }
                            });
                } else {
                    finishWithResult("intent_extra_permission_granted", false);
                }
            }
        }
    }

    /**
     * Always RESULT_CANCELED. The key tells the caller why, and the boolean value goes under that
     * key.
     */
    private void finishWithResult(String key, boolean locationNotFound) {
        Intent intent = new Intent();
        intent.putExtra(key, locationNotFound);
        this.setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }
}
