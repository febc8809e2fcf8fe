/*
 * Shows a form for creating or editing one Address, fills it from the Address passed through
 * start, and on success returns that Address to the caller. Field taps and tag choices are logged
 * through AddressHelper. Entering a flat number enables picking a location, which opens
 * SelectAddressActivity, and the picked address replaces the current one while keeping its id. On
 * save, validateInput copies the form into the shared address field, onSaveButtonClicked checks
 * the nickname against AddressStore and may ask through a dialog, and saveAddress sends the
 * address with AddressHelper.addAddress. The isSaving flag and the progress dialog surround that
 * single request.
 */
package ai.welraro.android.sdk.address;

import ai.welraro.android.sdk.Callback;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.common.SimpleTextWatcher;
import ai.welraro.android.sdk.data.api.model.Address;
import ai.welraro.android.sdk.data.local.AddressStore;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.StringUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

/**
 * The dialog listener handles both duplicate-nickname dialogs, and the view listener logs taps on
 * the text fields.
 */
public class SaveAddressActivity extends SdkBaseActivity implements DialogInterface.OnClickListener, View.OnClickListener {

    private TextView pickLocationLabel;
    private RelativeLayout mapPreviewHolder;
    private Button homeButton;
    private Button workButton;
    private Button otherButton;
    private LinearLayout otherTagContainer;
    private EditText otherTagField;
    private TextInputEditText flatField;
    private TextInputEditText addressField;
    private TextInputEditText landmarkField;
    private TextInputEditText pincodeField;
    private ProgressDialog progressDialog;
    /**
     * Holds Home or Work from the buttons, or the nickname loaded with the address; it becomes
     * null once Other is chosen. validateInput uses the custom tag text before this value.
     */
    private String selectedTag;
    private Address address;
    /**
     * Nickname the address had when the form opened. It stays empty for a new address or one
     * without a nickname, and onSaveButtonClicked compares against it to spot a changed tag and to
     * choose which dialog to show.
     */
    private String originalNickName = "";
    // This flag is to determine if we are in a state where we are in the process of saving.
    // Calling onSaveButtonClicked while we are in this state will be ignored.
    private boolean isSaving = false;

