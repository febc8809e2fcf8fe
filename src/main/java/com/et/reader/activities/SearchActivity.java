/*
 * Runs a search screen with a results list fragment and a search field in the action bar. onCreate
 * reads an optional NavigationControl extra and hands it to a new SearchListFragment. It also
 * keeps the query from an ACTION_SEARCH intent, and onNewIntent replaces that query on a later
 * search. onCreateOptionsMenu builds the expanded search field, links it to the system searchable
 * configuration and fills it with the stored query. Text and collapse events go to listener
 * objects that are given this activity.
 */
package com.et.reader.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;

import com.et.reader.fragments.SearchListFragment;
import com.et.reader.models.NavigationControl;

import unnamed.BaseActivity2;
import androidx.appcompat.app.ActionBar;
import unnamed.SearchCollapseListener;
import unnamed.SearchQueryListener;

public class SearchActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    public String query;
    public SearchListFragment searchListFragment;
    public ProgressBar progressBar;
    public NavigationControl navigationControl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // The extra key is read with the spelling shown; when it is absent, navigationControl
            // stays null and the fragment gets no navigation control.
            navigationControl = (NavigationControl) getIntent().getSerializableExtra("SearchNaviagtionControlBundle");
        }
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            getToolbar().showOverflowMenu();
            toolbar.setShowHideAnimationEnabled(false);
            toolbar.invalidateOptionsMenu();
        }
        setContentView(-1);
        // A new fragment is created on every onCreate and added through addFragment;
        // getCurrentFragment in onCreateOptionsMenu is expected to return it.
        searchListFragment = new SearchListFragment();
        if (navigationControl != null) {
            searchListFragment.setNavigationControl2(navigationControl);
        }
        addFragment(searchListFragment);
        Intent intent = getIntent();
        // Only an ACTION_SEARCH launch sets query; any other launch leaves it null, so the field
        // starts empty.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only while the search list is the current fragment; otherwise the
        // menu stays empty but true is still returned.
        if (getCurrentFragment() instanceof SearchListFragment) {
            getMenuInflater().inflate(R.menu.menu_search, menu);
            SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.action_search1);
            // Expanding the item at once opens the field without a tap; SearchCollapseListener
            // receives later expand and collapse events.
            searchItem.expandActionView();
            View searchView = searchItem.getActionView();
            progressBar = searchView.findViewById(R.id.search_progress_bar);
            SearchView searchView1 = searchView.findViewById(R.id.search_view);
            searchView1.setIconifiedByDefault(false);
            searchView1.onActionViewExpanded();
            searchView1.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView1.setOnQueryTextListener(new SearchQueryListener(this));
            String finalQuery = query;
            SearchView.SearchAutoComplete theTextArea =  searchView1.findViewById(androidx.appcompat.R.id.search_src_text);
            // A null query clears the text. With a value such as "gold", the cursor moves to
            // position 4 and the query is set without submitting, because the second argument is
            // false.
            theTextArea.setText(finalQuery);
            if (finalQuery != null) {
                theTextArea.setSelection(theTextArea.length());
                searchView1.setQuery(finalQuery, false);
            }
            SearchActivity callbackAdapter = this;
            searchItem.setOnActionExpandListener(new SearchCollapseListener(callbackAdapter));
        }
        return true;
    }

    /**
     * Called once a query is submitted, before its results page opens: the soft keyboard of the
     * search field is hidden so the results get the whole screen.
     */
    public final void showSearchResults() {
        View focused = getCurrentFocus();
        if (focused != null) {
            android.view.inputmethod.InputMethodManager inputManager = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent;
        // the stored query is what onCreateOptionsMenu shows the next time the menu is built.
        setIntent(intent);
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
        }
    }
}
