/*
 * Shows one company's transactions inside a portfolio, such as stock, ETF or mutual-fund units,
 * with header values and ids supplied through the setters before the UI is built. initUiFirstTime
 * wires the views and starts a feed request through FeedManager. The response picks the list
 * matching PortfolioType, fills in dividend rows, and then either builds the list view on first
 * load or refreshes the adapter on later loads. The Edit, Remove and Price/QTY header buttons set
 * flags on every row in the shared lisetItems list and redraw it. Deleting a row goes back through
 * the transationItemDelete callback.
 */
package com.et.reader.fragments.portfolio;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.StockTransationListItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.item.TranstionLevelListItemView;
import com.et.reader.views.portfolio.CustomSpinner;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;

import com.android.volley.VolleyError;
import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PortfolioTransactionFragment extends BasePortfolioFragment implements View.OnClickListener {


    private LinearLayout spinner, addPortfolioImageButton, translistViewLayout;
    private TextView mDateLable, mTypeLable, mNetAmountLable, myNetworthLable, todaysChangeLable, mAllValuesLable, mAddLable, mEditCompany, tvRemoveCompany, tvTransComapnyName, tvPortfolioWorthtext, tvMynetworkh, tvTodayChage;
    private LinearLayout llRemoveStock, llEditStock;
    private ImageView mBack, mRemoveIcon, mEditIcon;
    private Spinner mSpinner;
    private View mView;
    private LinearLayout mProgressBar;
    /**
     * Set through the setters before initUiFirstTime, because initUI reads them straight away to
     * fill the header and choose the feed URL.
     */
    private String mCompanyName, mCurrentValue, mTodayChange, PortfolioType;
    private String Cid, Pid, mfType, mfDividedType;
    /**
     * Edit-or-remove mode flag, flipped by both the Edit and the Remove handlers. onResume sets it
     * back to false together with the button labels.
     */
    private boolean clickSwitch = false;
    private MultiItemRecycleView mCustomListView;
    /**
     * Rows of the current feed. The response handler, the delete callback and the three header
     * toggles all change this same list before calling updateListItems.
     */
    private ArrayList<StockTransationListItem.stockTransactionListObject> lisetItems;
    private AdapterParam mAdapterParam;
    private ArrayList<AdapterParam> mArrListAdapterParam;
    private MultiItemRowAdapter mMultiItemRowAdapter;
    private Button togglePrice;
    /**
     * True means the next Price button press switches rows to price mode. It starts true, so the
     * first press sets priceToggle on every row.
     */
    private boolean isToggled = true;
    /**
     * Created in setListener and handed to each TranstionLevelListItemView, so setListener has to
     * run before a feed response builds the rows.
     */
    private transationItemDelete listner;
    private String mTitle;

    /**
     * Used on the first successful load only. It builds a single one-column AdapterParam over
     * lisetItems, attaches the adapter, installs pull-to-refresh, and places the list's view into
     * translistViewLayout.
     */
    private void addListViewItems() {
        mArrListAdapterParam = new ArrayList<AdapterParam>();

        TranstionLevelListItemView businessView = new TranstionLevelListItemView(
                mContext, listner);
        mAdapterParam = new AdapterParam(lisetItems, businessView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(mAdapterParam);

        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);

        mCustomListView.setAdapter(mMultiItemRowAdapter);

        mCustomListView
                .setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {

                    // A refresh first puts the Edit and Remove buttons back to their idle labels
                    // and icons, then reloads with isUpdate true, so the response goes to
                    // updateListItems instead of building the view again.
                    @Override
                    public void onPulltoRefreshCalled() {
                        // fetch the latest data
                        mEditCompany.setText("Edit");
                        mEditIcon.setVisibility(View.VISIBLE);
                        mEditCompany.setBackgroundColor(Color.TRANSPARENT);
                        tvRemoveCompany.setText("Remove");
                        mRemoveIcon.setVisibility(View.VISIBLE);
                        tvRemoveCompany.setBackgroundColor(Color.TRANSPARENT);
                        if (Pid != null && Cid != null) {
                            // These checks use case-sensitive equals, unlike the equalsIgnoreCase
                            // checks in initUI. Any other type falls through to the MF URL, which
                            // also fills the <DividendType> placeholder.
                            if (PortfolioType.equals("Stock")) {
                                loadFeedData(PortfolioUrlConstants.MF_TRANSATION_LEVEL_STOCK.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", Pid).replace("<Cid>", Cid), true);
                            } else if (PortfolioType.equals("ETF")) {
                                loadFeedData(PortfolioUrlConstants.MF_TRANSATION_LEVEL_ETF.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", Pid).replace("<Cid>", Cid), true);
                            } else {
                                loadFeedData(PortfolioUrlConstants.MF_TRANSATION_LEVEL_MFS.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", Pid).replace("<Cid>", Cid).replace("<DividendType>", mfDividedType), true);
                            }
                        }

                        // The refresh spinner is stopped after a fixed 1000 ms, whether or not the
                        // request has finished by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mCustomListView.pullToRefreshComplete();
                            }
                        }, 1000);
                    }
                });

        // Removing the old children first means the container holds only the newly populated list
        // view.
        if (translistViewLayout != null) {
            translistViewLayout.removeAllViews();
            translistViewLayout.addView(mCustomListView.getPopulatedView());
        }

    }

    /**
     * The five labels feed the adapter, but the ll_level1 block that holds the spinner is hidden
     * in initUI.
     */
    private void bindSpinner() {

        String[] array = { "Stock", "MFS", "ETS", "Fixed Income", "Other Assests" };
        CustomSpinner customSpinner = new CustomSpinner(mContext, array);

        // The listener is attached in a posted runnable, so it is set after setAdapter below has
        // run. Both of its callbacks do nothing.
        mSpinner.post(new Runnable() {
            @Override
            public void run() {
                mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
            }
        });
        mSpinner.setAdapter(customSpinner);
    }

    /**
     * Finds and labels every header view, registers this fragment as the click handler for the
     * add, edit, remove and price buttons, and creates the list view and adapter. It ends by
     * starting the first feed load with isUpdate false.
     */
    private void initUI() {
        mProgressBar = mView.findViewById(R.id.lltransacionlevelProgress);
        mSpinner = (Spinner) mView.findViewById(R.id.portfolio_spinner);
        translistViewLayout = (LinearLayout) mView.findViewById(R.id.pf_transc_ListView_layout);

        llRemoveStock = (LinearLayout) mView.findViewById(R.id.ll_remove_stock);
        llEditStock = (LinearLayout) mView.findViewById(R.id.ll_edit_layout);
        tvRemoveCompany = (TextView) mView.findViewById(R.id.tv_trans_text);
        tvTransComapnyName = (TextView) mView.findViewById(R.id.tv_trans_text_jks);
        tvMynetworkh = (TextView) mView.findViewById(R.id.tv_mynetworkh);
        tvTodayChage = (TextView) mView.findViewById(R.id.tv_today_chage);

        togglePrice = (Button) mView.findViewById(R.id.change_button);

        mRemoveIcon = (ImageView) mView.findViewById(R.id.stock_remove_icon);
        mEditIcon = (ImageView) mView.findViewById(R.id.stock_edit_icon);
        mEditCompany = (TextView) mView.findViewById(R.id.tv_edit_text);

        spinner = (LinearLayout) mView.findViewById(R.id.ll_level1);
        spinner.setVisibility(View.GONE);

        mBack = (ImageView) mView.findViewById(R.id.imgV_back_button);
        tvPortfolioWorthtext = (TextView) mView.findViewById(R.id.tv_portfolio_worthtext);

        // This is the same view id as tvPortfolioWorthtext, so the "Current Value" text set later
        // replaces "MY NETWORTH".
        myNetworthLable = (TextView) mView.findViewById(R.id.tv_portfolio_worthtext);
        todaysChangeLable = (TextView) mView.findViewById(R.id.tv_portfolio_changetext);
        mAllValuesLable = (TextView) mView.findViewById(R.id.all_values_lable);
        mDateLable = (TextView) mView.findViewById(R.id.commodity_button);
        mTypeLable = (TextView) mView.findViewById(R.id.price_button);
        mNetAmountLable = (TextView) mView.findViewById(R.id.changepercent_button);
        mAddLable = (TextView) mView.findViewById(R.id.tv_add);

        addPortfolioImageButton = (LinearLayout) mView.findViewById(R.id.ll_main_right);

        addPortfolioImageButton.setOnClickListener(this);
        llEditStock.setOnClickListener(this);
        llRemoveStock.setOnClickListener(this);
        togglePrice.setOnClickListener(this);

        mCustomListView = new MultiItemRecycleView(mContext);
        mMultiItemRowAdapter = new MultiItemRowAdapter();

        mDateLable.setText("Date");
        mTypeLable.setText("Type");
        mNetAmountLable.setText("Net Amount");
        mEditCompany.setText("Edit");
        tvRemoveCompany.setText("Remove");
        togglePrice.setText("Price");

        myNetworthLable.setText("MY NETWORTH");
        todaysChangeLable.setText("TODAY'S CHANGE");
        mAddLable.setText("ADD");
        mAllValuesLable.setText("(All Values in Rs)");
        tvPortfolioWorthtext.setText("Current Value");
        tvMynetworkh.setText(ETJsonParser.NumbertoModel(mCurrentValue));
        tvMynetworkh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign, 0, 0, 0);

        String todaysChange = ETJsonParser.NumbertoModel(mTodayChange);

        // If the formatted change holds no '-' it is shown green with the plain rupee icon.
        // Otherwise substring(1) drops the first character, so a leading minus as in -12.5 shows
        // as 12.5 in red with the negative icon.
        if (todaysChange.indexOf('-') == -1) {
            tvTodayChage.setText(todaysChange);
            tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
            tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green, 0, 0, 0);
        } else {
            tvTodayChage.setText(todaysChange.substring(1));
            tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
            tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg, 0, 0, 0);
        }
        tvTransComapnyName.setText(mCompanyName);

        // The URL template placeholders are filled with the ticket id and the portfolio and
        // company ids. No request is made unless both Pid and Cid are set. Types other than Stock
        // or ETF, ignoring case, use the MF template.
        if (Pid != null && Cid != null) {
            if (PortfolioType.equalsIgnoreCase("Stock")) {
                loadFeedData(PortfolioUrlConstants.MF_TRANSATION_LEVEL_STOCK.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", Pid).replace("<Cid>", Cid), false);
            } else if (PortfolioType.equalsIgnoreCase("ETF")) {
                loadFeedData(PortfolioUrlConstants.MF_TRANSATION_LEVEL_ETF.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", Pid).replace("<Cid>", Cid), false);
            } else {
                loadFeedData(PortfolioUrlConstants.MF_TRANSATION_LEVEL_MFS.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", Pid).replace("<Cid>", Cid).replace("<DividendType>", mfDividedType), false);
            }
        }
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true only when the first date is strictly
     * later, so equal dates give false.
     */
    private boolean isDateAfter(String dateString1, String dateString2) {

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = sdf.parse(dateString1);
            date2 = sdf.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date1.compareTo(date2) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queues one request whose result is parsed into StockTransationListItem. isUpdate chooses
     * between building the list view and refreshing the adapter that already exists. Both the
     * success and the error path hide the progress bar.
     */
    private void loadFeedData(String inputUrl, final boolean isUpdate) {

        FeedParams params = new FeedParams(inputUrl, StockTransationListItem.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object feed) {

                            if (mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }

                            // A non-null response of another type is passed to feedErrorMsg, the
                            // same as a network error.
                            if (feed != null && feed instanceof StockTransationListItem) {
                                StockTransationListItem tempobj = (StockTransationListItem) feed;
                                // Stock and ETF are matched ignoring case, and every other type
                                // reads the MF transaction list.
                                if (PortfolioType.equalsIgnoreCase("ETF")) {
                                    lisetItems = tempobj.getETFTransactionList();
                                } else if (PortfolioType.equalsIgnoreCase("Stock")) {
                                    lisetItems = tempobj.getStockTransactionList();
                                } else {
                                    lisetItems = tempobj.getMFTransactionList();
                                }

                            // Each DIVIDEND row has its quantity replaced by the holding worked
                            // out from the rows dated before it, so the row can show the units the
                            // dividend applied to.
                            for (int i = 0; lisetItems != null && i < lisetItems.size(); i++) {

                                if (lisetItems.get(i) != null && lisetItems.get(i).getTt() != null && lisetItems.get(i).getTt().equalsIgnoreCase("DIVIDEND")) {
                                    lisetItems.get(i).setQua(setDividentAmouts(lisetItems.get(i).getTd(), lisetItems));
                                }
                            }
                            // An empty or missing list leaves the screen unchanged. Nothing is
                            // built or redrawn.
                            if (lisetItems != null && lisetItems.size() > 0) {
                                if (!isUpdate) {
                                    addListViewItems();
                                } else {
                                    updateListItems();
                                }
                            }
                        } else {
                                ((BaseActivity) mContext).feedErrorMsg(feed);

                        }
                    }

                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        }
        );
        FeedManager.getInstance().queueJob (params ) ;
    }


    /**
     * Works out the units held just before the given dividend date. It adds BUY quantities and
     * subtracts SELL quantities for rows dated strictly earlier, skips DIVIDEND rows, and returns
     * the total as a double string. Example: an earlier BUY of 10 and an earlier SELL of 4 give 10
     * - 4 = 6, returned as "6.0". A BUY on the same day as the dividend is not counted.
     */
    private String setDividentAmouts(String date, ArrayList<StockTransationListItem.stockTransactionListObject> list) {
        double DividendAMounts = 0.0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getTt() != null && isDateAfter(date, list.get(i).getTd())) {
                if (list.get(i).getTt() != null) {
                    if (list.get(i).getTt().equalsIgnoreCase("SELL")) {
                        DividendAMounts = DividendAMounts - Double.parseDouble(list.get(i).getQua());
                    } else if (list.get(i).getTt().equalsIgnoreCase("BUY")) {
                        DividendAMounts = DividendAMounts + Double.parseDouble(list.get(i).getQua());
                    } else if (list.get(i).getTt().equalsIgnoreCase("DIVIDEND")) {
                    }
                }
            }
        }

        return DividendAMounts + "";
    }

    /**
     * Does nothing here. Reloading goes through the pull-to-refresh listener set in
     * addListViewItems.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * Creates the row-delete callback. It removes the tapped object from lisetItems and redraws
     * the list through updateListItems.
     */
    private void setListener() {
        listner = new transationItemDelete() {

            @Override
            public void clikedDeleteButton(StockTransationListItem.stockTransactionListObject object) {
                try {

                    lisetItems.remove(object);
                    // When the last row is deleted, a placeholder whose company id is
                    // "Arrayisnull" is added, so the adapter still gets one row to render.
                    if (lisetItems.size() < 1) {
                        StockTransationListItem.stockTransactionListObject tempObject = new StockTransationListItem.stockTransactionListObject();
                        tempObject.setCompanyId("Arrayisnull");
                        lisetItems.add(tempObject);
                    }
                    updateListItems();
                } catch (Exception e) {

                }

            }
        };
    }

    /**
     * Rebuilds the adapter params around the current lisetItems and notifies the adapter. Unlike
     * addListViewItems, it does not touch the container view, so the list must already have been
     * attached.
     */
    private void updateListItems() {
        mArrListAdapterParam = new ArrayList<AdapterParam>();

        TranstionLevelListItemView businessView = new TranstionLevelListItemView(
                mContext, listner);
        mAdapterParam = new AdapterParam(lisetItems, businessView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(mAdapterParam);

        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);


        mMultiItemRowAdapter.notifyDatahasChanged();
    }

    /**
     * The layout is inflated only once and reused when the view is created again. A screen view is
     * tracked on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mView == null)
            mView = inflater.inflate(R.layout.fragment_portfolio_transaction, null);

        sendPAgeViewAnalytics();

        return mView;
    }

    /**
     * Runs initUI first, because it finds the views and reads the values from the setters.
     * setListener follows so the delete callback exists before rows are built.
     */
    @Override
    public void initUiFirstTime() {
        initUI();
        setListener();
        setActionBar();
        bindSpinner();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the add screen for this same portfolio and company with the company picker
            // hidden. The add type is set only for exact matches of "Stock", "MFs" or "ETF". For
            // MFs the fund type and dividend type are passed on as well.
            case R.id.ll_main_right:
                AddPortfolioFragment addPortfolioFragment = new AddPortfolioFragment();
                addPortfolioFragment.setNavigationControl(navigationControl);
                addPortfolioFragment.setmPortfolioId(Pid);
                addPortfolioFragment.setHideCompany("true");
                addPortfolioFragment.setmCompId(Cid);



                if (PortfolioType.equals("Stock")) {
                    addPortfolioFragment.setAddType("Stock");
                } else if (PortfolioType.equals("MFs")) {
                    addPortfolioFragment.setAddType("MFs");
                    addPortfolioFragment.setMfType(mfType);
                    addPortfolioFragment.setMfDividendType(mfDividedType);
                } else if (PortfolioType.equals("ETF")) {
                    addPortfolioFragment.setAddType("ETF");
                }

                ((BaseActivity) mContext)
                        .changeFragment(addPortfolioFragment);
                break;
            // Entering edit mode marks every row removable and editable and turns the button into
            // a yellow "Done". Leaving it clears remove but keeps edit set to true. The header
            // changes repeat for each row but end in the same state.
            case R.id.ll_edit_layout:
                clickSwitch = !clickSwitch;
                // Remove action should be in edit mode
                if (lisetItems != null && lisetItems.size() > 0) {
                    for (int i = 0; i < lisetItems.size(); i++) {
                        if (clickSwitch) {
                            lisetItems.get(i).setRemove(true);
                            lisetItems.get(i).setEdit(true);
                            mEditCompany.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appYellowColor));
                            mEditCompany.setText("Done");
                            mEditIcon.setVisibility(View.GONE);

                            llRemoveStock.setBackgroundColor(Color.TRANSPARENT);
                            tvRemoveCompany.setText("Remove");
                            tvRemoveCompany.setBackgroundColor(Color.TRANSPARENT);
                            mRemoveIcon.setVisibility(View.VISIBLE);

                        } else {
                            lisetItems.get(i).setRemove(false);
                            lisetItems.get(i).setEdit(true);
                            mEditCompany.setText("Edit");
                            mEditIcon.setVisibility(View.VISIBLE);
                            mEditCompany.setBackgroundColor(Color.TRANSPARENT);
                            llRemoveStock.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                    updateListItems();
                }
                break;
            // Remove mode marks every row removable but not editable and shows "Done" on the
            // Remove button. Turning it off clears both flags and restores the Remove label and
            // icon.
            case R.id.ll_remove_stock:
                clickSwitch = !clickSwitch;
                if (lisetItems != null && lisetItems.size() > 0) {
                    for (int i = 0; i < lisetItems.size(); i++) {
                        if (clickSwitch) {
                            lisetItems.get(i).setRemove(true);
                            lisetItems.get(i).setEdit(false);
                            tvRemoveCompany.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appYellowColor));
                            tvRemoveCompany.setText("Done");

                            mEditCompany.setText("Edit");
                            mEditIcon.setVisibility(View.VISIBLE);
                            mEditCompany.setBackgroundColor(Color.TRANSPARENT);
                            mRemoveIcon.setVisibility(View.GONE);
                        } else {
                            lisetItems.get(i).setRemove(false);
                            lisetItems.get(i).setEdit(false);
                            tvRemoveCompany.setText("Remove");
                            tvRemoveCompany.setBackgroundColor(Color.TRANSPARENT);
                            mRemoveIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    updateListItems();
                }

                break;
            // Puts every row into price mode or quantity mode to match isToggled, then shows the
            // other mode's name on the button. For example, the first press sets rows to price and
            // the label to "QTY". If lisetItems is null, the press does nothing.
            case R.id.change_button:

                if (lisetItems == null) {
                    break;
                }
                for (int i = 0; i < lisetItems.size(); i++) {
                    if (isToggled) {
                        lisetItems.get(i).setPriceToggle(true);
                    } else {
                        lisetItems.get(i).setPriceToggle(false);
                    }
                }

                if (isToggled) {
                    togglePrice.setText("QTY");
                } else {
                    togglePrice.setText("Price");
                }

                isToggled = !isToggled;
                updateListItems();
        }
    }

    /**
     * Going back to this screen always leaves edit or remove mode and restores both button labels,
     * icons and backgrounds. The row flags are left as they were.
     */
    @Override
    public void onResume() {
        super.onResume();

        clickSwitch = false;
        mEditCompany.setText("Edit");
        mEditIcon.setVisibility(View.VISIBLE);
        mEditCompany.setBackgroundColor(Color.TRANSPARENT);
        tvRemoveCompany.setText("Remove");
        mRemoveIcon.setVisibility(View.VISIBLE);
        tvRemoveCompany.setBackgroundColor(Color.TRANSPARENT);

    }

    public void setmCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public void setmCurrentValue(String mCurrentValue) {
        this.mCurrentValue = mCurrentValue;
    }

    public void setmTodayChange(String mTodayChange) {
        this.mTodayChange = mTodayChange;
    }

    public void setMfType(String mfType) {
        this.mfType = mfType;
    }

    public void setMfDividedType(String mfDividedType) {
        this.mfDividedType = mfDividedType;
    }

    public void setCid(String cid) {
        Cid = cid;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    public void setPortfolioType(String portfolioType) {
        PortfolioType = portfolioType;
    }


    /**
     * Callback handed to each transaction row view, which calls it with the row object whose
     * delete control was pressed. setListener supplies the single implementation.
     */
    public interface transationItemDelete {
        public void clikedDeleteButton(StockTransationListItem.stockTransactionListObject object);

    }


    @Override
    public void setActionBar() {
        super.setActionBar();

        ((BaseActivity) mContext)
                .setToolbarBackButtonEnabled(true);


        // The title is chosen by exact match on "Stock", "MFs" or "ETF". An empty or null type
        // shows "PORTFOLIO".
        if(!TextUtils.isEmpty(PortfolioType)){
            if("Stock".equals(PortfolioType)){
                mTitle = "STOCK";
            }else if("MFs".equals(PortfolioType)){
                mTitle = "MF";
            }
            else if("ETF".equals(PortfolioType)){
                mTitle = "ETF";
            }
            ((BaseActivity) mContext)
                    .setToolbarTitle(mTitle);
        }else{
            ((BaseActivity) mContext)
                    .setToolbarTitle("PORTFOLIO");
        }




    }

    /**
     * Reports a screen path built from the parent and current sections with "/transactions" added,
     * along with portfolio properties for both analytics back-ends.
     */
    private void sendPAgeViewAnalytics() {
        AnalyticsScreenViewModel screenViewModel = new AnalyticsScreenViewModel(
                navigationControl.getParentSection() + "/"
                        + navigationControl.getCurrentSection() + "/transactions",
                AnalyticsUtil
                        .getSeldeLixProperties("portfolio"),
                FirebaseAnalyticsManager.getInstance().
                        getGa4ScreenViewMandatoryProperties("portfolio", "portfolio")
        );

        AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

}
