/*
 * Shows an edit form for an existing stock or ETF transaction and sends the changes, choosing
 * stock or ETF endpoints from the type string given to the constructor. initView stores the
 * company id, binds the widgets in initUI and then fills them from the transaction in setUIValues.
 * Changing the date, or for stocks the exchange, queues a price lookup whose close price replaces
 * the price field. Submit validates the form, shows a progress dialog and queues the edit request;
 * its handlers dismiss the dialog and go back on success. Static accessors let the anonymous
 * listeners reach a view's price field, type and price loader.
 */
package com.et.reader.views.portfolio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.PortFolioStocksSpinnerAdapter;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.PrePriceItem;
import com.et.reader.models.portfolio.StockTransationListItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;

import com.android.volley.VolleyError;

public class EditStockView extends BaseView implements View.OnClickListener {
    private View mView;

    /**
     * Transaction being edited. Only the three-argument constructor sets it, and initView and
     * onClick read it without a null check.
     */
    private StockTransationListItem.stockTransactionListObject item;

    private TextView editStockDate, mStockDateLable, mStockTypeLable, mStockExchangeLable, mStockQuantityLable,
            mStockPriceLable;
    private ImageView editStockDateSelector;
    private Spinner mSpnType, mSpnExchange;
    private EditText editStockQuantity, editStockPrice, editStockTotalcharge;

    private Button editStockSubmit;

    /**
     * Shown while a submit request runs; its response handler and error handler both dismiss it.
     */
    private ProgressDialog pd;

    private LinearLayout llCompanyName;
    /**
     * Company id copied from the transaction in initView before initUI runs. It is sent as Cid for
     * stock prices and in the SchemeId slot for ETF prices.
     */
    private String mCompanyId;

    public EditStockView(Context context) {
        super(context);
    }

    /**
     * Static accessors that expose a given view's private state. The anonymous listeners below use
     * them to set the price field and to read the type.
     */
    public static EditText getStockPrice(EditStockView view) {
        return view.editStockPrice;
    }

    public static String getMFtype(EditStockView view) {
        return view.MFtype;
    }

    private void loadPriceFeed(String url) {

        FeedParams params = new FeedParams(url, PrePriceItem.class, new Response.Listener<Object>() {

            @Override
            public void onResponse(Object objResponse) {
                // A price object with a close price overwrites the price field. A missing
                // historical price clears the field and shows a message, and a historical price
                // with no close price leaves the field untouched. Any other response goes to the
                // activity's error display.
                if (objResponse != null && objResponse instanceof PrePriceItem) {
                    PrePriceItem item = (PrePriceItem) objResponse;
                    if (item.gethistoricalPrice() != null) {
                        if (item.gethistoricalPrice().getClosePrice() != null) {
                            getStockPrice(EditStockView.this).setText(item.gethistoricalPrice().getClosePrice());
                        }
                    } else {
                        ((BaseActivity) mContext).showMessageSnackbar(" Price data not available");
                        getStockPrice(EditStockView.this).setText("");
                    }
                } else {
                    ((BaseActivity) mContext).feedErrorMsg(objResponse);
                }

            }
        }, new Response.ErrorListener() {

            // Network errors show a message. The price field keeps its value.
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        });
        FeedManager.getInstance().queueJob(params);
    }

    private void setGaValues(String subSection) {
        // Tracking is skipped without navigation control, because the screen path is its parent
        // section followed by the sub-section; for example, a parent section of portfolio gives
        // portfolio/editstock.
        if (mNavigationControl != null) {
            AnalyticsScreenViewModel screenViewModel = new AnalyticsScreenViewModel(
                    mNavigationControl.getParentSection() + "/" + subSection, FirebaseAnalyticsManager.getInstance().
                    getGa4ScreenViewMandatoryProperties("Markets Data", "stock")); //No I18n
            AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        }
    }

