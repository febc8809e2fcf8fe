/*
 * Map screen where the user pans a map to choose a point, with a presenter holding the location
 * state and deciding what happens next. The map loads asynchronously: onMapReady stores the map,
 * attaches the camera-idle listener and only then tells the presenter, so camera moves the
 * presenter requests report back through onCameraIdle. Each time the camera settles, its centre
 * goes to the presenter. The presenter drives the screen through the View methods: moving the
 * camera, setting search and confirm text, enabling confirm, toggling progress, and opening
 * search, messaging or going back.
 */
package ai.welraro.android.sdk.cab.map;

import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.cab.R;
import ai.welraro.android.sdk.cab.search.LocationSearchActivity;
import ai.welraro.android.sdk.cabs.LocationsState;
import ai.welraro.android.sdk.common.PermissionUtils;
import ai.welraro.android.sdk.common.BaseValidate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

/**
 * Activity to let the user pick a location on a map.
 */
public class LocationPickerActivity extends SdkBaseActivity
        implements LocationPickerPresenter.View, GoogleMap.OnCameraIdleListener, OnMapReadyCallback {

    private CardView searchField;
    private Button confirmButton;
    private TextView searchText;
    private LocationPickerPresenter presenter;
    private GoogleMap mapView;
    private ProgressBar progressBar;

    /**
     * Starts the picker activity with initial state and lat/lng initial point for the map.
     */
    public static void start(Activity activity, LocationsState locationsState,
                             double lat, double lng) {

        // The extra keys written here must match the ones onCreate reads back.
        Intent intent = new Intent(activity, LocationPickerActivity.class);
        intent.putExtra("location_state", locationsState);
        intent.putExtra("key_lat", lat);
        intent.putExtra("key_lng", lng);
            activity.startActivity(intent);
    }

    /**
     * Inits view and view listeners.
     */
    void initViews() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        searchField = (CardView) findViewById(R.id.search_field);
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        searchText = (TextView) findViewById(R.id.search_text);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The confirm and search-field clicks go to the presenter field, which is assigned at the
        // end of onCreate, after these listeners are attached.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onConfirmClicked();
            }
        });

        searchField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSearchClicked();
            }
        });
    }

    @Override
    public void moveCamera(double lat, double lng) {

        LatLng point = new LatLng(lat, lng);
        // Zoom level 18 is fixed here, so every presenter-driven move also resets the zoom.
        // mapView is only set in onMapReady, so this needs the map to be ready.
        mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    @Override
    public void openSearch(LocationsState locationsState) {

        LocationSearchActivity.start(this, locationsState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.welraro_activity_location_picker);

        // The state and coordinates come from the extras written by start; missing coordinates
        // fall back to 0,0.
        LocationsState state = (LocationsState) getIntent().getParcelableExtra("location_state");

        MapFragment map = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        // The map is delivered later through onMapReady, which calls the presenter; the presenter
        // is built below in this same method.
        map.getMapAsync(this);

        initViews();

        double lat = getIntent().getDoubleExtra("key_lat", 0D);
        double lng = getIntent().getDoubleExtra("key_lng", 0D);

        PickerHelper pickerHelper = new PickerHelper(this);

        presenter = new LocationPickerPresenterImpl(this, pickerHelper, state, lat, lng);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mapView = googleMap;
        // Clearing first removes any markers or overlays left on a reused map.
        mapView.clear();

        // The my-location layer is only turned on with location permission. A SecurityException is
        // ignored so the map still works without the layer, and the built-in my-location button
        // stays hidden.
        if (PermissionUtils.hasLocationPermission(this)) {

            try {

                mapView.setMyLocationEnabled(true);
                UiSettings settings = mapView.getUiSettings();
                settings.setMyLocationButtonEnabled(false);
            } catch (SecurityException securityException) {

            }
        }

        // The listener is registered before the presenter is told the map is ready, so a camera
        // move the presenter starts there is reported through onCameraIdle.
        mapView.setOnCameraIdleListener(this);
        presenter.onMapReady();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setSearchText(String text) {

        // Null or empty text shows the search placeholder in the tertiary colour; any other text
        // shows as-is in the secondary colour.
        if (BaseValidate.notNullNonEmpty(text)) {
            searchText.setText(text);
            searchText.setTextColor(ContextCompat.getColor(this, R.color.welraro_text_color_secondary));
        } else {
            searchText.setText(R.string.welraro_search);
            searchText.setTextColor(ContextCompat.getColor(this, R.color.welraro_text_color_tertiary));
        }
    }

    @Override
    public void onCameraIdle() {

        // Fires each time panning, zooming or a programmatic move settles, so the presenter gets
        // the map centre as the candidate point without a separate tap.
        LatLng center = mapView.getCameraPosition().target;
        presenter.onLocationConfirmed(center.latitude, center.longitude);
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {

        confirmButton.setEnabled(enabled);
    }

    @Override
    public void openMessaging(LocationsState locationsState) {

        // CLEAR_TOP with SINGLE_TOP returns to an existing messaging activity in the task,
        // removing the screens above it such as this picker, and hands it this intent instead of
        // creating a new instance. The business id is read from the state and passed separately
        // from the state itself.
        Intent intent = new Intent(LocationPickerActivity.this, WelraroLib.getMessagingActivityClass());
        intent.putExtra("intent_extra_source", "launchwithLocations");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_extra_key_business_id", locationsState.getBusinessId());
        intent.putExtra("intent_extra_key_locations_state", locationsState);
        startActivity(intent);
    }

    @Override
    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    @Override
    public void goBack() {

        // Both the presenter's goBack and the toolbar Up arrow close the screen through the normal
        // back handling.
        onBackPressed();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is notified on every resume, including a return from the search screen
        // opened by openSearch.
        presenter.resume();
    }
}
