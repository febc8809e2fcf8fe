/*
 * Shows one portfolio's net worth and today's change, and a three-row breakdown of stocks, MFs and
 * ETFs. A spinner switches between the user's portfolios, and a popup creates a new one. onResume
 * and pull-to-refresh call loadFeed, which builds a dashboard URL from the session ticket and the
 * current portfolio id. On a parsed response it stores the root item, finds the spinner position
 * for that id, rebuilds the spinner, refills arrayListItems through initArrayItem and notifies the
 * adapter. A created portfolio triggers another loadFeed, and the static helpers expose private
 * fields and methods by instance.
 */
package com.et.reader.fragments.portfolio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.SpinnerAdapter;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.ActionBarItem;
import com.et.reader.models.portfolio.PortFolioRootItem;
import com.et.reader.models.portfolio.PortfolioLevelCommonModel;
import com.et.reader.models.portfolio.PortfoliosObject;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.portfolio.PortfolioIndividualItemView;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;

import com.android.volley.VolleyError;
import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;

import java.util.ArrayList;

public class PortfolioLevelFragment extends BasePortfolioFragment {
    /**
     * Root view, inflated once in onCreateView and returned again on later calls, so the other
     * view fields found by InitUI stay tied to it.
     */
    private View mView;
    private LinearLayout mllActionEditWatchlist;
    private LinearLayout mSpnLayout, mListLayout;
    private Spinner mSpinner;
    private TextView tvMynetworkh, tvTodayChage, myNetworthLable, todaysChangeLable, createPortfolioLable;
    private TextView mCurrentValueLable, mTodaysChangeLable, mAllValuesLable,mPortfolioLable;

    private MultiItemRecycleView mCustomListView;

    /**
     * The same list object is passed to AdapterParam in addListViewItems, and initArrayItem clears
     * and refills it in place rather than assigning a new list.
     */
    private ArrayList<PortfolioLevelCommonModel> arrayListItems = new ArrayList<>();
    protected AdapterParam mAdapterParam;
    protected MultiItemRowAdapter mMultiItemRowAdapter;
    protected ArrayList<AdapterParam> mArrListAdapterParam;

