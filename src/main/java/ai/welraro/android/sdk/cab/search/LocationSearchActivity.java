/*
 * Search screen where the user types a start location and then an end location. Each text change
 * in the active field goes to the presenter, which fetches matches through LocationDataSource and
 * passes them back to showResults for the list. A tapped result goes back to the presenter, which
 * can switch the fields into end-location mode, open the map picker or open messaging. Back
 * presses are routed to the presenter; the screen only actually closes when the presenter calls
 * close.
 */
package ai.welraro.android.sdk.cab.search;

import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.cab.R;
import ai.welraro.android.sdk.cab.map.LocationPickerActivity;
import ai.welraro.android.sdk.cabs.LocationsState;
import ai.welraro.android.sdk.common.BaseUiUtils;
import ai.welraro.android.sdk.common.SimpleTextWatcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Activity for user to search location for start and end fields.
 */
public class LocationSearchActivity extends SdkBaseActivity
        implements LocationResultsAdapter.OnLocationClickListener,
        LocationSearchPresenter.View {

    private TextView initialLabel;
    private TextView finalLabel;
    private EditText initialLocation;
    private EditText finalLocation;
    private RecyclerView recyclerView;
    private ResultsListener resultsListener;
    private ProgressBar progressBar;
    LocationSearchPresenter presenter;
    private RelativeLayout searchContainer;

    /**
     * Starts the LocationSearch activity with initial location state.
     */
    public static void start(Activity activity, LocationsState locationsState) {

        // The "location_state" key must match the one onCreate reads.
        Intent intent = new Intent(activity, LocationSearchActivity.class);
        intent.putExtra("location_state", locationsState);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.welraro_activity_location_search);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initialLabel = (TextView) findViewById(R.id.initial_label);
        finalLabel = (TextView) findViewById(R.id.final_label);
        initialLocation = (EditText) findViewById(R.id.initial_location);
        finalLocation = (EditText) findViewById(R.id.final_location);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        searchContainer = (RelativeLayout) findViewById(R.id.search_container);

        // This listener and a data source built on the application context are handed to the
        // presenter, so lookups do not hold this activity as their context.
        resultsListener = new ResultsListener(this, 0);

        LocationsState state = (LocationsState) getIntent().getParcelableExtra("location_state");

        presenter = new LocationSearchPresenterImpl(this, resultsListener,
                new LocationDataSource(getApplicationContext()), state);
    }

    /**
     * isEnd switches between two layouts. In start mode the start field is editable, empty and
     * feeds queries. In end mode the start field shows the chosen text, is disabled and stops
     * feeding queries, while the end field feeds queries and takes focus. For example,
     * setLocations("From", "To", "Main St") shows label "From" over a disabled "Main St", then
     * label "To" over an empty focused end field.
     */
    private void setFieldsState(String initialLabelText, String finalLabelText,
                                String initialLocationText, boolean isEnd) {

        initialLabel.setVisibility(View.VISIBLE);
        initialLabel.setText(initialLabelText);
        initialLocation.setVisibility(View.VISIBLE);

        if (isEnd) {

            initialLabel.setTextColor(ContextCompat.getColor(this, R.color.welraro_text_color_primary));
            // The watcher is detached before filling the start field, so writing the chosen
            // location does not send it to the presenter as a new query.
            initialLocation.removeTextChangedListener(textWatcher);
            initialLocation.setText(initialLocationText);
            finalLabel.setVisibility(View.VISIBLE);
            finalLabel.setText(finalLabelText);

            finalLocation.setVisibility(View.VISIBLE);
            initialLocation.setEnabled(false);
            // The watcher is attached before the end field is cleared, so the clear sends an empty
            // query to the presenter.
            finalLocation.addTextChangedListener(textWatcher);
            finalLocation.requestFocus();
            finalLocation.setText("");
        } else {

            initialLabel.setTextColor(ContextCompat.getColor(this, R.color.welraro_text_color_secondary));
            // The first clear happens before the watcher is attached and is not reported. The
            // clear after attaching sends an empty query to the presenter.
            initialLocation.setText("");
            finalLabel.setVisibility(View.GONE);
            finalLocation.setVisibility(View.GONE);
            initialLocation.addTextChangedListener(textWatcher);
            initialLocation.setEnabled(true);
            initialLocation.setText("");
        }
    }

    /**
     * The watcher is created with the activity, so it already exists when setFieldsState attaches
     * or detaches it.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Each edit sends the field's whole current text, not just the changed range.
            presenter.onQueryChanged(s.toString());
        }
    };

    @Override
    public void showResults(List<LocationItem> results) {

        // A new adapter is built for each result set, with this activity as click listener, so
        // taps arrive at selectLocation.
        LocationResultsAdapter adapter = new LocationResultsAdapter(results, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {

        // Back is handed to the presenter, which decides whether to change the field state or call
        // close; the activity does not close on its own here.
        presenter.onBackPressed();
    }

    @Override
    public void close() {
        BaseUiUtils.hideKeyboard(searchContainer);
        // Calls the superclass back handling directly, because this class's own onBackPressed only
        // forwards to the presenter.
        super.onBackPressed();
    }

    @Override
    public void selectLocation(LocationItem location) {

        presenter.onLocationSelected(location);
    }

    @Override
    public void openMessaging(LocationsState locationsState) {

        Intent intent = new Intent(LocationSearchActivity.this, WelraroLib.getMessagingActivityClass());
        intent.putExtra("intent_extra_source", "launchwithLocations");
        // CLEAR_TOP with SINGLE_TOP returns to an existing messaging activity, removing this
        // screen and any picker above it, and hands it the updated state.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_extra_key_business_id", locationsState.getBusinessId());
        intent.putExtra("intent_extra_key_locations_state", locationsState);
        startActivity(intent);
    }

    @Override
    public void openPicker(LocationsState locationsState, double lat, double lng) {

        LocationPickerActivity.start(this, locationsState, lat, lng);
    }

    @Override
    public void setInitialLocation(String location) {

        // The given text becomes the start label, and start mode is applied.
        setFieldsState(location, null, null, false);
    }

    @Override
    public void setLocations(String source, String destination, String sourceLocation) {

        // source and destination become the two labels, and sourceLocation fills the locked start
        // field.
        setFieldsState(source, destination, sourceLocation, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The Up arrow goes through onBackPressed, so the presenter also decides what it does.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        // The list and the spinner are shown one at a time: hiding progress reveals the list, and
        // showing progress hides it.
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

}
