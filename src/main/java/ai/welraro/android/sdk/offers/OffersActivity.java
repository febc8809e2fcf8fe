/*
 * Shows a paged list of offers in a RecyclerView, fed by an OffersLoader that the support
 * LoaderManager keeps under one fixed id. Loading starts when onCreate initialises that loader.
 * Later, the scroll listener looks the same loader up by id and calls forceLoad for each further
 * page. Each delivered list reaches showResults, which either appends the items or puts a status
 * message into the adapter's trailing row. The toolbar title is set once, from the first non-empty
 * page, and row taps go to a BannerClickHandler with the tapped item and its position.
 */
package ai.welraro.android.sdk.offers;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.banner.BannerClickHandler;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.WelraroOnScrollListener;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.pagination.BasePaginationAdapter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.List;

public class OffersActivity extends SdkBaseActivity
        implements LoaderManager.LoaderCallbacks<List<BannerItem>> {

    /**
     * Key under which the LoaderManager keeps the offers loader; each of the scroll listener's
     * callbacks fetches the loader back with it.
     */
    private static final int OFFERS_LOADER_ID = 7;

    OffersAdapter adapter;
    /**
     * Created at the end of onCreate; it is read only inside the row-click callback, which runs
     * once rows are on screen.
     */
    BannerClickHandler bannerTracker;

    /**
     * Becomes true once the toolbar title has been filled in, so later pages do not rewrite it.
     */
    private boolean titleSet;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welraro_activity_offers);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OffersAdapter(new BasePaginationAdapter.BasePaginationAdapterListener() {

            @Override
            public void onItemClicked(int position) {
                BannerItem item = adapter.getItemAtPosition(position);
                bannerTracker.handleClick(OffersActivity.this, item, position);
            }
        });
        list.setAdapter(adapter);
        list.addOnScrollListener(scrollListener);
        getSupportLoaderManager().initLoader(OFFERS_LOADER_ID, null, this);
        WelraroCache.INSTANCE.setTotalOfferCount(0);
        bannerTracker = new BannerClickHandler(getString(R.string.welraro_analytics_screen_name_offers));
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
    public Loader<List<BannerItem>> onCreateLoader(int id, Bundle args) {
        return new OffersLoader(this, 3);
    }

    @Override
    public void onLoadFinished(Loader<List<BannerItem>> loader, List<BannerItem> data) {
        showResults(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<List<BannerItem>> loader) {
        // ignore
    }

    /**
     * A non-empty list is appended. An empty list gives a no-offers message if nothing has loaded
     * yet. A null list is treated as a failure, and its message depends on whether the network is
     * up. The loader parameter is not read.
     */
    public void showResults(android.support.v4.content.Loader<List<BannerItem>> loader, List<BannerItem> data) {
        if (data != null) {
            if (!data.isEmpty()) {
                adapter.addTransactionData(data);
                if (!titleSet) {
                    // The count comes from PrefUtils, not from the size of this page.
                    toolbar.setTitle(getString(R.string.welraro_offers_count, PrefUtils.getTotalOffersCount(this)));
                    titleSet = true;
                }
            } else {
                if (!adapter.hasData()) {
                    showMessage(getString(R.string.welraro_no_offers_found));
                } else if ((adapter.getItemCount() - 1) % 3 == 0) {
                    showMessage(getString(R.string.welraro_no_more_offers));
                }
            }
        } else {
            // A null list means no page arrived; the message tells a missing network apart from
            // any other failure.
            if (!AndroidUtils.isNetworkAvailable(this)) {
                showMessage(getString(ai.welraro.android.sdk.R.string.no_network_error));
            } else {
                showMessage(getString(R.string.welraro_failed_to_load_offers));
            }
        }
    }

    /**
     * Bridges list scrolling to the loader; each method fetches the loader afresh by id and treats
     * a missing loader as idle with nothing more to load.
     */
    private WelraroOnScrollListener scrollListener = new WelraroOnScrollListener() {
        @Override
        public void loadMoreResults() {
            OffersLoader loader = (OffersLoader) getSupportLoaderManager().<List<BannerItem>>getLoader(OFFERS_LOADER_ID);
            if (loader != null) {
                // Starts another background load, whose result again arrives in onLoadFinished.
                loader.forceLoad();
            }
        }

        @Override
        public boolean isLoaderLoading() {
            OffersLoader loader = (OffersLoader) getSupportLoaderManager()
                    .<List<BannerItem>>getLoader(OFFERS_LOADER_ID);
            return (loader != null) && loader.isLoading();
        }

        @Override
        public boolean doesLoaderHasMoreItems() {
            OffersLoader loader = (OffersLoader) getSupportLoaderManager()
                    .<List<BannerItem>>getLoader(OFFERS_LOADER_ID);
            boolean hasItems = (loader != null) && loader.isHasMoreItems();
            // Also pushes the answer into the adapter, whose trailing row uses it to choose
            // between the spinner and the end-of-list text.
            adapter.setHasMoreItems(hasItems);
            return hasItems;
        }
    };

    /**
     * The text is set before the no-data mark because setNoDataFound redraws the trailing row, and
     * its holder reads errorText when bound.
     */
    private void showMessage(String message) {
        adapter.setErrorText(message);
        adapter.setNoDataFound();
    }

}
