/*
 * Builds the portfolio dashboard: a header with net worth and today's change, and a two-column
 * grid of portfolios topped by an add tile. initView inflates the layout and, when a ticket id
 * exists, calls loadFeed. loadFeed fetches the dashboard, stores the portfolio list in
 * arrayListItems and rebuilds the grid. Tapping a non-default portfolio, or the add callback,
 * opens a popup that creates, renames or deletes a portfolio through callSubmitFeed.
 * callSubmitFeed reports the outcome and then reloads the dashboard, so every change goes back
 * through loadFeed. Screen views are sent for the dashboard and for each popup action.
 */
package com.et.reader.views.portfolio;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.feed.JsonParser;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.PortFolioRootItem;
import com.et.reader.models.portfolio.PortfolioErrorModel;
import com.et.reader.models.portfolio.PortfolioObject;
import com.et.reader.models.portfolio.PortfoliosObject;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;
import com.et.reader.views.CustomDialogView;
import com.et.reader.views.item.BaseItemView;
import com.google.android.material.textfield.TextInputEditText;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;

import com.android.volley.VolleyError;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.markets.traderecos.adapter.AdapterParam;

import java.util.ArrayList;

public class PortfolioView extends BaseView implements PortfolioListItemView.AddPortfolio {

    private View mView;
    private LinearLayout mListLayout, mProgressBar;
    private MultiItemRecycleView mListView;
    private ArrayList<AdapterParam> mArrListAdapterParam;
    private MultiItemRowAdapter mMultiItemRowAdapter;
    private AdapterParam mAdapterParam;
    /**
     * Shared with the adapter built in addListViewItems, and replaced by the list object from the
     * server on each non-empty dashboard response.
     */
    private ArrayList<PortfoliosObject> arrayListItems = new ArrayList<PortfoliosObject>();
    private TextView tvNetworkH, tvTodayChange, mSelectYourPorfolioLable, myNetworthLable, todaysChangeLable;


    public PortfolioView(Context context) {
        super(context);

    }

    /**
     * Discards and recreates the adapter, the recycler view and its listeners on every call, so
     * each dashboard load gives a fresh grid bound to the current arrayListItems.
     */
    private void addListViewItems() {
        mListLayout.removeAllViews();
        mMultiItemRowAdapter = new MultiItemRowAdapter();
        mArrListAdapterParam = new ArrayList<AdapterParam>();

        // Only non-default portfolios open the popup, in edit mode with their id and name. Any
        // exception from the tag cast or the getters is caught, and nothing happens.
        BaseItemView itemView = new PortfolioListItemView(mContext, this, new OnClickListener() {

            @Override
            public void onClick(View v) {
                PortfolioObject portfolioItem = (PortfolioObject) v.getTag();

                try {
                    if (!portfolioItem.isdefault()) {
                        // show popup to update
                        showPopView(!portfolioItem.isdefault(), portfolioItem.getPortfolioId(), portfolioItem.getName());
                    }
                } catch (Exception e) {
                }

            }
        });

        itemView.setNavigationControl(mNavigationControl);

        mAdapterParam = new AdapterParam(arrayListItems, itemView);
        // Lays the portfolio tiles out two per row.
        mAdapterParam.setNumOfColumn(2);
        mArrListAdapterParam.add(mAdapterParam);
        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mListView = new MultiItemRecycleView(mContext);
        mListView.setAdapter(mMultiItemRowAdapter);

        // A pull to refresh shows the progress bar and passes true for isForceFetch, which in
        // loadFeed only decides whether the dashboard screen view is tracked.
        mListView.setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {

            @Override
            public void onPulltoRefreshCalled() {
                loadFeed(true, true);
            }
        });

