/*
 * Base for search-result screens that load a feed from the subclass's getApiUrl and show it in a
 * RecyclerView with loading, empty and error panels. onAttach reads the query and type arguments,
 * onCreate takes the adapter from the subclass, and onViewCreated wires the retry button, chooses
 * loading or empty, and attaches the adapter. isDbEmpty starts the fetch through loadInitialData,
 * and onChanged sends each status to onDataLoaded, onNoData or an error panel. postDashboard
 * separately posts the searchItem's ids through SearchDetailViewModel, and two static helpers
 * style numeric change strings by their sign.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.search.databinding.SearchListLayoutBinding;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.pojo.DashboardPostItem;
import com.et.search.model.pojo.SearchItem;
import com.et.search.viewmodel.BaseViewModel;
import com.et.search.viewmodel.BaseViewModelFragment;
import com.et.search.viewmodel.SearchDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseSearchFeedFragment<VM extends BaseViewModel, VD extends StatusResponse>
   extends BaseViewModelFragment<VM, VD> {
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public SearchResultsAdapter contentBinding;
    public String feedType;
    public ArrayList items;
    public Dashboard dashboard;
    public SearchDetailViewModel searchDetailViewModel;
    /**
     * Created with this fragment in the constructor, so it exists before any lifecycle call;
     * postDashboard registers it on the detail view model's status.
     */
    public final DashboardObserver statusObserver;
    public SearchItem searchItem;
    public String searchQuery;

    public BaseSearchFeedFragment() {
        statusObserver =new DashboardObserver(this);
    }

    public abstract androidx.recyclerview.widget.RecyclerView.Adapter onCreate();

    /**
     * The fragment inflates search_list_layout, so its binding is that layout's binding.
     */
    private SearchListLayoutBinding listBinding() {
        return (SearchListLayoutBinding) this.binding;
    }

    public abstract void onDataLoaded(final VD data);

    // 0: loading, 1: list, 2: empty, 3: error with retry, 4: error
    public final void showState(final int state, final String message) {
        // Each view follows its own rule: the progress bar shows only for 0, the list only for 1,
        // and the heading only for 1 when getColumnCount() is 1. For example, showState(3, "No
        // Internet!") hides all three, shows the retry button and fills the error texts.
        int visibility2 = 0;
        listBinding().searchProgressBar.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        listBinding().rv.setVisibility((state == 1) ? View.VISIBLE : View.GONE);
        listBinding().heading.setVisibility((this.getColumnCount() != 1 || state != 1) ? View.GONE : View.VISIBLE);
        // The error panel (3, 4) and the empty panel (2) are views the binding keeps private; its
        // fetchStatus variable shows and hides them.
        listBinding().setFetchStatus(state);
        // visibility2 starts as View.VISIBLE (0) and becomes View.GONE (8) for every state except
        // 3, so only the retryable error shows the button.
        if (state != 3) {
            visibility2 = 8;
        }
        listBinding().buttonTryAgain.setVisibility(visibility2);
        // Applies fetchStatus now rather than on the next frame, so the panels match the state
        // before the texts below are written.
        listBinding().executePendingBindings();
        // A null message leaves the earlier error and empty texts in place; onViewCreated and
        // loadInitialData both pass null.
        if (message != null) {
            listBinding().tvNoInternet.setText(message);
            // The no-content icon view is also private to the binding; errorString binds
            // ic_search_bigicon into it.
            listBinding().setErrorString(message);
            final TextView i = listBinding().tvNoContent;
            i.setText(i.getContext().getString(R.string.search_no_content, new Object[]{message}));
        }
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoped to this fragment's own ViewModelStore; postDashboard dereferences it, so
        // postDashboard must not run before this point.
        this.searchDetailViewModel = new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(),
         this.getDefaultViewModelCreationExtras()).get(SearchDetailViewModel.class);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("query")) {
                this.searchQuery = arguments.getString("query");
            }
            if (arguments.containsKey("type")) {
                this.feedType = arguments.getString("type");
            }
        }
    }

    @Override
    public final void onChanged(final BaseViewModel.ViewModelDto<VD> o) {
        final BaseViewModel.ViewModelDto viewModelDto = (BaseViewModel.ViewModelDto)o;
        // Statuses other than 667 and 668 are ignored, and the current panel stays as it is.
        switch (viewModelDto.getStatus()) {

            case 667:
                // With no payload the observer stays registered, so a later 667 that carries data
                // is still delivered; onNoData does nothing unless a subclass overrides it.
                if (viewModelDto.getData() == null) {
                    this.onNoData();
                    return;
                }
                // The observer is removed before onDataLoaded, so later emissions on status do not
                // deliver the data a second time.
                this.viewModel.status.removeObserver(this);
                this.onDataLoaded((VD) viewModelDto.getData());
                return;
            case 668:
                // An active network gives the generic text and no active network gives the
                // connectivity text. Both use state 3, which shows the retry button.
                if (((ConnectivityManager)this.getContext().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                    showState(3, "Something went wrong!");
                    return;
                }
                showState(3, "No Internet!");
        }

    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The adapter is requested first, so this.adapter is already set when onViewCreated hands
        // it to the list.
        this.adapter=onCreate();
        super.onCreate(bundle);
    }

    public void onNoData() {
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        listBinding().buttonTryAgain.setOnClickListener(new ClickActionListener2(this, 12));
        // A null or empty URL means nothing can be fetched, so the empty panel shows instead of
        // the spinner.
        if (!TextUtils.isEmpty(this.getApiUrl())) {
            showState(0, null);
        }
        else {
            showState(2, null);
        }
        final RecyclerView f = listBinding().rv;
        final androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        f.setLayoutManager(new LinearLayoutManager(f.getContext()));
        f.addItemDecoration(new ListDividerDecoration(f.getContext(), 1));
        f.setAdapter(adapter);
    }

    /**
     * Always shows the loading state first. With an empty URL it starts no fetch and adds no
     * observer, so the spinner stays. Otherwise the fragment observes status as both lifecycle
     * owner and observer, so updates reach onChanged.
     */
    public static void loadInitialData(BaseSearchFeedFragment searchFeedFragment){
        searchFeedFragment.showState(0, null);
        if (!TextUtils.isEmpty(searchFeedFragment.getApiUrl())) {
            searchFeedFragment.viewModel.fetch(searchFeedFragment.getApiUrl());
            searchFeedFragment.viewModel.status.observe(searchFeedFragment, searchFeedFragment);
        }
    }
    /**
     * Picks the arrow from the sign of s. Null or empty gives a transparent ColorDrawable, a
     * positive number gives the green arrow, exactly zero gives no drawable, and a negative or
     * unparsable value gives the red arrow. For example, "1.5" is green, while "-0.2" and "n/a"
     * are red.
     */
    public static void setArrowDrawable(final TextView textView, final String s) {
        final Context context = textView.getContext();
        Drawable drawable = new ColorDrawable(0);
        if (!TextUtils.isEmpty(s)) {
            try {
                if (Float.parseFloat(s) > 0.0f) {
                    drawable = context.getDrawable(R.drawable.ic_green_arrow);
                }
                else {
                    if (Float.parseFloat(s) == 0.0f) {
                        final Drawable drawable2 = null;
                        drawable = drawable2;
                    }
                    else {
                        drawable = context.getDrawable(R.drawable.ic_red_arrow);
                    }
                }
            }
            catch (Exception ex) {
                drawable = context.getDrawable(R.drawable.ic_red_arrow);
            }
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * A positive value gets the gainer green and zero gets the neutral colour. Negative, null or
     * unparsable values keep the loser red, because Float.parseFloat throws on null and on
     * non-numbers.
     */
    public static void setChangeTextColor(final TextView textView, final String s) {
        final Context context = textView.getContext();
        int colorRes = R.color.looser_red_color;
        try {
            if (Float.parseFloat(s) > 0.0f) {
                colorRes = R.color.gainer_green_color;
            }
            else if (Float.parseFloat(s) == 0.0f) {
                colorRes = R.color.color_000000_FFFFFF;
            }
        }
        catch (Exception ex) {
            // values that cannot be parsed keep the loss colour
        }
        textView.setTextColor(context.getColor(colorRes));
    }

    /**
     * Builds a DashboardPost of ids from searchItem and posts it; a null searchItem sends an empty
     * post. Each category is filled only when its list is non-null and non-empty; otherwise that
     * field is left unset.
     */
    public final void postDashboard() {
        final SearchDetailViewModel viewModel = this.searchDetailViewModel;
        final SearchItem searchItem = this.searchItem;
        final DashboardPost dto = new DashboardPost();
        if (searchItem != null) {
            if (searchItem.companies != null && searchItem.companies.size() > 0) {
                final ArrayList<DashboardPostItem> companies = new ArrayList<>();
                for (final BasicItem basicItem : searchItem.companies) {
                    final DashboardPostItem dashboardPostItem = new DashboardPostItem(basicItem.id);
                    // The company type is copied unless it equals the empty string, so a null
                    // cmpType is copied as null.
                    if (!"".equals(basicItem.cmpType)) {
                        dashboardPostItem.companyType = basicItem.cmpType;
                    }
                    companies.add(dashboardPostItem);
                }
                dto.companies = companies;
            }
            if (searchItem.mutualFunds != null && searchItem.mutualFunds.size() > 0) {
                final ArrayList<DashboardPostItem> mutualFunds = new ArrayList<>();
                final Iterator fundIterator = searchItem.mutualFunds.iterator();
                while (fundIterator.hasNext()) {
                    mutualFunds.add(new DashboardPostItem(((BasicItem)fundIterator.next()).id));
                }
                dto.mutualFunds = mutualFunds;
            }
            if (searchItem.commodities != null && searchItem.commodities.size() > 0) {
                final ArrayList<DashboardPostItem> commodities = new ArrayList<>();
                for (final CommodityItem commodityItem : searchItem.commodities) {
                    // The id comes from a BasicItem built from the commodity's symbol and name.
                    final BasicItem basicItem2 = new BasicItem(commodityItem.symbol, commodityItem.name);
                    commodities.add(new DashboardPostItem(basicItem2.id));
                }
                dto.commodities = commodities;
            }
            if (searchItem.forexItems != null && searchItem.forexItems.size() > 0) {
                final ArrayList<DashboardPostItem> currencies = new ArrayList<>();
                final Iterator forexIterator = searchItem.forexItems.iterator();
                while (forexIterator.hasNext()) {
                    currencies.add(new DashboardPostItem(((BasicItem)forexIterator.next()).id));
                }
                dto.currencies = currencies;
            }
        }
        viewModel.postApi("https://api.example/mobile/dashboard", dto);
        // statusObserver, not this fragment, handles this post's status, which keeps it apart from
        // the feed status that onChanged handles.
        this.searchDetailViewModel.status.observe(this, this.statusObserver);
    }

    /**
     * Subclasses return their column count; only a value of 1 lets the heading show in the list
     * state.
     */
    public abstract int getColumnCount();

    @Override
    public void isDbEmpty() {
        loadInitialData(this);
    }

    @Override
    public final void notifySessionReset() {
    }
}
