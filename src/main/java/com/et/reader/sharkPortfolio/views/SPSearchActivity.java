/*
 * Search screen for the portfolios of the investor type picked on a switch. Text in the search
 * field goes to a debouncing watcher tied to the activity lifecycle, and resultsObserver observes
 * the view model's search-list live data. onInvestorTypeSelected changes the title, logs an
 * analytics event and calls refreshSearch. refreshSearch empties searchList and, when the query is
 * not empty, launches a fetch in the view model's scope with keyUrl, the query and the type's
 * name. searchText and searchList are saved with the instance state and read back in both onCreate
 * and onRestoreInstanceState, and touching any view other than the search field hides the
 * keyboard.
 */
package com.et.reader.sharkPortfolio.views;


import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.screener.view.WrapContentLinearLayoutManager;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import unnamed.AppUtilities;
import unnamed.ActivityBase;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.ClickDispatcher3;
import unnamed.CompatHelpers;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingFunction3;
import unnamed.FocusChangeHandler;
import unnamed.InvestorType;
import unnamed.LazyFactory3;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.OnRefreshListener;
import com.et.reader.sharkPortfolio.viewmodels.SpSearchVM;
import unnamed.RetryDispatcher;
import unnamed.SearchActivityInitializer;
import unnamed.SearchResultAdapter2;
import com.et.reader.util.DebouncingTextWatcher;
import unnamed.StateObserver;
import unnamed.SynchronizedLazy;
import com.et.reader.activities.databinding.SpSearchActivityBinding;
import unnamed.WatchlistFetchTask;

public final class SPSearchActivity extends ActivityBase implements View.OnTouchListener, OnRefreshListener {
    /**
     * Read from the "key_url" intent extra in onCreate, and left empty when the extra is missing;
     * every fetch in refreshSearch passes it on.
     */
    public String keyUrl = "";
    /**
     * The list given to the adapter: refreshSearch clears it, onSaveInstanceState stores it under
     * "search_list", and a restore replaces it with the saved list or a new empty one.
     */
    public ArrayList searchList = new ArrayList<>();

    /**
     * Three lazy values come from the same initializer with selectors 0, 1 and 2; this one is used
     * as the SpSearchVM.
     */
    public final SynchronizedLazy searchViewModel = LazyFactory3.lazy(new SearchActivityInitializer(this, 0));
    public final SynchronizedLazy binding = LazyFactory3.lazy(new SearchActivityInitializer(this, 1));
    /**
     * Cast to SearchResultAdapter2 where it is used, and null-checked before each call on it.
     */
    public final SynchronizedLazy adapter = LazyFactory3.lazy(new SearchActivityInitializer(this, 2));
    /**
     * The current query: refreshSearch fetches only when it is not empty, and it is saved under
     * "key_search".
     */
    public String searchText = "";
    /**
     * onTouch sets this to false when a view other than the search field is touched.
     */
    public boolean searchFocused;
    /**
     * Investor-type index used when the intent has no "investor_type" extra; 0 picks the first
     * InvestorType constant.
     */
    public static final int defaultIndex = 0;

    public final StateObserver resultsObserver = new StateObserver(this, 5);

    public final RetryDispatcher bindingCallback = new RetryDispatcher(this, 23);

    /**
     * getLifecycle is called while the field is initialised, so the watcher is bound to this
     * activity's lifecycle from construction; onCreate adds it to the search field.
     */
    public final DebouncingTextWatcher textWatcher =
            new DebouncingTextWatcher(getLifecycle(), (kotlin.jvm.functions.Function1) new DispatchingFunction3(this, 5));