    /**
     * initializeUI
     */
    private void initUI() {
        // An ETF type, matched ignoring case, is tracked as editETF. Every other type, including
        // Stock, is tracked as editstock.
        if ("ETF".equalsIgnoreCase(MFtype)) {
            setGaValues("editETF");
        } else {
            setGaValues("editstock");
        }

        llCompanyName = (LinearLayout) mView.findViewById(R.id.ll_company_names);
        // The company-name row of the shared add-stock layout is hidden. The company comes from
        // the transaction and is not edited in this form.
        llCompanyName.setVisibility(View.GONE);
        editStockDate = (TextView) mView.findViewById(R.id.add_stock_select_date);
        editStockDateSelector = (ImageView) mView.findViewById(R.id.add_stock_date_selector);

        mSpnType = (Spinner) mView.findViewById(R.id.add_stcock_spinner_type);
        mSpnExchange = (Spinner) mView.findViewById(R.id.add_stock_spinner_exchange);

        editStockQuantity = (EditText) mView.findViewById(R.id.add_stock_quantity);
        editStockPrice = (EditText) mView.findViewById(R.id.add_stock_price);
        editStockTotalcharge = (EditText) mView.findViewById(R.id.add_stock_totalcharge);
        editStockSubmit = (Button) mView.findViewById(R.id.add_stock_submit);

        // lable
        mStockDateLable = (TextView) mView.findViewById(R.id.add_stock_date_lable);
        mStockTypeLable = (TextView) mView.findViewById(R.id.add_stock_type_lable);
        mStockExchangeLable = (TextView) mView.findViewById(R.id.add_stock_exchange_lable);
        mStockQuantityLable = (TextView) mView.findViewById(R.id.add_stock_quantity_lable);
        mStockPriceLable = (TextView) mView.findViewById(R.id.add_stock_price_lable);

        mStockDateLable.setText("Date");
        mStockTypeLable.setText("Type");
        mStockExchangeLable.setText("Exchange");
        mStockQuantityLable.setText("Quantity");
        mStockPriceLable.setText("Price");

        editStockSubmit.setText("SUBMIT");

        // These labels are set in code and replace any text the shared layout provides.
        editStockSubmit.setOnClickListener(this);
    }

    private void setUIValues() {

        String[] BUY_SELL = {"BUY", "SELL"};
        // The type spinner holds two items, BUY at 0 and SELL at 1, each keyed -1. The SELL check
        // below and the value read in onClick both rely on these texts and positions.
        MutualFundSpinnerItem[] transactionType = new MutualFundSpinnerItem[2];
        for (int count = 0; count < BUY_SELL.length; count++) {
            MutualFundSpinnerItem mObject = new MutualFundSpinnerItem();
            if (count == 0) {
                mObject.setTextValue(BUY_SELL[0]);
            } else {
                mObject.setTextValue(BUY_SELL[1]);
            }
            mObject.setKey("-1");
            transactionType[count] = mObject;
        }

        PortFolioStocksSpinnerAdapter mAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, transactionType);
        mSpnType.setAdapter(mAdapter);

        // A null type or any value other than SELL selects BUY.
        if ("SELL".equalsIgnoreCase(item.getTt())) {
            mSpnType.setSelection(1);
        } else {
            mSpnType.setSelection(0);
        }
        // exchange
        String[] EXC_TYPE = {"BSE", "NSE"};
        // The exchange spinner holds BSE at 0 and NSE at 1. The item listener maps positions back
        // to these two names.
        MutualFundSpinnerItem[] exchangeType = new MutualFundSpinnerItem[2];
        for (int count = 0; count < EXC_TYPE.length; count++) {
            MutualFundSpinnerItem mObject = new MutualFundSpinnerItem();
            if (count == 0) {
                mObject.setTextValue(EXC_TYPE[0]);
            } else {
                mObject.setTextValue(EXC_TYPE[1]);
            }
            mObject.setKey("-1");
            exchangeType[count] = mObject;
        }

