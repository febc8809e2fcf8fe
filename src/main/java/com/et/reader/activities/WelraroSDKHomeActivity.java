/*
 * Runs the assistant's home screen: an inbox view, a black toolbar with a wallet balance and a
 * location picker, and a transactions menu item. onCreate builds the toolbar before initView, and
 * that toolbar setup fills the wallet text from WelraroLib and resolves a locality from
 * WelraroManager, starting a GeoCodingTask when none is stored. A WalletReceiver registered in
 * onStart and released in onStop or onDestroy updates the balance text later. Tapping the location
 * area opens a place picker or autocomplete, and onActivityResult turns the chosen place into a
 * locality kept in WelraroManager's memory and preferences.
 */
package com.et.reader.activities;

import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.Router;
import ai.welraro.android.sdk.common.BaseUtils;
import ai.welraro.android.sdk.internal.LocationChecker;
import ai.welraro.android.sdk.inbox.InboxView;
import ai.welraro.android.sdk.location.LocationUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.WelraroManager;
import com.et.reader.permissions.PermissionUtil;
import com.et.reader.util.Utils;
import com.ixbevan.services.WalletReceiver;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePicker;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WelraroSDKHomeActivity extends BaseActivity {



    /**
     * onActivityResult treats a cancelled result with this request code as a failed location
     * lookup.
     */
    private static final int REQUEST_CODE_CHECK_SETTINGS = 273;
    /**
     * Used for both the place picker and the autocomplete fallback, so onActivityResult reads
     * either result through the same PlacePicker branch.
     */
    private static final int REQUEST_CODE_PLACE_PICKER = 4;

    private InboxView iv_welraro;


    /**
     * Set in handleAddWallet during onCreate, so the wallet receiver callback can find it; the
     * callback still checks it for null.
     */
    private TextView walletBalanceText;
    private RelativeLayout rl_location;
    WalletReceiver walletReceiver;
    /**
     * Pairs registration with unregistration: onStart registers only when this is false, and
     * onStop and onDestroy unregister only when it is true, so the receiver is never registered
     * twice or released twice.
     */
    private boolean isWalletReceiverRegistered = false;
    private boolean isCallFromOnCreate = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welraro_sdkhome);
        // Runs before initView because it inflates the custom toolbar that handleAddWallet and
        // handleLocation read their views from.
        setActionBar();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("wallet", "register walletReceiver in onStart of sdkhome and isWalletReceiverRegistered -->" + isWalletReceiverRegistered);
        Log.d("wallet", "register walletReceiver in onStart of sdkhome and walletReceiver -->" + walletReceiver);
        // A new receiver is created on each registration, and it replaces the reference that
        // onStop used to unregister the previous one.
        if (!isWalletReceiverRegistered) {
            walletReceiver = new WalletReceiver(new WelraroManager.OnWalletUpdate() {
                @Override
                public void onWalletUpdateSuccess(int balance) {
                    Log.d("wallet", "walletBalance-- >" + balance);
                    if (walletBalanceText != null) {
                        // Appends a plus sign to the whole-number balance, so a balance of 200
                        // shows as "200+".
                        String balanceString;
                        String strBalance = String.valueOf(balance);
                        balanceString = strBalance + "+";
                        walletBalanceText.setText(balanceString);
                    }
                }
            });
            WelraroManager.getInstance().registerWalletReceiver(mContext, walletReceiver);
            isWalletReceiverRegistered = true;
        }

    }

    private void initView() {
        iv_welraro = (InboxView) findViewById(R.id.iv_welraro_sdk_home);
        ((BaseActivity) mContext).updateLoginInfo();
        // Records this screen under the inbox path each time the activity is created.
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("/personal assistant/inbox");
    }

    public void setActionBar() {
        ActionBar actionbar = ((BaseActivity) mContext).getSupportActionBar();
        if (actionbar !=null){
            actionbar.show();
        }
        setToolbarBackButtonEnabled(true);
        setToolbarTitle("Personal Assistant");
        // Called last, after the title and back button are set, because it adds the custom view
        // and wires the wallet and location widgets.
        handleToolBar();
    }

    private void handleToolBar() {
        Toolbar toolbar = getToolbar();
        // Inflated into the toolbar; also used to look up the wallet and location widgets.
        View view = getLayoutInflater().inflate(R.layout.welraro_sdk_home_custom_toolbar, toolbar, false);
        toolbar.addView(view);
        toolbar.setBackgroundColor(Color.BLACK);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        handleAddWallet(view);
        handleLocation(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_welraro_sdk_home, menu);
        return true;
    }

    private void handleAddWallet(View view) {

        LinearLayout ll_walletParent = (LinearLayout) view.findViewById(R.id.ll_welraro_wallet_parent);

        walletBalanceText = (TextView) ll_walletParent.findViewById(R.id.wallet_balance_value);

        walletBalanceText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_welraro_wallet, 0, 0, 0);
        walletBalanceText.setCompoundDrawablePadding(10);

        // When no wallet exists, the default text is shown first; the checks below may still
        // replace it.
        if (!WelraroLib.isWalletCreated()) {
            walletBalanceText.setText(getResources().getString(R.string.welraro_wallet_default_value));
        }

        boolean walletInformationAvailable = WelraroLib.isWalletInformationAvailable();
        boolean smartWalletDown = WelraroLib.isSmartWalletDown();
        // The balance is rounded to the nearest whole number before the plus sign is added, so
        // 149.6 becomes "150+".
        String walletBalanceStr = String.valueOf(Math.round(WelraroLib.getWalletBalance())) + "+";

        // If wallet information is available, the balance wins even when the wallet service is
        // down; if neither flag is set, the text stays as set above or as in the layout.
        if (walletInformationAvailable || smartWalletDown) {
            if (walletInformationAvailable) {
                walletBalanceText.setText(walletBalanceStr);
            }
            else {
                walletBalanceText.setText(getResources().getString(R.string.welraro_wallet_default_value));
            }
        }
        ll_walletParent.setEnabled(true);
        ll_walletParent.setClickable(true);

        ll_walletParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Any failure while opening the add-money flow is logged and swallowed, so the tap
                // never crashes the screen; the analytics event is sent only if the call returns.
                try {
                    Router.addMoneyToWallet(mContext);
                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "Wallet", "Accessed");
                } catch (Exception e) {
                    Log.d("welraro", "Caught exception while opening wallet and exception is ---> " + e.getMessage());
                }
            }
        });
    }

    private void handleLocation(View view) {
        findViews(view);
        // Read before the branches so that an exception from any of them falls back to the
        // choose-location text in the catch below.
        String locality = getLastKnownLocality();
        try {
            // A launch from splash always geocodes afresh, then clears the flag so a later call
            // takes the stored-locality path.
            if (WelraroManager.getInstance().isAppStartFromSplash()) {
                getLastKnownLocation(true);
                WelraroManager.getInstance().setAppStartFromSplash(false);
            } else if (!isCallFromOnCreate && Utils.isNotNull(locality)) {
                setLocationOnToolbar(locality);

            } else {
                getLastKnownLocation(false);
            }
        } catch (Exception e) {
            setLocationOnToolbar(getResources().getString(R.string.welraro_choose_location));
        }
    }

    /**
     * Prefers the in-memory locality from WelraroManager, then the one saved in preferences, and
     * returns null when both are empty.
     */
    private String getLastKnownLocality() {
        String locality = null;
        String lastKnownLocLocality = WelraroManager.getInstance().getLastKnownLocationLocality();
        String localityFromPref = WelraroManager.getInstance().getLastKnownLocalityFromPref(mContext);
        if (Utils.isNotNull(lastKnownLocLocality)) {
            locality = lastKnownLocLocality;
        } else if (Utils.isNotNull(localityFromPref)) {
            locality = localityFromPref;
        }
        return locality;
    }

    private void getLastKnownLocation(boolean isAppLaunchFromSplash) {

        // Two sources: the location held in WelraroManager and the last fix from the provider.
        Location location = WelraroManager.getInstance().getCurrentLocation();
        Location locationFromProvider = WelraroManager.getInstance().getLastKnownLocationFromProvider(mContext);

        // After a splash launch the held location is skipped and only the provider fix is used; if
        // both sources are null, no geocoding starts and the toolbar locality is left unchanged.
        if (location != null && !isAppLaunchFromSplash) {
            Log.d("location", "from  getLastKnownLocation -- location != null");
            //do geocoding
            new GeoCodingTask().execute(location, mContext);
        } else if (locationFromProvider != null) {
            Log.d("location", "from  getLastKnownLocation -- locationFromProvider  != null");
            new GeoCodingTask().execute(locationFromProvider, mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the transaction list; any other item is still reported as handled because the
            // method returns true for every item.
            case R.id.action_my_transactions:
                //show transaction details
                WelraroManager.getInstance().launchWelraroTransactionDetailsActivity(mContext);
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("location", "inside onActivityResult" + " requestCode-->" + requestCode + "   result code-->" + resultCode);
        // Results other than OK and CANCELED, and unknown request codes, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PLACE_PICKER:
                    Place place = PlacePicker.getPlace(mContext, data);
                    // The string passed here is only the provider label of the new Location; only
                    // latitude and longitude are copied from the place.
                    final Location location = new Location("Place Picker");
                    location.setLatitude(place.getLatLng().latitude);
                    location.setLongitude(place.getLatLng().longitude);
                    WelraroManager.getInstance().setCurrentLocation(location);
                    // A readable place name is stored directly; a null name or one written as
                    // coordinates is replaced by a name reverse-geocoded from the chosen point.
                    if (place.getName() != null && !doesPlaceNameContainLatLng(place.getName().toString())) {
                        WelraroManager.getInstance().setLastKnownLocationLocality(place.getName().toString());
                        // Both the in-memory value and the preference are written, so
                        // getLastKnownLocality finds the name even after WelraroManager loses its
                        // in-memory value.
                        WelraroManager.getInstance().setLastKnownLocalityInPref(mContext, place.getName().toString());
                        setLocationOnToolbar(place.getName().toString());
                    } else {
                        LocationUtils.getAddressFromLocationAsync(mContext, location, new Callback<Address>() {
                            @Override
                            public void success(Address address) {
                                // May be null when the address has no usable area field, and that
                                // null is stored as the locality.
                                String simpleName = getSimpleName(address);
                                WelraroManager.getInstance().setLastKnownLocationLocality(simpleName);
                                WelraroManager.getInstance().setLastKnownLocalityInPref(mContext, simpleName);
                                setLocationOnToolbar(simpleName);

                            }

                            @Override
                            public void failure(WelraroException exception) {
                                onLocationFailed();
                            }
                        });
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_CHECK_SETTINGS:
                    onLocationFailed();
                    break;
            }
        }
    }

    // a degree sign in the name means it is written as coordinates
    private boolean doesPlaceNameContainLatLng(String placeName) {
        // TextUtils.isEmpty also covers null, so a missing name counts as not containing
        // coordinates.
        if (TextUtils.isEmpty(placeName))
            return false;
        // The character class matches any single degree sign anywhere in the name.
        Pattern pattern = Pattern.compile("[°]");
        Matcher matcher = pattern.matcher(placeName);
        return matcher.find();
    }
    private void setLocationOnToolbar(String location)
    {

    }

    private void findViews(View view) {
        rl_location = (RelativeLayout) view.findViewById(R.id.location_container);
        // The click handler checks network first, then location permission; the picker opens only
        // when both hold, and the analytics event is logged whether the permission is requested or
        // the picker opens.
        rl_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtils.isNetworkAvailable(mContext)) {
                    if (!LocationChecker.hasLocationPermission(mContext)) {
                        PermissionUtil.checkLocationPermissionGranted((Activity) mContext);
                    } else {
                        openPlacePicker();
                    }

                    GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Welraro", "Precise Location", "Accessed");
                } else {
                    Toast.makeText(mContext, "No Internet", Toast.LENGTH_SHORT).show();
                    // Keeps the container clickable so the user can tap again once the network
                    // returns.
                    rl_location.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Forwards the pause to the InboxView before the base class pauses.
        iv_welraro.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("welraro", " walletReceiver in onStop of sdkhome and isWalletReceiverRegistered -->" + isWalletReceiverRegistered);
        if (isWalletReceiverRegistered) {
            // onStop releases the receiver while the screen is hidden; onStart registers a fresh
            // one when it comes back.
            WelraroManager.getInstance().unRegisterWalletReceiver(mContext, walletReceiver);
            isWalletReceiverRegistered = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("welraro", " walletReceiver in onDestroy of sdkhome and isWalletReceiverRegistered -->" + isWalletReceiverRegistered);
        Log.d("welraro", " walletReceiver in onDestroy of sdkhome and walletReceiver -->" + walletReceiver);
        // The flag makes this a no-op when onStop has already unregistered the receiver.
        if (isWalletReceiverRegistered) {
            WelraroManager.getInstance().unRegisterWalletReceiver(mContext, walletReceiver);
            isWalletReceiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        iv_welraro.onResume();
        // Makes the action bar rebuild its menu through onCreateOptionsMenu on each resume.
        supportInvalidateOptionsMenu();
        super.onResume();
    }

    void onLocationFailed() {
        // Passes a literal string here, while handleLocation's catch uses the string resource for
        // the same purpose.
        setLocationOnToolbar("Choose location");
    }

    /**
     * Walks from the narrowest area to the widest: sub-locality, locality, sub-admin area, then
     * admin area, taking the first non-empty one; an address with an empty sub-locality and
     * locality "Pune" yields "Pune", and one with all four empty yields null.
     */
    String getSimpleName(Address address) {
        String simpleName = address.getSubLocality();
        if (TextUtils.isEmpty(simpleName)) {
            simpleName = address.getLocality();
            if (TextUtils.isEmpty(simpleName)) {
                simpleName = address.getSubAdminArea();
                if (TextUtils.isEmpty(simpleName)) {
                    simpleName = address.getAdminArea();
                    if (TextUtils.isEmpty(simpleName)) {
                        return null;
                    }
                }
            }
        }
        return simpleName;
    }



    private void openPlacePicker() {
        openPlacePicker(REQUEST_CODE_PLACE_PICKER);
    }

    void openPlacePicker(int requestCode) {
        // On this one manufacturer and device pair, the place picker is skipped and the
        // autocomplete screen opens directly.
        if ((Build.MANUFACTURER.equals("Xiaomi") && Build.DEVICE.equals("kenzo"))) {
            openAutoPlaceSuggest(requestCode);
        } else {
            // The catch order matters: ClassCastException and NullPointerException are
            // RuntimeExceptions, so the multi-catch must come before the RuntimeException catch or
            // it could not compile; those cases show a toast, while any other runtime or checked
            // exception falls back to autocomplete.
            try {
                startActivityForResult(new PlacePicker.IntentBuilder().build(this), requestCode);
            } catch (GooglePlayServicesRepairableException
                    | GooglePlayServicesNotAvailableException
                    | ClassCastException
                    | NullPointerException e) {
                Toast.makeText(mContext, "Oops something went wrong", Toast.LENGTH_LONG).show();
            } catch (RuntimeException e) {
                openAutoPlaceSuggest(requestCode);
            } catch (Exception e) {
                openAutoPlaceSuggest(requestCode);
            }
        }
    }

    void openAutoPlaceSuggest(int requestCode) {
        // Play Services errors are only printed here, so if the autocomplete screen cannot start,
        // the tap has no visible effect.
        try {
            Intent intent =

                    new PlaceAutocomplete.IntentBuilder(1).build(this);
            startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and opens the main app activity before the default back handling
        // runs.
        finish();
        WelraroManager.getInstance().openETActivity(mContext);
        super.onBackPressed();
    }

    /**
     * Turns a Location into a one-line address on a background thread and stores it as the last
     * known locality back on the UI thread.
     */
    private class GeoCodingTask extends AsyncTask<Object, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Object... params) {
            String locality = null;
            try {
                // execute must be called with the Location first and the Context second; any other
                // order fails the cast and the catch returns null.
                Location location = (Location) params[0];
                Context context = (Context) params[1];

                // Uses the application context so the background geocoder does not hold on to the
                // activity.
                Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
                // Asks for at most one address; an empty list makes get(0) throw, and the catch
                // leaves the locality null.
                List<Address> addresses1 = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                // Joins the first address line, locality, admin area, country, postal code and
                // feature name with spaces into one string.
                locality = addresses1.get(0).getAddressLine(0) + " " + addresses1.get(0).getLocality() + " " + addresses1.get(0).getAdminArea() + " " + addresses1.get(0).getCountryName() + " " + addresses1.get(0).getPostalCode() + " " + addresses1.get(0).getFeatureName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return locality;
        }

        @Override
        protected void onPostExecute(String locality) {
            // Runs on the UI thread and stores the result, which may be null, only in
            // WelraroManager's memory; the place-picker path also writes it to preferences.
            WelraroManager.getInstance().setLastKnownLocationLocality(locality);
            setLocationOnToolbar(locality);
        }
    }


}
