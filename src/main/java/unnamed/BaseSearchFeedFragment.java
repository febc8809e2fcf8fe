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
   extends BaseViewModelFragment<VM, VD> implements SearchStatusListener {
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public SearchResultsAdapter contentBinding;
    public String feedType;
    public ArrayList items;
    public Dashboard dashboard;
    public SearchDetailViewModel searchDetailViewModel;
    public final DashboardObserver statusObserver;
    public SearchItem searchItem;
    public String searchQuery;

    public BaseSearchFeedFragment() {
        statusObserver =new DashboardObserver(this);
    }

    public abstract androidx.recyclerview.widget.RecyclerView.Adapter onCreate();

    public abstract void onDataLoaded(final VD data);

    // 0: loading, 1: list, 2: empty, 3: error with retry, 4: error
    public final void showState(final int state, final String message) {
        int visibility2 = 0;
        this.binding.h.setVisibility(state == 0 ? 0 : 8);
        this.binding.f.setVisibility((state == 1) ? 0 : 8);
        this.binding.d.setVisibility((this.getColumnCount() != 1 || state != 1) ? 8 : 0);
        this.binding.c.setVisibility((state == 3 || state == 4) ? 0 : 8);
        if (state != 3) {
            visibility2 = 8;
        }
        this.binding.b.setVisibility(visibility2);
        this.binding.e.setVisibility((state == 2) ? 0 : 8);
        if (message != null) {
            this.binding.j.setText(message);
            final ImageView g = this.binding.g;
            g.setImageDrawable(g.getContext().getDrawable(R.drawable.ic_search_bigicon));
            final TextView i = this.binding.i;
            i.setText(i.getContext().getString(R.string.search_no_content, new Object[]{message}));
        }
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.searchDetailViewModel = (SearchDetailViewModel)ViewModelProvider.G(new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(),
         this.getDefaultViewModelCreationExtras()), Reflection.a.b(SearchDetailViewModel.class));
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
    public final void onChanged(final Object o) {
        final BaseViewModel.ViewModelDto viewModelDto = (BaseViewModel.ViewModelDto)o;
        switch (viewModelDto.getStatus()) {

            case 667:
                if (viewModelDto.getData() == null) {
                    this.onNoData();
                    return;
                }
                this.viewModel.status.removeObserver(this);
                this.onDataLoaded((VD) viewModelDto.getData());
                return;
            case 668:
                if (((ConnectivityManager)this.getContext().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                    showState(3, "Something went wrong!");
                    return;
                }
                showState(3, "No Internet!");
        }

    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.adapter=onCreate();
        super.onCreate(bundle);
    }

    public void onNoData() {
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.b.setOnClickListener(new ClickActionListener2(this, 12));
        if (!TextUtils.isEmpty(this.getApiUrl())) {
            showState(0, null);
        }
        else {
            showState(2, null);
        }
        final RecyclerView f = this.binding.f;
        final androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        f.setLayoutManager(new LinearLayoutManager(f.getContext()));
        f.i(new ListDividerDecoration(f.getContext(), 1));
        f.setAdapter(adapter);
    }

    public static void loadInitialData(BaseSearchFeedFragment searchFeedFragment){
        searchFeedFragment.showState(0, null);
        if (!TextUtils.isEmpty(searchFeedFragment.getApiUrl())) {
            searchFeedFragment.viewModel.fetch(searchFeedFragment.getApiUrl());
            searchFeedFragment.viewModel.status.observe(searchFeedFragment, searchFeedFragment);
        }
    }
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

    public final void postDashboard() {
        final SearchDetailViewModel viewModel = this.searchDetailViewModel;
        final SearchItem searchItem = this.searchItem;
        final DashboardPost dto = new DashboardPost();
        if (searchItem != null) {
            if (searchItem.companies != null && searchItem.companies.size() > 0) {
                final ArrayList<DashboardPostItem> companies = new ArrayList<>();
                for (final BasicItem basicItem : searchItem.companies) {
                    final DashboardPostItem dashboardPostItem = new DashboardPostItem(basicItem.id);
                    if ("".equals(basicItem.companyType)) {
                        dashboardPostItem.companyType = "";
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
        this.searchDetailViewModel.status.observe(this, this.statusObserver);
    }

    public abstract int getColumnCount();

    @Override
    public void isDbEmpty() {
        initApi();
    }

    @Override
    public final void notifySessionReset() {
    }
}