    /**
     * Last parsed dashboard response; null until the first loadFeed succeeds, so initArrayItem
     * checks every level of it before use.
     */
    private PortFolioRootItem portfolioRootItems;
    /**
     * Index into the dashboard's portfolio list; it selects the portfolio initArrayItem shows and
     * the spinner's selected entry.
     */
    private int portfolioItemPosition;
    private SpinnerAdapter mSpinnerAdapter = null;
    /**
     * Portfolio id sent as the <Pid> value of the dashboard URL; set from outside before loading,
     * replaced by spinner selection, and turned into an empty string by loadFeed when unset.
     */
    private String rootPortFolioItemID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setGaValues("individual");
        // Only the first call inflates; later calls hand back the same cached hierarchy.
        if (mView == null) {
            mView = inflater.inflate(R.layout.portfolio_level_screen, null);
        }
        return mView;
    }

    @Override
    public void initUiFirstTime() {
        // InitUI must run first, because addListViewItems adds the list view into mListLayout,
        // which InitUI looks up.
        InitUI();

        addListViewItems();
    }

    private void addListViewItems() {
        mCustomListView = new MultiItemRecycleView(mContext);

        mArrListAdapterParam = new ArrayList<AdapterParam>();
        mMultiItemRowAdapter = new MultiItemRowAdapter();

        BaseItemView itemView = new PortfolioIndividualItemView(mContext);
        if (navigationControl != null) {
            navigationControl.setParentSection(navigationControl.getParentSection());
        }
        itemView.setNavigationControl(navigationControl);

        // One item view and one column, so each PortfolioLevelCommonModel in arrayListItems is
        // drawn as a full-width PortfolioIndividualItemView row.
        mAdapterParam = new AdapterParam(arrayListItems, itemView);
        mAdapterParam.setNumOfColumn(1);
        mArrListAdapterParam.add(mAdapterParam);

        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);

        mCustomListView.setAdapter(mMultiItemRowAdapter);

        if (mListLayout != null) {
            // Clears any earlier list view so repeated setup leaves exactly one list in the
            // layout.
            mListLayout.removeAllViews();
            mListLayout.addView(mCustomListView.getPopulatedView());
        }

        // A pull both records a screen view and reloads the dashboard; loadFeed's listeners end
        // the refresh animation.
        mCustomListView.setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {
            @Override
            public void onPulltoRefreshCalled() {
                setGaValues("individual");
                loadFeed();
            }
        });
    }

    /**
     * Looks views up in mView, so onCreateView must have run; sets fixed label texts and makes the
     * edit action open the create-portfolio popup.
     */
    public void InitUI() {
        mSpinner = (Spinner) mView.findViewById(R.id.watchlist_spinner);
        mllActionEditWatchlist = (LinearLayout) mView.findViewById(R.id.ll_action_edit_watchlist);
        mSpnLayout = (LinearLayout) mView.findViewById(R.id.portfolio_level_progress);
        mListLayout = (LinearLayout) mView.findViewById(R.id.portfolio_level_list_layout);
        tvMynetworkh = (TextView) mView.findViewById(R.id.tv_mynetworkh);
        tvTodayChage = (TextView) mView.findViewById(R.id.tv_today_chage);
        myNetworthLable = (TextView) mView.findViewById(R.id.tv_portfolio_worthtext);
        todaysChangeLable = (TextView) mView.findViewById(R.id.tv_portfolio_changetext);
        createPortfolioLable = (TextView) mView.findViewById(R.id.create_portfolio_lable);
        mPortfolioLable = (TextView) mView.findViewById(R.id.tv_portfolio_name);
        mCurrentValueLable = (TextView) mView.findViewById(R.id.tv_portfolio_cv);
        mTodaysChangeLable = (TextView) mView.findViewById(R.id.tv_portfolio_change);
        mAllValuesLable = (TextView) mView.findViewById(R.id.all_values_lable);

        myNetworthLable.setText("MY NETWORTH");
        todaysChangeLable.setText("TODAY'S CHANGE");
        createPortfolioLable.setText("Create Portfolio");
        mPortfolioLable.setText("PORTFOLIO");
        mCurrentValueLable.setText("Current Value");
        mTodaysChangeLable.setText("TODAY'S CHANGE");
        mAllValuesLable.setText("(All Values in Rs)");
        mllActionEditWatchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showPopView();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The id only takes effect on the next loadFeed, which onResume calls.
     */
    public void setRootPortFolioItemID(String rootPortFolioItemID) {
        this.rootPortFolioItemID = rootPortFolioItemID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the dashboard, so a portfolio created or changed elsewhere shows up
        // on return.
        loadFeed();
    }

    /**
     * Builds the screen name as parent section plus slash plus the given name; with parent section
     * "portfolio/dashboard" and "individual" the name is "portfolio/dashboard/individual", and
     * with no navigation control it is just "individual".
     */
    private void setGaValues(String currentScreen) {
        String parentSection = "";
        if (navigationControl != null) {
            parentSection = navigationControl.getParentSection() + "/";
        }
        String screenName = parentSection + currentScreen;
        AnalyticsScreenViewModel model = new AnalyticsScreenViewModel(screenName, AnalyticsUtil.getSeldeLixProperties("portfolio"), FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("portfolio", "portfolio"));
        AnalyticsTracker.getInstance().trackScreenView(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Builds one spinner entry per portfolio, headed by its name; loadFeed only calls this after
     * checking the portfolio list is non-empty.
     */
    private void setSpinnerAdapter() {
        ArrayList<ActionBarItem> itemList = new ArrayList<>();
        for (int i = 0; i < portfolioRootItems.getdashBoard().getPortfolios().size(); i++) {
            ActionBarItem itemBar = new ActionBarItem();
            itemBar.setFavourite(false);
            itemBar.setShare(false);
            itemBar.setSearch(true);
            itemBar.setHeading(portfolioRootItems.getdashBoard().getPortfolios().get(i).getPortfolio().getName());
            itemList.add(itemBar);
        }
        mSpinnerAdapter = new SpinnerAdapter(mContext, itemList, true, R.color.market_row_item);
        mSpinner.setAdapter(mSpinnerAdapter);

        // Listener is attached after the initial selection so it does not fire for it
        mSpinner.post(new Runnable() {
            @Override
            public void run() {
                mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        setGaValues("individual");
                        portfolioItemPosition = position;
                        // Keeps the id in step with the selection so the next loadFeed asks for
                        // the same portfolio and keeps it selected.
                        rootPortFolioItemID = portfolioRootItems.getdashBoard().getPortfolios().get(position).getPortfolio().getPortfolioId();
                        initArrayItem();
                        updateListItems();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }

                });
            }
        });
        // Runs synchronously, before the posted runnable attaches the listener.
        mSpinner.setSelection(portfolioItemPosition);
    }

    /**
     * Shows the add-portfolio popup; Save queues a create request and Cancel only closes the
     * popup.
     */
    private void showPopView() {
        setGaValues("portfolio/create");
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = vi.inflate(R.layout.watchlist_pop_view, null);
        Button btnCancel = (Button) popView.findViewById(R.id.btn_hide_watchlist_popup);
        final EditText inputWatchlistName = (EditText) popView.findViewById(R.id.input_watchlist_name);
        inputWatchlistName.setHint("Add Portfolio Name");

        TextView tvPopHeading = (TextView) popView.findViewById(R.id.pop_heading);
        tvPopHeading.setText("Add Portfolio");
        TextView txtSave = (TextView) popView.findViewById(R.id.btn_create_watchlist);
        txtSave.setText("Save");
        Utils.showDimBGPopView(mContext, popView);

        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name that is empty or only whitespace is rejected. Only the trimmed text is
                // checked; the name as typed, URL-encoded, is what goes into the URL.
                if (!TextUtils.isEmpty(inputWatchlistName.getText().toString().trim())) {
                    // Ticket comes from stored storage first, then from the SSO session, and falls
                    // back to an empty string.
                    String ticketId = Utils.getTicketId();
                    if (!Utils.isNotNull(ticketId)) {
                        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null && TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession() != null) {
                            ticketId = TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId();
                        } else {
                            ticketId = "";
                        }
                    }
                    // The ticket and the encoded name are substituted into the create template's
                    // placeholders.
                    String url = PortfolioUrlConstants.PORTFOLIO_CREATE.replace("<TicketId>", ticketId).replace("<PortfolioName>", Uri.encode(inputWatchlistName.getText().toString()));
                    callSubmitFeed(url);
                    // The popup closes as soon as the request is queued, before any response;
                    // outcome is reported by snackbar.
                    Utils.cancelPopView();
                } else {
                    ((BaseActivity) mContext).showMessageSnackbar("Portfolio name cannot be blank.");
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.cancelPopView();
            }
        });
    }

    /**
     * Reads the portfolio at portfolioItemPosition; when the dashboard or its list is missing or
     * empty, the header views and arrayListItems are left as they were.
     */
    private void initArrayItem() {
        PortfoliosObject portfoliosObject = null;
        if (portfolioRootItems != null && portfolioRootItems.getdashBoard() != null && portfolioRootItems.getdashBoard().getPortfolios() != null && portfolioRootItems.getdashBoard().getPortfolios().size() > 0) {
            portfoliosObject = portfolioRootItems.getdashBoard().getPortfolios().get(portfolioItemPosition);
        }
        if (portfoliosObject != null) {
            // An empty valuation leaves the previous net-worth text in place.
            if (!TextUtils.isEmpty(portfoliosObject.getCurrentValuationInWords())) {
                tvMynetworkh.setText(portfoliosObject.getCurrentValuationInWords());
            }
            tvMynetworkh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign, 0, 0, 0);
            // Any '-' in the formatted change marks it negative; the first character is then
            // dropped, so "-1250" would show as "1250" in red with the negative rupee icon, while
            // "1250" shows green.
            String tglaNumModel = ETJsonParser.NumbertoModel(portfoliosObject.getTgla());
            if (!TextUtils.isEmpty(tglaNumModel)) {
                if (tglaNumModel.indexOf("-") == -1) {
                    tvTodayChage.setText(tglaNumModel);
                    tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
                    tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green, 0, 0, 0);
                } else {
                    tvTodayChage.setText(tglaNumModel.substring(1));
                    tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
                    tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg, 0, 0, 0);
                }
            }
            // Cleared in place so the adapter, which was given this list, sees the new rows.
            arrayListItems.clear();
            String[] itemName = {"STOCKS", "MFs", "ETFs"};
            // Always three rows: index 0 uses getSacd for stocks, 1 getMacd for MFs, 2 getEacd for
            // ETFs; a missing part leaves that row's cv and tgla unset, and every row gets the
            // current pid and portfolio name.
            for (int i = 0; i < 3; i++) {
                PortfolioLevelCommonModel portfolioLevelCommonModel = new PortfolioLevelCommonModel();
                portfolioLevelCommonModel.setPosition(i);
                if (i == 0) {
                    portfolioLevelCommonModel.setName(itemName[i]);
                    if (portfoliosObject.getSacd() != null && !TextUtils.isEmpty(portfoliosObject.getSacd().getCv())) {
                        portfolioLevelCommonModel.setCv(portfoliosObject.getSacd().getCv());
                    }
                    if (portfoliosObject.getSacd() != null && !TextUtils.isEmpty(portfoliosObject.getSacd().getTgla())) {
                        portfolioLevelCommonModel.setTgla(portfoliosObject.getSacd().getTgla());
                    }
                    portfolioLevelCommonModel.setPid(rootPortFolioItemID);
                    if (portfoliosObject.getPortfolio() != null && !TextUtils.isEmpty(portfoliosObject.getPortfolio().getName())) {
                        portfolioLevelCommonModel.setPortfolioName(portfoliosObject.getPortfolio().getName());
                    }
                } else if (i == 1) {
                    portfolioLevelCommonModel.setName(itemName[i]);
                    if (portfoliosObject.getMacd() != null && !TextUtils.isEmpty(portfoliosObject.getMacd().getCv())) {
                        portfolioLevelCommonModel.setCv(portfoliosObject.getMacd().getCv());
                    }
                    if (portfoliosObject.getMacd() != null && !TextUtils.isEmpty(portfoliosObject.getMacd().getTgla())) {
                        portfolioLevelCommonModel.setTgla(portfoliosObject.getMacd().getTgla());
                    }
                    portfolioLevelCommonModel.setPid(rootPortFolioItemID);
                    if (portfoliosObject.getPortfolio() != null && !TextUtils.isEmpty(portfoliosObject.getPortfolio().getName())) {
                        portfolioLevelCommonModel.setPortfolioName(portfoliosObject.getPortfolio().getName());
                    }
                } else if (i == 2) {
                    portfolioLevelCommonModel.setName(itemName[i]);
                    if (portfoliosObject.getEacd() != null && !TextUtils.isEmpty(portfoliosObject.getEacd().getCv())) {
                        portfolioLevelCommonModel.setCv(portfoliosObject.getEacd().getCv());
                    }
                    if (portfoliosObject.getEacd() != null && !TextUtils.isEmpty(portfoliosObject.getEacd().getTgla())) {
                        portfolioLevelCommonModel.setTgla(portfoliosObject.getEacd().getTgla());
                    }
                    portfolioLevelCommonModel.setPid(rootPortFolioItemID);
                    if (portfoliosObject.getPortfolio() != null && !TextUtils.isEmpty(portfoliosObject.getPortfolio().getName())) {
                        portfolioLevelCommonModel.setPortfolioName(portfoliosObject.getPortfolio().getName());
                    }
                }
                arrayListItems.add(portfolioLevelCommonModel);
            }
        }
    }

    private void callSubmitFeed(String url) {
        // Uri.encode already turns spaces in the name into %20; this step covers spaces elsewhere
        // in the built URL.
        url = url.replace(" ", "%20");
        FeedParams feedParams = new FeedParams(url, String.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                // Any String response counts as success; the dashboard is reloaded so the new
                // portfolio reaches the spinner.
                if (response != null && (response instanceof String)) {
                    ((BaseActivity) mContext).showMessageSnackbar("Portfolio has been successfully created.");
                    loadFeed();
                } else {
                    ((BaseActivity) mContext).feedErrorMsg(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        });
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Requests the dashboard for the current ticket and portfolio id; the response drives the
     * spinner, header and list rows.
     */
    private void loadFeed() {
        // The progress layout stays visible until a response listener hides it.
        mSpnLayout.setVisibility(View.VISIBLE);
        String ticketId = Utils.getTicketId();
        if (!Utils.isNotNull(ticketId)) {
            if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null && TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession() != null) {
                ticketId = TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId();
            } else {
                ticketId = "";
            }
        }
        // When Utils.isNotNull rejects the id it becomes empty, so the URL carries an empty <Pid>
        // value.
        if (!Utils.isNotNull(rootPortFolioItemID)) {
            rootPortFolioItemID = "";
        }
        String url = PortfolioUrlConstants.MF_DASHBOARD_DATA.replace("<TicketId>", ticketId).replace("<Pid>", rootPortFolioItemID);
        FeedParams feedParams = new FeedParams(url, PortFolioRootItem.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                // The refresh animation ends and the progress layout hides on any response, parsed
                // or not.
                if (getCustomListView(PortfolioLevelFragment.this) != null) {
                    getCustomListView(PortfolioLevelFragment.this).pullToRefreshComplete();
                }
                getSpnLayout(PortfolioLevelFragment.this).setVisibility(View.GONE);
                if (response != null && (response instanceof PortFolioRootItem)) {
                    portfolioRootItems = ((PortFolioRootItem) response);
                    if (getPortfolioRootItems(PortfolioLevelFragment.this) != null && getPortfolioRootItems(PortfolioLevelFragment.this).getdashBoard() != null && getPortfolioRootItems(PortfolioLevelFragment.this).getdashBoard().getPortfolios() != null && getPortfolioRootItems(PortfolioLevelFragment.this).getdashBoard().getPortfolios().size() > 0) {
                        // getPostion maps the requested id to an index; it is set before
                        // setSpinnerAdapter so the spinner opens on that portfolio.
                        portfolioItemPosition = getPortfolioRootItems(PortfolioLevelFragment.this).getdashBoard().getPostion(getRootPortFolioItemID(PortfolioLevelFragment.this));
                        setSpinnerAdapter();
                    }
                    // Runs even when the portfolio list is empty; initArrayItem then leaves the
                    // rows unchanged.
                    initArrayItem();
                    updateListItems();
                } else {
                    ((BaseActivity) mContext).feedErrorMsg(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the refresh and progress states are cleared the same way as on success,
                // then the error is reported.
                if (mCustomListView != null) {
                    mCustomListView.pullToRefreshComplete();
                }
                mSpnLayout.setVisibility(View.GONE);
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        });
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Tells the adapter that the shared arrayListItems list has been refilled.
     */
    private void updateListItems() {
        mMultiItemRowAdapter.notifyDatahasChanged();
    }

    /**
     * Static accessors and wrappers below give outside code access to this instance's private
     * fields and methods.
     */
    public static MultiItemRecycleView getCustomListView(PortfolioLevelFragment portfolioLevelFragment) {
        return portfolioLevelFragment.mCustomListView;
    }

    public static Spinner getSpinner(PortfolioLevelFragment portfolioLevelFragment) {
        return portfolioLevelFragment.mSpinner;
    }

    /**
     * Refreshing is driven by the pull-to-refresh listener and onResume instead.
     */
    @Override
    public void onRefresh() {

    }

    public static LinearLayout getSpnLayout(PortfolioLevelFragment portfolioLevelFragment) {
        return portfolioLevelFragment.mSpnLayout;
    }

    public static PortFolioRootItem getPortfolioRootItems(PortfolioLevelFragment portfolioLevelFragment) {
        return portfolioLevelFragment.portfolioRootItems;
    }

    public static String getRootPortFolioItemID(PortfolioLevelFragment portfolioLevelFragment) {
        return portfolioLevelFragment.rootPortFolioItemID;
    }

    public static void setPortfolioItemPosition(PortfolioLevelFragment portfolioLevelFragment, int position) {
        portfolioLevelFragment.portfolioItemPosition = position;
    }

    public static void setPortfolioRootItems(PortfolioLevelFragment portfolioLevelFragment, PortFolioRootItem portFolioRootItem) {
        portfolioLevelFragment.portfolioRootItems = portFolioRootItem;
    }

    public static void setRootPortFolioItemID2(PortfolioLevelFragment portfolioLevelFragment, String pid) {
        portfolioLevelFragment.rootPortFolioItemID = pid;
    }

    public static void callSubmitFeedOf(PortfolioLevelFragment portfolioLevelFragment, String url) {
        portfolioLevelFragment.callSubmitFeed(url);
    }

    public static void loadFeedOf(PortfolioLevelFragment portfolioLevelFragment) {
        portfolioLevelFragment.loadFeed();
    }

    public static void updateListItemsOf(PortfolioLevelFragment portfolioLevelFragment) {
        portfolioLevelFragment.updateListItems();
    }

    public static void showPopViewOf(PortfolioLevelFragment portfolioLevelFragment) {
        portfolioLevelFragment.showPopView();
    }

    public static void initArrayItemOf(PortfolioLevelFragment portfolioLevelFragment) {
        portfolioLevelFragment.initArrayItem();
    }

    public static void setGaValuesOf(PortfolioLevelFragment portfolioLevelFragment, String screenName) {
        portfolioLevelFragment.setGaValues(screenName);
    }

    public static void setSpinnerAdapterOf(PortfolioLevelFragment portfolioLevelFragment) {
        portfolioLevelFragment.setSpinnerAdapter();
    }
}