    /**
     * The extra key is the same one onCreate reads and finishWithResult writes back. With a null
     * requestCode the activity is started without asking for a result, so the caller never
     * receives the saved address.
     */
    public static void start(Activity context, Address address, Integer requestCode) {
        Intent intent = new Intent(context, SaveAddressActivity.class);
        if (address != null) {
            intent.putExtra("intent_extra_key_address", address);
        }
        if (requestCode != null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * NEGATIVE comes only from "No" in the replace dialog and opens the custom tag field so
     * another name can be typed. POSITIVE comes either from "Yes" in that dialog, shown when
     * originalNickName is empty, which saves the already validated address, or from "OK" in the
     * choose-a-new-tag dialog, shown otherwise, which reopens the custom tag field.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                otherTagContainer.setVisibility(View.VISIBLE);
                otherTagField.setVisibility(View.VISIBLE);
                otherTagField.requestFocus();
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (originalNickName.isEmpty()) {
                    saveAddress(address);
                } else {
                    otherTagContainer.setVisibility(View.VISIBLE);
                    otherTagField.setVisibility(View.VISIBLE);
                    otherTagField.requestFocus();
                }
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this returns true the method stops before any view is looked up, so the view fields
        // stay unset.
        if (shouldReturnFromOnCreate()) return;
        setContentView(AppResources.LayoutRes.welraro_activity_save_address);
        // An Address passed as an extra is edited in place; without one a new Address is used. Its
        // id later decides whether saving adds it or edits it.
        address = getIntent().getParcelableExtra("intent_extra_key_address");
        if (address == null) {
            address = new Address();
        }
        // initViews reads address, so it has to run after the extra has been resolved.
        initViews();
        setupToolbar();
    }

    private void initViews() {

        // Rejects a whole insertion when any character in it is an other-symbol or a surrogate
        // (half of a pair encoding a character above U+FFFF, such as most emoji); returning null
        // keeps the input unchanged. Example: pasting "A1 ☺" inserts nothing because ☺ is an
        // other-symbol, while "A1 B" goes through.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                    int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
                        return "";
                    }
                }
                return null;
            }
        };

        addressField = (TextInputEditText) findViewById(AppResources.IdRes.address_et);
        // setFilters replaces the view's whole filter array, so this filter becomes the only one
        // on the four filtered fields; the pincode field is left as it is.
        addressField.setFilters(new InputFilter[]{filter});

        flatField = (TextInputEditText) findViewById(AppResources.IdRes.flat_et);
        flatField.setFilters(new InputFilter[]{filter});

        landmarkField = (TextInputEditText) findViewById(AppResources.IdRes.landmark_et);
        landmarkField.setFilters(new InputFilter[]{filter});

        otherTagField = (EditText) findViewById(AppResources.IdRes.other_tag_et);
        otherTagField.setFilters(new InputFilter[]{filter});

        pincodeField = (TextInputEditText) findViewById(AppResources.IdRes.pincode_et);

        otherTagContainer = (LinearLayout) findViewById(AppResources.IdRes.other_tag_et_container);

        homeButton = (Button) findViewById(AppResources.IdRes.address_home_button);
        workButton = (Button) findViewById(AppResources.IdRes.address_work_button);
        otherButton = (Button) findViewById(AppResources.IdRes.address_other_button);
        pickLocationLabel = (TextView) findViewById(AppResources.IdRes.lebel_pick_your_location);
        // Stays disabled until the flat number has text; the watcher below turns it on and off
        // together with whether the map preview can be clicked.
        pickLocationLabel.setEnabled(false);
        mapPreviewHolder = (RelativeLayout) findViewById(AppResources.IdRes.linearLayout_map_preview_Holder);

        flatField.setOnClickListener(this);
        addressField.setOnClickListener(this);
        landmarkField.setOnClickListener(this);
        pincodeField.setOnClickListener(this);
        // Any non-empty flat text, even only spaces, enables picking a location, and clearing the
        // text disables it again. Setting the flat text from an existing address below also
        // triggers this watcher.
        flatField.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    pickLocationLabel.setEnabled(true);
                    mapPreviewHolder.setClickable(true);
                } else {
                    mapPreviewHolder.setClickable(false);
                    pickLocationLabel.setEnabled(false);
                }
            }
        });

        if (address != null) {
            // Without a formatted address the area field stays hidden until a location is picked
            // in onActivityResult.
            if (!Validate.notNullNonEmpty(address.getFormattedAddress())) {
                addressField.setVisibility(View.GONE);
            }
            addressField.setText(address.getFormattedAddress());
            flatField.setText(address.getFlatNo());
            landmarkField.setText(address.getLandmark());
            pincodeField.setText(address.getPincode());

            // Only the exact, case-sensitive "Home" and "Work" map to their buttons. Any other
            // nickname, even "home", selects Other and is put into the custom tag field.
            if (address.getNickName() != null) {
                originalNickName = address.getNickName();
                selectedTag = address.getNickName();
                clearTagSelection();
                switch (address.getNickName()) {
                    case "Home":
                        homeButton.setSelected(true);
                        break;
                    case "Work":
                        workButton.setSelected(true);
                        break;
                    default:
                        otherButton.setSelected(true);
                        otherTagContainer.setVisibility(View.VISIBLE);
                        otherTagField.setText(address.getNickName());
                        break;
                }
            }
            // Only latitude is checked; longitude is passed on as stored.
            if (address.getLatitude() != null) {
                loadMapPreview(address.getLatitude(), address.getLongitude());
            }
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.IdRes.toolbar);
        // The title is the same when an existing address is being edited.
        toolbar.setTitle("Add Address");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Home and Work set selectedTag directly and clear the custom text, which matters because
     * validateInput uses custom text before selectedTag. Other sets selectedTag to null, so a save
     * then needs custom text; if it is left blank, validateInput flags the custom field.
     */
    public void onSelectAddressTag(View view) {
        int id = view.getId();
        if (id == AppResources.IdRes.address_home_button) {
            if (otherTagContainer.getVisibility() != View.GONE) {
                otherTagContainer.setVisibility(View.GONE);
            }
            selectedTag = "Home";
            hideKeyboard();
            otherTagField.setText("");
            clearTagSelection();
            homeButton.setSelected(true);
            AddressHelper.logAddressActivity("Address_Tag_Selected", "Address_Form", AddressHelper.INVALID_FIELD);
        } else if (id == AppResources.IdRes.address_work_button) {
            if (otherTagContainer.getVisibility() != View.GONE) {
                otherTagContainer.setVisibility(View.GONE);
            }
            selectedTag = "Work";
            hideKeyboard();
            otherTagField.setText("");
            clearTagSelection();
            workButton.setSelected(true);
            AddressHelper.logAddressActivity("Address_Tag_Selected", "Address_Form", AddressHelper.INVALID_FIELD);
        } else if (id == AppResources.IdRes.address_other_button) {
            clearTagSelection();
            otherButton.setSelected(true);
            otherTagContainer.setVisibility(View.VISIBLE);
            otherTagField.requestFocus();
            selectedTag = null;
            AddressHelper.logAddressActivity("Address_Tag_Selected", "Address_Form", AddressHelper.INVALID_FIELD);
        }
    }

    /**
     * The network check comes before the isSaving guard, so an offline tap shows the toast even
     * while a save is running. When validateInput returns true it has already written the nickname
     * and fields into address, so the nickName read below is never null.
     */
    public void onSaveButtonClicked(View view) {
        if (AndroidUtils.isNetworkAvailable(this)) {
            if (isSaving) return;
            if (validateInput()) {
                String nickName = address.getNickName();
                // Counts stored addresses with this nickname, passing the id as text (0 becomes
                // "0").
                int count = AddressStore.countByNickName(nickName, String.valueOf(address.getId()));
                // A dialog appears only when the tag differs from the one loaded and is already in
                // use. Example: a new address tagged Home while a Home address exists gets the
                // replace dialog, and Yes saves it. Editing a Work address to Home while Home
                // exists gets the choose-a-new-tag dialog, whose OK reopens the custom field.
                // Keeping the same tag saves straight away.
                if (!nickName.equals(originalNickName) && count != 0) {
                    String msg = "<b>" + address.getNickName();
                    if (originalNickName.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(StringUtils.fromHtml(msg + "</b> already exist. Do you wish to replace ?"));
                        builder.setPositiveButton("Yes", this);
                        builder.setNegativeButton("No", this);
                        builder.show();
                    } else if (!address.getNickName().equals(originalNickName)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(StringUtils.fromHtml(msg + "</b> already exist. Please choose a new Tag."));
                        builder.setPositiveButton("OK", this);
                        builder.show();
                    }
                } else {
                    saveAddress(address);
                }
            }
        } else {
            Toast.makeText(this, AppResources.StringRes.no_network_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The toast is chosen from the id of this.address, which is the same object saveAddress was
     * given. The result extra carries the form's Address, not the copy parsed from the server that
     * AddressHelper put into AddressStore.
     */
    private void finishWithResult(Address address) {
        AddressHelper.logAddressActivity("Address_Saved", "Address_Form", AddressHelper.INVALID_FIELD);
        if (this.address.getId() == 0) {
            Toast.makeText(SaveAddressActivity.this, AppResources.StringRes.save_success_prompt, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(SaveAddressActivity.this, AppResources.StringRes.edit_success_prompt, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        intent.putExtra("intent_extra_key_address", address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Overwrites the field, so only the most recent dialog can be dismissed later.
     */
    private void showProgress(String message) {
        progressDialog = UIUtils.showProgressDialog(this, message);
    }

    /**
     * Does nothing when no view has focus.
     */
    void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    void clearTagSelection() {
        homeButton.setSelected(false);
        workButton.setSelected(false);
        otherButton.setSelected(false);
    }

    /**
     * Request code 1 is what onActivityResult receives, though that method does not check it. The
     * current coordinates and formatted address are passed only when latitude is set and longitude
     * is not blank; otherwise the picker gets nulls. The event is logged even when the device is
     * offline.
     */
    public void getLocationFromMap(View view) {
        if (AndroidUtils.isNetworkAvailable(this)) {
            if (address != null && address.getLatitude() != null && !address.getLongitude().trim().isEmpty()) {
                SelectAddressActivity.start(
                        this,
                        1,
                        new LatLng(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude())),
                        address.getFormattedAddress()
                );
            } else {
                SelectAddressActivity.start(this, 1, null, null);
            }
        } else {
            Toast.makeText(this, AppResources.StringRes.no_network_error, Toast.LENGTH_SHORT).show();
        }
        AddressHelper.logAddressActivity("Map_View_Entered", "Address_Form", AddressHelper.INVALID_FIELD);
    }

    /**
     * The request code is not checked; any OK result with the extra is taken. The picked Address
     * replaces the one being edited and keeps its id, so saving updates it. Flat, landmark,
     * pincode and tag are re-read from the form when saving.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data.hasExtra("intent_extra_query_result")) {
            // The id is read before address is replaced, so an address already on the server stays
            // an edit and a new one stays an add with id 0.
            int id = address == null ? 0 : address.getId();
            address = data.getParcelableExtra("intent_extra_query_result");
            address.setId(id);
            if (address.getLatitude() != null) {
                loadMapPreview(address.getLatitude(), address.getLongitude());
            }
            // Shows the area field again in case initViews hid it, and overwrites area and pincode
            // with the picked values.
            addressField.setVisibility(View.VISIBLE);
            addressField.setText(address.getFormattedAddress());
            pincodeField.setText(address.getPincode());
            // Once a place has been picked, the pick-location label stays hidden for the rest of
            // this screen's life.
            pickLocationLabel.setVisibility(View.GONE);
            landmarkField.requestFocus();
        }
    }

    /**
     * Requests a 656x160 static map image at zoom 17 with a red marker at the given coordinates
     * from Google's Static Maps service. On success the preview's background is set to
     * transparent; on error it gets the no-location color.
     */
    private void loadMapPreview(String lati, String longi) {
        String url = "http://maps.googleapis.com/maps/api/staticmap?"
                + "center="
                + " "
                + "&size=656x160"
                + "&zoom=17"
                + "&markers=scale:2|color:red|" + lati + "," + longi;

        final ImageView previewView = (ImageView) findViewById(AppResources.IdRes.img_map_preview);
        ImageLoader.load(previewView, new ImageLoadingOptions.Builder().model(url).build(), new AsyncListener<Drawable>() {
            @Override public void onResponse(Drawable drawable) {
                showPreview(drawable);
            }

            public void showPreview(Drawable drawable) {
                previewView.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override public void onError(WelraroException e) {
                previewView.setBackgroundColor(ContextCompat.getColor(SaveAddressActivity.this, AppResources.ColorRes.welraro_address_no_location_bg));
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is reported, by focusing that view
     * and setting an error on it; the result is then false. The flat number is checked first, then
     * the area, then a pincode of exactly six characters after trimming, then a tag. On success
     * the trimmed form values are written into address, so the address changes even if the
     * nickname check that follows stops the save.
     */
    private boolean validateInput() {
        boolean isValidInput = false;
        if (flatField.getText() != null && !flatField.getText().toString().trim().isEmpty()) {
            // An empty area puts the error on the pick-location label, whether or not the area
            // field is visible.
            if (addressField.getText().toString().trim().isEmpty()) {
                pickLocationLabel.setFocusableInTouchMode(true);
                pickLocationLabel.requestFocus();
                pickLocationLabel.setError(getResources().getString(AppResources.StringRes.error_area_missing));
            } else if (addressField.getVisibility() == View.VISIBLE && addressField.getText().toString().trim().isEmpty()) {
                addressField.requestFocus();
                addressField.setError(getResources().getString(AppResources.StringRes.error_area_missing_wrong));
            } else if (pincodeField.getText().toString().trim().isEmpty() || pincodeField.getText().toString().trim().length() != 6) {
                pincodeField.requestFocus();
                pincodeField.setError(getResources().getString(AppResources.StringRes.error_pincode_invalid));
            } else if (selectedTag != null || !otherTagField.getText().toString().trim().isEmpty()) {
                if (address != null) {
                    if (!otherTagField.getText().toString().trim().isEmpty()) {
                        address.setNickName(otherTagField.getText().toString().trim());
                    } else {
                        address.setNickName(selectedTag);
                    }
                    String flatNo = flatField.getText().toString().trim();
                    String addressValue = addressField.getText().toString().trim();
                    String landmark = landmarkField.getText().toString().trim();

                    flatNo = trimTrailingComma(flatNo);
                    addressValue = trimTrailingComma(addressValue);
                    landmark = trimTrailingComma(landmark);

                    address.setFlatNo(flatNo);
                    address.setArea(addressValue);
                    // The area text is stored both as area and as formatted address, so the next
                    // time this address is edited it shows in the area field.
                    address.setFormattedAddress(addressValue);
                    address.setLandmark(landmark);
                    address.setPincode(pincodeField.getText().toString().trim());
                    hideKeyboard();
                }
                isValidInput = true;
            } else {
                // performClick runs the Other button's click handler before the error is set on
                // the custom tag field.
                findViewById(AppResources.IdRes.address_other_button).performClick();
                otherTagField.setError(getResources().getString(AppResources.StringRes.error_details_missing));
            }
        } else {
            flatField.requestFocus();
            flatField.setError(getResources().getString(AppResources.StringRes.error_details_missing));
        }
        return isValidInput;
    }

    /**
     * progressDialog is null until the first save.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(SaveAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the four text fields register this listener, and logFieldEdited ignores any other id.
     */
    @Override public void onClick(View view) {
        logFieldEdited(view.getId());
    }

    private void logFieldEdited(int id) {
        if (id == AppResources.IdRes.flat_et) {
            // The flat field's event uses the field's hint text as its name; the other fields use
            // fixed names.
            AddressHelper.logAddressActivity("Address_Field_Edited", "Address_Form", getString(AppResources.StringRes.flat_no_text_hint));
        } else if (id == AppResources.IdRes.address_et) {
            AddressHelper.logAddressActivity("Address_Field_Edited", "Address_Form", "Area");
        } else if (id == AppResources.IdRes.landmark_et) {
            AddressHelper.logAddressActivity("Address_Field_Edited", "Address_Form", "Landmark");
        } else if (id == AppResources.IdRes.pincode_et) {
            AddressHelper.logAddressActivity("Address_Field_Edited", "Address_Form", "Pincode");
        }
    }

    /**
     * isSaving is set before the request and cleared on both success and failure, so extra save
     * taps are ignored only while this request is pending. A false result keeps the form open and
     * shows an error toast. The id here only picks the progress text; AddressHelper makes the
     * add-or-edit choice from the same id.
     */
    private void saveAddress(final Address address) {
        isSaving = true;
        if (address.getId() == 0) {
            showProgress("Saving your address");
        } else {
            showProgress("Updating your address");
        }
        AddressHelper.addAddress(address, new Callback<Boolean>() {
            @Override public void success(Boolean result) {
                handleResult(result);
            }

            public void handleResult(Boolean result) {
                SaveAddressActivity.this.isSaving = false;
                if (result) {
                    finishWithResult(address);
                } else {
                    showToast(getString(AppResources.StringRes.oops));
                }
                // Runs after finishWithResult has called finish(), so the dialog is closed in both
                // outcomes.
                dismissProgress();
            }

            @Override public void failure(WelraroException exception) {
                SaveAddressActivity.this.isSaving = false;
                dismissProgress();
                showToast(getString(AppResources.StringRes.oops));
            }
        });
    }

    /**
     * String.replace scans left to right without overlapping matches, so one pass only shortens
     * runs of commas, and then one trailing comma is removed. Example: "12,,,B," becomes "12,,B,"
     * and then "12,,B", while "Main St,," becomes "Main St," and then "Main St".
     */
    private String trimTrailingComma(String address) {
        address = address.replace(",,", ",");
        if (address.endsWith(",")) {
            address = address.substring(0, address.length() - 1);
        }
        return address;
    }
}