    /**
     * Ignores newValue and reads the index straight from the switch. For a constant named X, the
     * title becomes "X Investor" and the analytics action "Investor Toggle-X"; the search then
     * runs again for the new type.
     */
    @Override
    public void onInvestorTypeSelected(int newValue) {
        // The index goes straight into values(), so an index outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        InvestorType investor = InvestorType.values()[getBinding().portfolioSwitch.getSelectedIndex()];

        getBinding().title.setText(investor.name() + " Investor");

        String action = CompatHelpers.concatTwo("Investor Toggle-", investor.name());
        AnalyticsTracker2.getInstance().track(
                "AOS Shark Portfolio Clicks",
                action,
                "Search",
                GADimensions.INSTANCE.getSharkPortfolioGaDimension("Search", ""),
                AnalyticsTarget.GA_SELDELIX
        );

        refreshSearch();
    }

    public void refreshSearch() {
        // Scrolls to the top and hands the adapter the emptied list, so the old results disappear
        // before any new ones arrive; with an empty query the list simply stays empty.
        getBinding().searchListView.scrollToPosition(0);
        searchList.clear();
        SearchResultAdapter2 adapter = (SearchResultAdapter2) this.adapter.getValue();
        if (adapter != null) {
            adapter.setItems(searchList);
        }
        if (!TextUtils.isEmpty(searchText)) {
            InvestorType investor = InvestorType.values()[getBinding().portfolioSwitch.getSelectedIndex()];
            SpSearchVM viewModel = (SpSearchVM) searchViewModel.getValue();
            // Run the search for the current query and investor type in the view model's scope
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new WatchlistFetchTask(viewModel, keyUrl, searchText, investor.name(), null, 2), 3);
        }
    }

    /**
     * getClass acts as a null check, so a null binding throws NullPointerException here instead of
     * failing at a later use.
     */
    public SpSearchActivityBinding getBinding() {
        Object value = binding.getValue();
        value.getClass();
        return (SpSearchActivityBinding) value;
    }

    /**
     * Walks the view tree recursively and registers this activity as the touch listener on every
     * view except TextInputEditText instances; ViewGroups are walked even when they themselves are
     * skipped.
     */
    public void attachTouchListeners(View view) {
        if (!(view instanceof TextInputEditText)) {
            view.setOnTouchListener(this);
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int startIndex = 0;
            int endIndex = viewGroup.getChildCount();
            for (int i = startIndex; i < endIndex; i++) {
                View childAt = viewGroup.getChildAt(i);
                childAt.getClass();
                attachTouchListeners(childAt);
            }
        }
    }

    /**
     * Acts only on Android Q or later and only when the stored night-mode preference equals 2; in
     * that case it follows the system night bit and recreates the activity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);

        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        int userNightMode = AppUtilities.getUserInt(this, "PREFERENCE_KEY_NIGHT_MODE", AppUtilities.getDefaultNightMode());

        if (AppUtilities.isAndroidQOrLater() && userNightMode == 2) {
            // The mask keeps only the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED matches
            // neither case, so nothing changes.
            int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;

            switch (nightMode) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // 2 and 1 are AppCompatDelegate's MODE_NIGHT_YES and MODE_NIGHT_NO; recreate
                    // then saves the instance state, so the query and list survive.
                    AppCompatDelegate.setDefaultNightMode(2);
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    AppCompatDelegate.setDefaultNightMode(1);
                    recreate();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // This index is used only on a fresh start, when savedInstanceState is null.
        int defaultExtras = defaultIndex;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            defaultExtras = (extras != null) ? extras.getInt("investor_type", defaultIndex) : defaultIndex;
        }

        Intent intent2 = getIntent();
        String defaultKeyUrl = "";
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            // Bundle.getString returns the default when the key is missing or holds null, so
            // keyUrl is never null.
            defaultKeyUrl = (extras2 != null) ? extras2.getString("key_url", defaultKeyUrl) : defaultKeyUrl;
        }
        keyUrl = defaultKeyUrl;

        // Listeners, the observer and the layout manager are set up on every start. The type is
        // taken from the intent only on a fresh start; on recreation the saved list and query are
        // put back.
        getBinding().setLifecycleOwner(this);

        if (savedInstanceState == null) {
            InvestorType investor = InvestorType.values()[defaultExtras];
            // The index is set before this activity registers as the switch's listener further
            // down, so this starting choice does not reach onInvestorTypeSelected through that
            // listener.
            getBinding().portfolioSwitch.setSelectedIndex(defaultExtras);
            getBinding().title.setText(investor.name() + " Investor");
        }

        // 1 = vertical orientation
        getBinding().searchListView.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));

        RecyclerView.Adapter<?> resultsAdapter = (SearchResultAdapter2) adapter.getValue();
        if (resultsAdapter != null) {
            // setHasStableIds has to run before setAdapter: RecyclerView throws
            // IllegalStateException if it is called after the adapter has observers.
            resultsAdapter.setHasStableIds(true);
        }
        getBinding().searchListView.setAdapter((SearchResultAdapter2) adapter.getValue());

        getBinding().searchEditTxt.setOnFocusChangeListener(new FocusChangeHandler(this, 7));

        getBinding().searchEditTxt.setOnClickListener(new ClickDispatcher3(this, 1));

        getBinding().portfolioSwitch.setOnCheckChangedListener(this);

        getBinding().searchEditTxt.addTextChangedListener(textWatcher);

        ((SpSearchVM) searchViewModel.getValue()).getSearchListLiveData().observe(this, resultsObserver);

        // Applies pending binding changes now, before any restored text is put into the views.
        getBinding().executePendingBindings();

        // Does the same work as onRestoreInstanceState, which runs after onStart. Because the text
        // watcher is already attached, setText passes the restored query to it.
        if (savedInstanceState != null) {
            ArrayList parcelableList = savedInstanceState.getParcelableArrayList("search_list");
            searchList = (parcelableList != null) ? parcelableList : new ArrayList<>();
            String defaultSearchText = "";
            String searchText = savedInstanceState.getString("key_search", defaultSearchText);
            searchText.getClass();
            this.searchText = searchText;
            SearchResultAdapter2 viewModel = (SearchResultAdapter2) adapter.getValue();
            if (viewModel != null) {
                viewModel.setItems(searchList);
            }
            getBinding().searchEditTxt.setText(searchText);
        }

        getBinding().setRetryClickListener(bindingCallback);

        View rootView = getBinding().getRoot();
        rootView.getClass();
        // Only views already in the tree at this point get the listener; views added later do not.
        attachTouchListeners(rootView);

        // The toolbar becomes the action bar with an up arrow, and onOptionsItemSelected handles
        // the tap on it.
        setSupportActionBar(getBinding().toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setLogo(R.drawable.ic_back_story_fragment_new);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == android.R.id.home) {
            // 0 is Activity.RESULT_CANCELED. The method still returns the result of super's
            // handling.
            setResult(0);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        savedInstanceState.getClass();
        super.onRestoreInstanceState(savedInstanceState);

        ArrayList parcelableList = savedInstanceState.getParcelableArrayList("search_list");
        searchList = (parcelableList != null) ? parcelableList : new ArrayList<>();
        String defaultSearchText = "";
        String searchText = savedInstanceState.getString("key_search", defaultSearchText);
        searchText.getClass();
        this.searchText = searchText;
        SearchResultAdapter2 viewModel = (SearchResultAdapter2) adapter.getValue();

        if (viewModel != null) {
            viewModel.setItems(searchList);
        }
        getBinding().searchEditTxt.setText(searchText);
    }

    /**
     * The keys must match the ones read in onCreate and onRestoreInstanceState, and every element
     * of searchList must be Parcelable for the bundle to write it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        outState.putString("key_search", searchText);
        outState.putParcelableArrayList("search_list", searchList);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns false, so the event is not consumed and the touched view still handles it; the
     * keyboard is hidden only when some view has focus.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getClass();
        if (v.getId() != R.id.searchEditTxt) {
            searchFocused = false;
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                Object systemService = getSystemService(InputMethodManager.class);
                systemService.getClass();
                InputMethodManager imm = (InputMethodManager) systemService;
                // 0 passes no hide flags.
                int flags = 0;
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), flags);
            }
        }
        return false;
    }
}