        mListLayout.removeAllViews();
        mListLayout.addView(mListView.getPopulatedView());
    }

    private void callSubmitFeed(String url, final boolean isPortfolioDelete) {
        // Only spaces are encoded, so "My Stocks" becomes "My%20Stocks". Portfolio names arrive
        // already percent-encoded by the caller.
        url = url.replace(" ", "%20");
        // The progress bar is hidden again in both the response listener and the error listener.
        mProgressBar.setVisibility(View.VISIBLE);

        FeedParams feedParams = new FeedParams(url, String.class, new Response.Listener<Object>() {

            @Override
            public void onResponse(Object response) {
                mProgressBar.setVisibility(View.GONE);
                // The body is requested as a plain String and sorted by substring checks rather
                // than parsed first, so an unexpected shape falls through to the reload without
                // showing a message.
                if (response != null && response instanceof String) {

                    String result = (String) response;
                    // An error body is parsed into PortfolioErrorModel, and only the first message
                    // in its list is shown.
                    if (result.contains("errors")) {
                        PortfolioErrorModel errorModel = (PortfolioErrorModel) JsonParser.getBusinessObject(result, PortfolioErrorModel.class);
                        ((BaseActivity) mContext).showSnackBar(errorModel.getError().getMessages().get(0).getMessage());
                    } else if (result.contains("portfolio") && result.contains("portfolioId") && !isPortfolioDelete) {

                        // Create and rename both pass false for isPortfolioDelete and land here,
                        // while delete passes true and takes the next branch.
                        setGaValues("save");

                        ((BaseActivity) mContext).showSnackBar("Portfolio has been successfully created.");
                    } else if (result.contains("portfolio") && result.contains("portfolioId") && isPortfolioDelete) {

                        setGaValues("delete");

                        ((BaseActivity) mContext).showSnackBar("Portfolio has been successfully deleted.");
                    }

                    // The reload runs after any String response, including an error body, so the
                    // grid always reflects the server's state.
                    if (!TextUtils.isEmpty(Utils.getTicketId()))
                        loadFeed(true, false);

                } else {
                    ((BaseActivity) mContext).feedErrorMsg(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressBar.setVisibility(View.GONE);
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        });
        FeedManager.getInstance().queueJob(feedParams);
    }

    private void initUI() {
        mListLayout = (LinearLayout) mView.findViewById(R.id.portfolio_home_list_layout);
        mProgressBar = (LinearLayout) mView.findViewById(R.id.progress_portfolio_homelist);
        tvNetworkH = (TextView) mView.findViewById(R.id.tv_mynetworkh);
        tvTodayChange = (TextView) mView.findViewById(R.id.tv_today_chage);
        mSelectYourPorfolioLable = (TextView) mView.findViewById(R.id.ll_row_header_text);
        myNetworthLable = (TextView) mView.findViewById(R.id.tv_portfolio_worthtext);
        todaysChangeLable = (TextView) mView.findViewById(R.id.tv_portfolio_changetext);
        mSelectYourPorfolioLable.setText("Select your portfolio");
        myNetworthLable.setText("MY NETWORTH");
        todaysChangeLable.setText("TODAY'S CHANGE");

    }

    /**
     * Builds the dashboard URL by putting the current ticket id into the MF_DASHBOARD template,
     * and queues the request with FeedManager.
     */
    private void loadFeed(boolean isProgressVisivle, final boolean isForceFetch) {
        if (isProgressVisivle) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        /* creating parameter object to add and call feed method*/
        FeedParams feedParams = new FeedParams(PortfolioUrlConstants.MF_DASHBOARD.replace("<TicketId>", Utils.getTicketId()), PortFolioRootItem.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(final Object response) {
                mProgressBar.setVisibility(View.GONE);
                if (response != null && response instanceof PortFolioRootItem) {

                    // Analytics are sent only for refreshes that pass true here, which are the
                    // pull-to-refresh calls; initView and callSubmitFeed pass false.
                    if (isForceFetch) {
                        trackDashboardAnalytics();
                    }
                    PortFolioRootItem rootItem = (PortFolioRootItem) response;

                    // Only a non-empty portfolio list replaces the header and the list; an empty
                    // or missing one shows a snackbar and keeps whatever arrayListItems already
                    // held.
                    if (rootItem.getdashBoard() != null && rootItem.getdashBoard().getPortfolios() != null
                            && rootItem.getdashBoard().getPortfolios().size() > 0) {
                        refreshHeaderValues(rootItem.getdashBoard().getCv(), rootItem.getdashBoard().getTgla());
                        // The server's list object itself becomes arrayListItems, so the add tile
                        // inserted below goes into that same list.
                        setArrayListItems(rootItem.getdashBoard().getPortfolios());

                    } else {
                        Utils.showMessageSnackbar("Your Portfolio is Empty", mView);
                    }

                    // The "Dummy" entry at the top of the list is the add-portfolio tile.
                    PortfoliosObject add_object = new PortfoliosObject();
                    add_object.setCurrentValuationInWords("Dummy");
                    // The tile is added only when the list is empty or its first entry is not
                    // already a tile. For example, after [Dummy, A, B] is shown, an empty response
                    // keeps that list, the first entry is "Dummy", and no second tile is added.
                    if (getArrayListItems().size() == 0 || (getArrayListItems().get(0) != null && getArrayListItems().get(0) instanceof PortfoliosObject && !"Dummy".equalsIgnoreCase(((PortfoliosObject) getArrayListItems().get(0)).getCurrentValuationInWords())))
                        arrayListItems.add(0, add_object);
                    populateListViews();

                } else {
                    ((BaseActivity) mContext).feedErrorMsg(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                mProgressBar.setVisibility(View.GONE);
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        });
        /* add job in queue and it will give call back to above listener */
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Shows net worth as formatted. Today's change follows the same sign rule as the row items: a
     * '-' makes it red with the negative rupee icon and drops the first character, and otherwise
     * it is green with the green icon.
     */
    public void refreshHeaderValues(String cv, String tgla) {
        tvNetworkH.setText(ETJsonParser.NumbertoModel(cv));
        tvNetworkH.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign, 0, 0, 0);

        String nTgla = ETJsonParser.NumbertoModel(tgla);

        if (nTgla.indexOf('-') == -1) {
            tvTodayChange.setText(nTgla);
            tvTodayChange.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
            tvTodayChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green, 0, 0, 0);
        } else {
            tvTodayChange.setText(nTgla.substring(1));
            tvTodayChange.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
            tvTodayChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg, 0, 0, 0);
        }

    }

    public ArrayList getArrayListItems() {
        return arrayListItems;
    }

    /**
     * Stores the reference it is given without copying it, and later inserts of the add tile
     * change the caller's list too.
     */
    public void setArrayListItems(final ArrayList arrayListItems) {
        this.arrayListItems = arrayListItems;
    }

    /**
     * The layout is inflated only once, but the views are looked up again on each call.
     */
    public void initView() {
        if (mView == null)
            mView = mInflater.inflate(R.layout.view_portfolio, this, true);
        initUI();
        // Without a ticket id no feed is requested, so neither the grid nor the add tile is ever
        // built.
        if (!TextUtils.isEmpty(Utils.getTicketId())) {
            loadFeed(true, false);
        }
    }

    /**
     * Public entry point so the dashboard screen view can be sent from other code as well as from
     * a forced refresh.
     */
    public static void trackDashboardAnalytics() {
        trackAnalytics();
    }

    // Pop up to recieve data and submit
    private void showPopView(final boolean isEdit, final String portfolioId, String portfolioName) {
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewPopUp = inflater.inflate(R.layout.watchlist_pop_view, null);
        final TextView headingText = (TextView) viewPopUp.findViewById(R.id.pop_heading);
        headingText.setText("Add Portfolio");
        final Button btnHideWatchlistPopUp = (Button) viewPopUp.findViewById(R.id.btn_hide_watchlist_popup);
        final TextInputEditText inputWatchlistName = (TextInputEditText) viewPopUp.findViewById(R.id.input_watchlist_name);

        inputWatchlistName.setHint("Add Portfolio Name");


        // isEdit is true only when a non-default portfolio is tapped; addPortfolioView passes
        // false with a null id.
        if (isEdit) {

            // Pre-fills the current name and puts the cursor after its last character.
            if (!TextUtils.isEmpty(portfolioName)) {
                inputWatchlistName.setText(portfolioName);
                inputWatchlistName.setSelection(portfolioName.length());
            }
            headingText.setText("Edit Portfolio");
            ImageView mDeletePortfolio = (ImageView) viewPopUp.findViewById(R.id.delete_portfolio);
            mDeletePortfolio.setVisibility(View.VISIBLE);

            mDeletePortfolio.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Deletion needs a second confirmation; YES closes the popup and sends the
                    // delete request for this portfolio's id.
                    CustomDialogView.OnPositiveButtonClickListener positiveButtonClickListener = new CustomDialogView.OnPositiveButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            String url;
                            Utils.cancelPopView();
                            url = PortfolioUrlConstants.PORTFOLIO_DELETE.replace("<TicketId>", Utils.getTicketId()).replace("<pid>", portfolioId);
                            callSubmitFeed(url, true);

                        }
                    };

                    CustomDialogView.OnNegativeButtonClickListener negativeButtonClickListener = new CustomDialogView.OnNegativeButtonClickListener() {
                        @Override
                        public void onNegativeButtonClick() {

                        }
                    };

                    // The confirm dialog cannot be dismissed with back or an outside tap, so the
                    // user has to choose YES or NO.
                    Dialog dialogView = new CustomDialogView(mContext, null, "Are you sure you want to delete portfolio.", "YES", positiveButtonClickListener, "NO", negativeButtonClickListener);
                    dialogView.setCancelable(false);
                    dialogView.show();
                }
            });


            // This screen view is sent when the popup opens, before anything is saved.
            setGaValues("edit");

        } else {

            setGaValues("create");
        }


        TextView btnCreateWatchlistButton = (TextView) viewPopUp.findViewById(R.id.btn_create_watchlist);
        btnCreateWatchlistButton.setText("Save");
        // The popup is shown only while the hosting activity is alive, but the listeners below are
        // attached in either case.
        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing() && !((BaseActivity) mContext).isDestroyed())
            Utils.showDimBGPopView(mContext, viewPopUp);
        btnCreateWatchlistButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                /**
                 * Creates or renames the portfolio through the API.
                 */
                String url;

                String inputName = inputWatchlistName.getText().toString();
                // Only an empty string is rejected; a name of only spaces passes and is
                // percent-encoded by Uri.encode before it is put into the URL.
                if (!TextUtils.isEmpty(inputName)) {
                    if (isEdit) {
                        url = PortfolioUrlConstants.PORTFOLIO_RENAME.replace("<TicketId>", Utils.getTicketId()).replace("<pName>", Uri.encode(inputName)).replace("<pid>", portfolioId);
                        callSubmitFeed(url, false);

                    } else {
                        // In create mode the "create" screen view is sent again here, on top of
                        // the one sent when the popup opened.
                        setGaValues("create");

                        url = PortfolioUrlConstants.PORTFOLIO_CREATE.replace("<TicketId>", Utils.getTicketId()).replace("<PortfolioName>", Uri.encode(inputName));
                        callSubmitFeed(url, false);

                    }

                    // The popup closes as soon as the request is queued, before the server has
                    // replied; the result comes back later as a snackbar from callSubmitFeed.
                    Utils.cancelPopView();
                } else {

                    ((BaseActivity) mContext).showSnackBar("Portfolio name cannot be blank.");

                }


            }
        });

        btnHideWatchlistPopUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Utils.cancelPopView();

            }
        });
    }

    private void populateListViews() {

        this.addListViewItems();

    }

    private static void trackAnalytics() {
        AnalyticsScreenViewModel analyticsScreenViewModel = new AnalyticsScreenViewModel("portfolio/dashboard", FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("portfolio", "portfolio"));
        AnalyticsTracker.getInstance().trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Sends a screen view named after the popup action, prefixed by the parent section when one is
     * known. For example, a parent section "markets" and the action "save" give
     * "markets/portfolio/save", and with no navigation control the name is "portfolio/save".
     */
    private void setGaValues(String action) {

        String parentScreen = "";

        if (mNavigationControl != null) {
            parentScreen = mNavigationControl.getParentSection() + "/";
        }
        AnalyticsScreenViewModel analyticsScreenViewModel = new AnalyticsScreenViewModel(parentScreen + "portfolio" + "/" + action, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("portfolio", parentScreen));
        AnalyticsTracker.getInstance().trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Callback from the AddPortfolio interface of PortfolioListItemView. It opens the popup in
     * create mode, so only the create URL can be built from it.
     */
    @Override
    public void addPortfolioView() {
        showPopView(false, null, "");
    }

}
