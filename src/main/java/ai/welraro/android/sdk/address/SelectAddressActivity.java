/*
 * Lets the user pick an address by moving a map pin or by searching for a place, then returns that
 * address to the caller. start launches the screen with an optional earlier position and text.
 * onCreate loads the map asynchronously, onStart launches LocationActivity once to get the device
 * location, and onResume centres on that location. Every camera stop feeds reverseGeocode, whose
 * callback fills the address text through showAddress or showAddressUnavailable. Shared flags
 * (ignoreCameraChange, pendingPlace, pendingFormattedAddress) decide which text appears, and the
 * select button converts the platform Address into the SDK model and finishes with RESULT_OK.
 */
package ai.welraro.android.sdk.address;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.common.AddressCallback;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.LocationChecker;
import ai.welraro.android.sdk.location.LocationActivity;
import ai.welraro.android.sdk.location.LocationUtils;
import ai.welraro.android.sdk.location.ReverseGeocodeTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectAddressActivity extends SdkBaseActivity implements View.OnClickListener, GoogleMap.OnCameraIdleListener, OnMapReadyCallback {

    /**
     * Request codes that onActivityResult uses to tell the place-search result apart from the
     * location result.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    private static final int REQUEST_LOCATION_ADDRESS_UPDATE = 3;
    /**
     * Camera target used by onMapReady only when neither a previous nor a current position is
     * known; it is shown at the country zoom level.
     */
    private static final double DEFAULT_LATITUDE = 20.5937;
    private static final double DEFAULT_LONGITUDE = 78.9629;
    private static final float MAP_ZOOM_COUNTRY = 4f;
    private static final float MAP_ZOOM_CITY = 15f;
    /**
     * Key under which the caller receives the SDK Address built by toSdkAddress.
     */
    private static final String EXTRA_ADDRESS_RESULT = "intent_extra_query_result";

    private Address selectedAddress;
    private ImageButton selectAddressButton;
    private TextView addressText;
    private ProgressBar progressIndicator;
    /**
     * True only while the text shows a usable address; the select button also requires
     * selectedAddress to be non-null before returning a result.
     */
    private boolean addressResolved;
    /**
     * Set before the camera animates to a search result, so the onCameraIdle that follows skips
     * its own geocode; that onCameraIdle clears it again.
     */
    private boolean ignoreCameraChange = false;
    /**
     * Set when LocationActivity returns a location and cleared in onPause, so onResume centres and
     * geocodes only once after each location result.
     */
    private boolean hasMyLocation = false;
    private GoogleMap map;
    private LatLng selectedLatLng;
    private LatLng currentLatLng;
    private String searchedAddress;
    private boolean searchOpen = false;
    /**
     * Search result kept until its geocode finishes, so a failed lookup can still show the place's
     * own address text.
     */
    private Place pendingPlace;
    private FloatingActionButton myLocationButton;
    private boolean myLocationInProgress = false;
    /**
     * When non-null, formatAddress returns this text instead of formatting the geocoded Address;
     * each geocode callback clears it first.
     */
    private String pendingFormattedAddress = null;
    private LatLng previousLatLng;
    private String previousFormattedAddress;
    private ReverseGeocodeTask geocodeTask;
    /**
     * Guards onStart so the location screen is launched once per instance.
     */
    private boolean locationRequested = false;

    public static void start(Activity activity, int requestCode, LatLng previousLatLng,
                      String previousFormattedAddress) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        // The extras are added only as a pair, so the receiver sees both or neither.
        if (previousLatLng != null && previousFormattedAddress != null) {
            intent.putExtra("previousLatLng", previousLatLng);
            intent.putExtra("previousFormattedAddress", previousFormattedAddress);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared for every result so that tapping the address container can open search again.
        searchOpen = false;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PLACE_AUTOCOMPLETE_REQUEST_CODE: {
                    Place place = PlaceAutocomplete.getPlace(this, data);
                    // Places without coordinates or with a blank address are ignored, and the map
                    // stays where it was.
                    if (place.getLatLng() != null && place.getAddress() != null
                            && !place.getAddress().toString().trim().isEmpty()) {
                        searchedAddress = place.getName().toString();
                        // The animation ends in onCameraIdle, which would otherwise geocode the
                        // animated target; selectPlace geocodes the place's exact position
                        // instead.
                        ignoreCameraChange = true;
                        selectedLatLng = place.getLatLng();
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15f));
                        selectPlace(place);
                        AddressHelper.logAddressActivity("Address_Search_Result_Tapped", "Address_Map_View", "-1");
                    }
                }
                break;
                case REQUEST_LOCATION_ADDRESS_UPDATE: {
                    // The location is read from the shared singleton rather than from the result
                    // intent.
                    Location location = WelraroSingleton.INSTANCE.getUserLocation();
                    setUserLocation(location);
                }
                break;
            }
        }
        // A cancelled location request hides the my-location button and shows the unavailable
        // text; a cancelled search only clears searchOpen.
        if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_LOCATION_ADDRESS_UPDATE: {
                    handleLocationDenied();
                }
                break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the base class asks to stop, the layout, views and map are never set up.
        if (shouldReturnFromOnCreate()) {
            return;
        }

        setContentView(AppResources.LayoutRes.welraro_activity_select_address);

        // The extras are read before initViews because initViews shows previousFormattedAddress.
        if (getIntent().hasExtra("previousLatLng")) {
            previousLatLng = getIntent().getParcelableExtra("previousLatLng");
            previousFormattedAddress = getIntent().getStringExtra("previousFormattedAddress");
        }

        initViews();

        setupToolbar();

        // Getting reference to the MapFragment of the layout
        MapFragment fm = (MapFragment) getFragmentManager().findFragmentById(AppResources.IdRes.map);

        // Getting GoogleMap object from the fragment
        fm.getMapAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button counts as a cancel, so the caller gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running lookup so that its callback does not update the views of a destroyed
        // screen.
        cancelGeocoding();
    }

    /**
     * Called when map is ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.clear();
        // Camera priority: the previous position first, then the current location, then the
        // default target at country zoom.
        if (previousLatLng == null) {
            if (currentLatLng == null) {
                // Move camera to show entire country.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE), MAP_ZOOM_COUNTRY));
            }
            else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, MAP_ZOOM_CITY));
            }
        }
        else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(previousLatLng, MAP_ZOOM_CITY));
        }
        map.setOnCameraIdleListener(this);
    }

    private void initViews() {
        addressText = (TextView) findViewById(AppResources.IdRes.address_text);
        progressIndicator = (ProgressBar) findViewById(AppResources.IdRes.progress_indicator);
        findViewById(AppResources.IdRes.address_container).setOnClickListener(this);
        selectAddressButton = (ImageButton) findViewById(AppResources.IdRes.select_address_btn);
        myLocationButton = (FloatingActionButton) findViewById(AppResources.IdRes.imageButtonMylocation);
        myLocationButton.setOnClickListener(this);
        selectAddressButton.setOnClickListener(this);
        // Without location permission the my-location button starts hidden; onResume shows it
        // again once a location has arrived.
        if (!LocationChecker.hasLocationPermission(this)) {
            myLocationButton.setVisibility(View.INVISIBLE);
        }
        // Prefilled text counts as resolved, but selectedAddress stays null, so selecting is still
        // refused until a geocode completes.
        if (previousFormattedAddress != null) {
            addressText.setText(previousFormattedAddress);
            addressResolved = true;
        }
    }

    /**
     * Initializes Toolbar.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.IdRes.toolbar);

        toolbar.setTitle(AppResources.StringRes.add_address);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Display the up button in the toolbar
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUserLocation(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        hasMyLocation = true;
    }

    /**
     * myLocationInProgress makes repeated denials act only once; onResume clears it after a
     * location arrives.
     */
    private void handleLocationDenied() {
        if (!myLocationInProgress) {
            myLocationInProgress = true;
            myLocationButton.setVisibility(View.INVISIBLE);
            addressResolved = false;
            showAddressUnavailable();
        }
    }

    private void showLoading() {
        selectAddressButton.setEnabled(false);
        addressText.setVisibility(View.INVISIBLE);
        progressIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * For the first result after launch with a previous position, this shows the caller's text and
     * keeps it in pendingFormattedAddress so that toSdkAddress reuses it. Otherwise it formats the
     * address with the searched place name, which is then cleared.
     */
    private void showAddress(Address address) {
        addressResolved = true;
        if (previousLatLng != null) {
            addressText.setText(previousFormattedAddress);
            pendingFormattedAddress = previousFormattedAddress;
            // Used once only, so later pin moves show their own geocoded text.
            previousLatLng = null;
        }
        else {
            addressText.setText(formatAddress(searchedAddress, address));
            searchedAddress = null;
        }
        addressText.setVisibility(View.VISIBLE);
        progressIndicator.setVisibility(View.GONE);
        selectedAddress = address;
        // The coordinates are replaced with the pin position (camera target or search place)
        // rather than keeping the geocoder's coordinates.
        if (selectedLatLng != null) {
            selectedAddress.setLatitude(selectedLatLng.latitude);
            selectedAddress.setLongitude(selectedLatLng.longitude);
        }
        // A missing postal code is filled from the first six-digit run of the formatted text, for
        // example "Main Street 123456" gives "123456"; the result is empty when there is none.
        if (selectedAddress.getPostalCode() == null
                || selectedAddress.getPostalCode().isEmpty()) {
            selectedAddress.setPostalCode(extractPincode(formatAddress(null, selectedAddress)));
        }
        selectAddressButton.setEnabled(true);
    }

    /**
     * The button stays enabled, so tapping it shows the "Please select location" toast.
     */
    private void showAddressUnavailable() {
        addressResolved = false;
        addressText.setText(getResources()
                .getString(AppResources.StringRes.address_unavailable));
        addressText.setVisibility(View.VISIBLE);
        progressIndicator.setVisibility(View.GONE);
        selectAddressButton.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.IdRes.address_container) {
            // searchOpen prevents a quick double tap from opening two search screens.
            if (!searchOpen) {
                searchOpen = true;
                openPlaceSearch();
                AddressHelper.logAddressActivity("Address_Searchbox_Tapped", "Address_Map_View", "-1");
            }
        } else if (view.getId() == AppResources.IdRes.select_address_btn) {
            // selectedAddress is null until the first geocode result arrives.
            if (addressResolved && selectedAddress != null) {
                Intent data = new Intent();
                data.putExtra(EXTRA_ADDRESS_RESULT, toSdkAddress(selectedAddress));
                setResult(Activity.RESULT_OK, data);
                finish();
                AddressHelper.logAddressActivity("Area_Selected", "Address_Map_View", "-1");
            } else {
                Toast.makeText(this, "Please select location", Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == AppResources.IdRes.imageButtonMylocation) {
            // Animates only when the current location is known and the camera is not already
            // centred on it.
            if (map != null && currentLatLng != null
                    && !currentLatLng.equals(map.getCameraPosition().target)) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, MAP_ZOOM_CITY));
            }
            AddressHelper.logAddressActivity("My_Location_Tapped", "Address_Map_View", "-1");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The location is requested once per screen instance, not each time the screen returns
        // to the foreground.
        if (!locationRequested) {
            locationRequested = true;
            Intent intent = new Intent(this, LocationActivity.class);
            startActivityForResult(intent, REQUEST_LOCATION_ADDRESS_UPDATE);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume because permission can change while the screen is away; the
        // built-in button is turned off in favour of the floating one.
        if (LocationChecker.hasLocationPermission(this)) {
            if (map != null) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(false);
            }
        }
        // A fresh device location overrides the previous position: clearing previousLatLng makes
        // showAddress format the geocoded result instead of the caller's text.
        if (hasMyLocation) {
            myLocationButton.setVisibility(View.VISIBLE);
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, MAP_ZOOM_CITY));
            }
            reverseGeocode(currentLatLng);
            myLocationInProgress = false;
            if (previousLatLng != null) {
                previousLatLng = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag keeps a later resume from re-centring unless a new location result has
        // arrived.
        hasMyLocation = false;
    }

    void openPlaceSearch() {
        try {
            // The search is biased to LocationUtils' default bounds; on a Play Services error,
            // searchOpen is reset so the user can try again.
            AutocompleteFilter filter = new AutocompleteFilter.Builder().setTypeFilter(0).build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setBoundsBias(LocationUtils.getDefaultBounds()).setFilter(filter).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException |GooglePlayServicesNotAvailableException e) {
            searchOpen = false;
            AnalyticUtils.logException(e);
        }
    }

    @Override
    public void onCameraIdle() {
        // The target is always recorded, even when the geocode is skipped, so the result and the
        // pin share one position.
        selectedLatLng = map.getCameraPosition().target;
        if (!ignoreCameraChange) {
            reverseGeocode(selectedLatLng);
        }
        else {
            ignoreCameraChange = false;
        }
    }

    private void reverseGeocode(LatLng latLng) {
        // Shows loading and cancels any earlier task before starting a new one; geocodeTask always
        // refers to the latest lookup.
        showLoading();
        cancelGeocoding();
        Location location = new Location("Map");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        geocodeTask = new ReverseGeocodeTask(this, new AddressCallback() {
            @Override
            public void onAddressFetched(Address address) {
                pendingFormattedAddress = null;
                showAddress(address);
                pendingPlace = null;
            }

            @Override
            public void onAddressFetchFailed() {
                // If a lookup for a search result fails, the place's address text becomes the
                // single address line; otherwise the unavailable text is shown.
                if (pendingPlace != null) {
                    Address address = new Address(Locale.getDefault());
                    address.setAddressLine(0, pendingPlace.getAddress().toString());
                    showAddress(address);
                }
                else {
                    showAddressUnavailable();
                }
                pendingFormattedAddress = null;
                pendingPlace = null;
            }

            @Override
            public void onFetchStarted() {

            }

            @Override
            public void onFetchCancelled() {

            }

            @Override
            public void onFetchTimeout() {

            }
        }, location);
        geocodeTask.execute();
    }

    private void cancelGeocoding() {
        if (geocodeTask != null) {
            geocodeTask.cancel(true);
        }
    }

    private String formatAddress(String address, Address result) {
        // A pending caller text wins over the formatted Address, which keeps the returned text
        // equal to what the screen shows.
        return pendingFormattedAddress != null ?
                pendingFormattedAddress : LocationUtils.getFormattedAddress(address, result);
    }

    private String extractPincode(String formattedAddress) {
        // Finds the first run of six digits, so "1234567" yields "123456".
        Pattern p = Pattern.compile("(\\d{6})");
        Matcher m = p.matcher(formattedAddress);

        if (m.find()) {
            return m.group(0);
        }
        else {
            return "";
        }
    }

    private ai.welraro.android.sdk.data.api.model.Address toSdkAddress(Address address) {
        String formattedAddress = formatAddress(null, address);
        String pincode = extractPincode(formattedAddress);
        ai.welraro.android.sdk.data.api.model.Address sdkAddress = new ai.welraro.android.sdk.data.api.model.Address();
        sdkAddress.setArea(address.getSubLocality());
        sdkAddress.setCity(address.getLocality());
        sdkAddress.setCountry(address.getCountryName());
        // The pincode is removed from the formatted text (every occurrence), while the pincode
        // field comes from the Address postal code that showAddress may have filled.
        sdkAddress.setFormattedAddress(pincode.isEmpty() ? formattedAddress : formattedAddress.replace(pincode, ""));
        sdkAddress.setPincode(address.getPostalCode());
        sdkAddress.setLatitude(Double.toString(address.getLatitude()));
        sdkAddress.setLongitude(Double.toString(address.getLongitude()));
        sdkAddress.setState(address.getAdminArea());
        return sdkAddress;
    }

    private void selectPlace(Place place) {
        // Kept so that onAddressFetchFailed can fall back to this place's address.
        pendingPlace = place;
        reverseGeocode(place.getLatLng());
    }
}