        PortFolioStocksSpinnerAdapter mExchangeAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, exchangeType);
        mSpnExchange.setAdapter(mExchangeAdapter);

        // The listener is attached in a posted runnable, so it exists only after this method has
        // finished, including the exchange setSelection below.
        mSpnExchange.post(new Runnable() {

            @Override
            public void run() {
                mSpnExchange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only stock transactions refetch the price when the exchange changes. The
                        // lookup uses the date text currently shown in the field.
                        String ExchangeType = position == 0 ? "BSE" : "NSE";

                        if (getMFtype(EditStockView.this).equals("Stock")) {
                            triggerPriceFeed(EditStockView.this, PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE.replace("<TicketId>", Utils.getTicketId()).replace("<Cid>", mCompanyId).replace("<Date>", editStockDate.getText().toString()).replace("<ExchangeType>", ExchangeType));
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });

        // NSE, matched ignoring case, selects position 1. Anything else, including null, selects
        // BSE.
        if ("NSE".equalsIgnoreCase(item.getExchange())) {
            mSpnExchange.setSelection(1);
        } else {
            mSpnExchange.setSelection(0);
        }

        // The raw stored date is written first, so the field keeps this value if the reformatting
        // at the end of this method fails.
        editStockDate.setText(item.getTd());
        editStockQuantity.setText(item.getQua());
        editStockPrice.setText(item.getPrice());
        editStockTotalcharge.setText(item.getTid());

        // Each picked date queues a price lookup. Stocks send the company id, the chosen date and
        // the selected exchange. Other types use the ETF price URL, with the company id in the
        // SchemeId slot and no exchange.
        ETJsonParser.setDateSelector(mContext, editStockDate, editStockDateSelector, new ETJsonParser.OnTextDateChangedLisener() {

            @Override
            public void onDateChanged(String formatedDate) {
                String ExchangeType = ((MutualFundSpinnerItem) (mSpnExchange.getSelectedItem())).getTextValue();
                // The lookup stops if the date, the exchange text or the company id is missing.
                if (formatedDate == null || ExchangeType == null || mCompanyId == null) return;

                if ("Stock".equals(getMFtype(EditStockView.this))) {

                    triggerPriceFeed(EditStockView.this, PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE.replace("<TicketId>", Utils.getTicketId())
                            .replace("<Cid>", mCompanyId).replace("<Date>", formatedDate).replace("<ExchangeType>", ExchangeType));
                } else {
                    triggerPriceFeed(EditStockView.this, PortfolioUrlConstants.PORTFOLIO_ADD_ETF_PRICE.replace("<TicketId>", Utils.getTicketId())
                            .replace("<SchemeId>", mCompanyId).replace("<Date>", formatedDate));
                }
            }

        });

        // The three dash-separated date parts are written in reverse order, so the first and third
        // parts swap. A null date, or one with fewer than three parts, lands in the catch, which
        // shows a snackbar.
        try {
            String date = item.getTd();
            String[] dateString = date.split("-");
            String[] formatDate = {dateString[2], dateString[1], dateString[0]};
            String formatedDate = formatDate[0] + "-" + formatDate[1] + "-" + formatDate[2];
            editStockDate.setText(formatedDate);
        } catch (Exception e) {
            ((BaseActivity) mContext).showSnackBar("Date is Not Available");
        }
    }

    public void initView() {

        // The layout is inflated only once. The company id must be set before setUIValues, because
        // the listeners it registers read it.
        if (mView == null) mView = mInflater.inflate(R.layout.add_stock, this, true);
        mCompanyId = item.getCompanyId();
        initUI();
        setUIValues();
    }

    /**
     * Type string from the constructor. Exactly Stock, compared case-sensitively, selects the
     * stock endpoints in onClick and in the listeners, while initUI compares against ETF ignoring
     * case.
     */
    private String MFtype;

    public EditStockView(Context context, StockTransationListItem.stockTransactionListObject object, String MFtype) {
        super(context);
        this.item = object;
        this.MFtype = MFtype;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.add_stock_submit:

                // The ids come from the transaction; the date, type, exchange, quantity and price
                // come from the form.
                final String id = item.getPid();
                final String com_Id = item.getCompanyId();
                final String tid = item.getTid();
                final String scheme_Id = item.getSchemeId();

                final String Date = editStockDate.getText().toString();
                MutualFundSpinnerItem mSelectedTypeItem = (MutualFundSpinnerItem) mSpnType.getSelectedItem();
                final String TransationType = mSelectedTypeItem.getTextValue();

                MutualFundSpinnerItem mSelectedExchangeItem = (MutualFundSpinnerItem) mSpnExchange.getSelectedItem();
                final String ExchangeType = mSelectedExchangeItem.getTextValue();

                final String Quantity = editStockQuantity.getText().toString();
                final String Price = editStockPrice.getText().toString();

                // Each listed value must be non-empty; tid and scheme id are not checked. The
                // dialog is shown before the request is queued, so both handlers have a dialog to
                // dismiss.
                if (id.length() > 0 && com_Id.length() > 0 && Date.length() > 0 && TransationType.length() > 0 && ExchangeType.length() > 0 && Quantity.length() > 0 && Price.length() > 0) {

                    pd = ProgressDialog.show(mContext, "", "Updating...");
                    // Exactly Stock uses the stock edit URL and the stock success message. Any
                    // other type uses the ETF URL, which also carries the scheme id.
                    if ("Stock".equals(MFtype)) {
                        callSubmitFeed(PortfolioUrlConstants.PORTFOLIO_EDIT_STOCK.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", id).replace("<Cid>", com_Id).replace("<Tid>", tid).replace("<Date>", Date).replace("<TransationType>", TransationType).replace("<ExchangeType>", ExchangeType).replace("<Quantity>", Quantity).replace("<Price>", Price), true);
                    } else {
                        callSubmitFeed(PortfolioUrlConstants.PORTFOLIO_EDIT_ETF.replace("<TicketId>", Utils.getTicketId()).replace("<Pid>", id).replace("<Cid>", com_Id).replace("<Tid>", tid).replace("<SchemeId>", scheme_Id).replace("<Date>", Date).replace("<TransationType>", TransationType).replace("<ExchangeType>", ExchangeType).replace("<Quantity>", Quantity).replace("<Price>", Price), false);
                    }
                } else {
                    ((BaseActivity) mContext).showSnackBar("Please fill all the fields.");
                }
                break;

            default:
                break;
        }

    }

    private void callSubmitFeed(String url, final boolean isStock) {

        FeedParams params = new FeedParams(url, String.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object objResponse) {
                // Dismissal is guarded so that a failure there cannot stop the handling that
                // follows.
                try {
                    pd.dismiss();
                } catch (Exception e) {
                }
                // Any String response counts as success. The message names stock or ETF according
                // to isStock, and then the activity goes back.
                if (objResponse != null && objResponse instanceof String) {
                    if (isStock) {
                        ((BaseActivity) mContext).showSnackBar("Stock has been successfully updated.");
                    } else {
                        ((BaseActivity) mContext).showSnackBar("ETF has been successfully updated.");
                    }
                    ((Activity) mContext).onBackPressed();
                } else {
                    ((BaseActivity) mContext).feedErrorMsg(objResponse);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    pd.dismiss();
                } catch (Exception e) {
                }
                ((BaseActivity) mContext).showSnackBar("Unable to update. Please try again.");
            }
        });
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * Static accessors that return a given view's company id, progress dialog and exchange
     * spinner. The dialog stays null until a submit shows it, and the other two stay null until
     * initView runs.
     */
    public static String getCompanyId(EditStockView view) {
        return view.mCompanyId;
    }

    public static ProgressDialog getProgressDialog(EditStockView view) {
        return view.pd;
    }

    public static Spinner getExchangeSpinner(EditStockView view) {
        return view.mSpnExchange;
    }

    /**
     * Queues a price lookup on the given view. The listeners in setUIValues call this method
     * rather than calling loadPriceFeed directly.
     */
    public static void triggerPriceFeed(EditStockView view, String url) {
        view.loadPriceFeed(url);
    }
}
