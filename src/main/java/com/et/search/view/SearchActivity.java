/*
 * Runs the search screen: a ViewPager and TabLayout whose adapter is swapped between the
 * most-searched pages and the query-result pages as the query text changes, keeping the same tab
 * index across each swap. The current adapter is held in pagerAdapter, which OnTabChanged also
 * reads to bound its jumps.
 */
package com.et.search.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.et.search.R;
import com.et.search.SearchManager;
import com.et.search.databinding.ActivitySearchBinding;
import com.et.search.view.adapter.SearchPagerAdapter;
import com.et.search.view.adapter.SearchResultPagerAdapter;

import unnamed.PagerChangeListener;

/**
 * Global search screen. With an empty query the tabs show the most-searched lists
 * (SearchPagerAdapter); once the user types, the same tabs show results for the query
 * (SearchResultPagerAdapter). Tapping a section header in the "All" tab jumps to that section's
 * tab through OnTabChanged.
 */
public class SearchActivity extends AppCompatActivity implements OnTabChangeListener {

    public ActivitySearchBinding binding;
    public PagerAdapter pagerAdapter;
    private SearchResultPagerAdapter resultPagerAdapter;
    private boolean isLocationEU;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setSupportActionBar(binding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }
        // Without a search config the screen is treated as outside the EU.
        isLocationEU = SearchManager.getInstance().getSearchConfig() != null
                && SearchManager.getInstance().getSearchConfig().isLocationEU();

        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), getApplicationContext(), isLocationEU);
        binding.viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager also follows later adapter swaps, so showResults does not rebind the
        // tabs.
        binding.tabs.setupWithViewPager(binding.viewpager);
        // pageType 4 tracks the selected tab as "Search/<tab title>".
        binding.viewpager.addOnPageChangeListener(new PagerChangeListener(this, 4));

        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.requestFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showResults(query);
                binding.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke reloads results, and a submit repeats the call with the same
                // text.
                showResults(newText);
                return true;
            }
        });
    }

    /**
     * An empty query brings back the most-searched tabs; any other query keeps the selected tab
     * and reloads it for the new text.
     */
    private void showResults(String query) {
        // Read before the adapter is replaced, because setAdapter resets the pager to its first
        // page. Setting the position back keeps the user on the same tab.
        int position = binding.viewpager.getCurrentItem();
        // A query of only spaces counts as empty, so "   " shows the most-searched tabs too.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            if (!(pagerAdapter instanceof SearchPagerAdapter)) {
                pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), getApplicationContext(), isLocationEU);
                binding.viewpager.setAdapter(pagerAdapter);
                binding.viewpager.setCurrentItem(position);
            }
            return;
        }
        String trimmed = query.trim();
        // A result adapter is created only when coming from the most-searched pages. While results
        // already show, the query is pushed into the existing adapter: typing "t", "tc", "tcs"
        // creates one adapter for "t", then calls updateQuery with "tc" and then "tcs".
        if (resultPagerAdapter == null || pagerAdapter != resultPagerAdapter) {
            resultPagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(), trimmed, isLocationEU);
            pagerAdapter = resultPagerAdapter;
            binding.viewpager.setAdapter(pagerAdapter);
            binding.viewpager.setCurrentItem(position);
        } else {
            resultPagerAdapter.updateQuery(trimmed);
        }
    }

    @Override
    public void OnTabChanged(int position) {
        // Out-of-range positions are ignored, for example 5 when the adapter has 5 tabs.
        if (position >= 0 && pagerAdapter != null && position < pagerAdapter.getCount()) {
            binding.viewpager.setCurrentItem(position);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
