/*
 * Hosts a recycler list of portfolio holdings, rendering each PortfolioCommonItem with one
 * PortfolioStockLevelItemView in a single column. initView inflates the layout once and calls
 * initUI, which builds a fresh MultiItemRecycleView and adapter and fills them only if items were
 * already supplied through setArrayForListView. refreshListView and toggleListView go through
 * updateListItems, which replaces the adapter parameters and asks the adapter to redraw. The
 * portfolio type and navigation control are read whenever a row renderer is built, so they need to
 * be set before those calls. showListViewProgress and refreshListView swap the progress bar and
 * the list container.
 */
package com.et.reader.views.portfolio;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.activities.R;
import com.et.reader.models.portfolio.PortfolioCommonItem;
import com.et.reader.views.BaseView;
import com.obbenor.recyclerview.MultiItemRecycleView;

import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;

import java.util.ArrayList;

/**
 * The type Portfolio list view.
 */
public class PortfolioListView extends BaseView implements View.OnClickListener {

    /**
     * Root inflated by initView and kept for later calls.
     */
    private View mView;
    private LinearLayout mListLayout;
    protected MultiItemRowAdapter mMultiItemRowAdapter;
    protected AdapterParam mAdapterParam;
    private MultiItemRecycleView mCustomListView;
    private ProgressBar mListViewProgress;
    /**
     * Items shown in the list; also mutated in place by toggleListView.
     */
    private ArrayList<PortfolioCommonItem> arrayListItems;
    private String mPortfolioType;
    protected ArrayList<AdapterParam> mArrListAdapterParam;


    /**
     * Instantiates a new Portfolio list view.
     *
     * @param context the context
     */
    public PortfolioListView(Context context) {
        super(context);
    }

    /**
     * Builds one adapter parameter: the item list with a new row renderer, one column. It attaches
     * the adapter to the list view and puts the populated list view into mListLayout, replacing
     * whatever it held.
     */
    private void addListViewItems() {
        mArrListAdapterParam = new ArrayList<AdapterParam>();

        PortfolioStockLevelItemView pfStockView = new PortfolioStockLevelItemView(mContext);
        pfStockView.setNavigationControl(mNavigationControl);
        pfStockView.setPortfolioType(mPortfolioType);
        mAdapterParam = new AdapterParam(arrayListItems, pfStockView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(mAdapterParam);

        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mCustomListView.setAdapter(mMultiItemRowAdapter);
        mCustomListView.setTmpPullRefreshEnabled(false);

        if (mListLayout != null) {
            mListLayout.removeAllViews();
            mListLayout.addView(mCustomListView.getPopulatedView());
        }

    }

    /**
     * The progress bar is shown here and hidden only by refreshListView. The list is assembled
     * only when a non-empty item list was supplied beforehand.
     */
    private void initUI() {
        mListLayout = (LinearLayout) mView.findViewById(R.id.pfListView);
        mListViewProgress = (ProgressBar) mView.findViewById(R.id.list_view_progress);
        mListViewProgress.setVisibility(View.VISIBLE);
        mCustomListView = new MultiItemRecycleView(mContext);
        mMultiItemRowAdapter = new MultiItemRowAdapter();
        if (arrayListItems != null && arrayListItems.size() > 0) {
            addListViewItems();
        }
    }

    /**
     * Unlike addListViewItems, this does not reattach the list view. It swaps the adapter's
     * parameters, with a newly built row renderer, and notifies the adapter. The null check covers
     * calls made before initView.
     */
    private void updateListItems() {
        mArrListAdapterParam = new ArrayList<AdapterParam>();

        PortfolioStockLevelItemView pfStockView = new PortfolioStockLevelItemView(mContext);
        pfStockView.setNavigationControl(mNavigationControl);
        pfStockView.setPortfolioType(mPortfolioType);
        mAdapterParam = new AdapterParam(arrayListItems, pfStockView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(mAdapterParam);
        if (mMultiItemRowAdapter != null) {
            mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
            mMultiItemRowAdapter.notifyDatahasChanged();
        }

    }

    /**
     * mView is inflated only once, but initUI runs on each call and creates a new list view and
     * adapter each time.
     */
    public View initView() {
        if (mView == null) {
            mView = mInflater.inflate(R.layout.view_portfolio_list, this, true);
        }
        initUI();
        return mView;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Refresh list view.
     *
     * @param arrayListItem the array list item
     */
    public void refreshListView(ArrayList<PortfolioCommonItem> arrayListItem) {
        // The given list is kept by reference, then pushed to the adapter; the progress bar is
        // hidden only when initView has already run.
        arrayListItems = arrayListItem;
        updateListItems();
        if ((mListViewProgress != null) && (mListLayout != null)) {
            mListViewProgress.setVisibility(View.GONE);
            mListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets array for list view.
     *
     * @param pastHoldingArrayItem the past holding array item
     */
    public void setArrayForListView(ArrayList<PortfolioCommonItem> pastHoldingArrayItem) {
        // Only stores the list for the next initView; it does not redraw anything.
        arrayListItems = pastHoldingArrayItem;
    }

    /**
     * Sets portfolio type.
     *
     * @param PortType the portfolio type
     */
    public void setPortfolioType(String PortType) {
        // Passed to each PortfolioStockLevelItemView built afterwards.
        mPortfolioType = PortType;
    }

    /**
     * Show list view progress.
     */
    public void showListViewProgress() {
        // Hides the list while showing progress; does nothing before initView has run.
        if ((mListViewProgress != null) && (mListLayout != null)) {
            mListViewProgress.setVisibility(View.VISIBLE);
            mListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggle list view.
     *
     * @param mToggle the toggle
     */
    public void toggleListView(boolean mToggle) {
        // Sets the toggle flag on every item, so arrayListItems must already be set. The adapter
        // is refreshed only if the list view has been built.
        for (int i = 0; i < arrayListItems.size(); i++) {
            arrayListItems.get(i).setToggle(mToggle);
        }
        if (mCustomListView != null)
            updateListItems();
    }


}
