/*
 * Shows a form for recording a purchase or sale of a company's shares in a portfolio, with company
 * search and a closing-price lookup. initView inflates the layout once, then initUI binds the
 * fields, spinners and date picker, and setSearchListner hooks up the company search. Typing in
 * the company field runs LoadFeedData, whose results fill the autocomplete list. Picking a result
 * sets mCurrentcompanyId and calls loadPriceFeed, as does changing the date or exchange. Submit
 * checks the fields, fills the add-stock URL template, shows a progress dialog and queues the
 * request; on success the screen moves to the portfolio listing.
 */
package com.et.reader.views.portfolio;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.AutoCompleteTextViewAdapter;
import com.et.reader.adapter.PortFolioStocksSpinnerAdapter;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.fragments.portfolio.PortfolioListingContainerFragment;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.PrePriceItem;
import com.et.reader.models.portfolio.SearchObject;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;

import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for adding a stock transaction to a portfolio, with company search and price lookup.
 */
public class AddStockView extends BaseView implements View.OnClickListener {

    private TextView addStockSelectDate, addQuantity, addStockPrice;
    private Spinner mExchangeSpinner, mTypeSpinner;
    private AutoCompleteTextView mCompanyName;
    private ImageView mCalendarSign;
    private Button mSubmit;
    private AutoCompleteTextViewAdapter mSearchAutoCompleteAdapt;
    private ProgressBar mSearchProgress;
    /**
     * Rebuilt on every search result and given to the adapter; the item click handler reads it by
     * position, so it must hold the same rows the dropdown shows.
     */
    private ArrayList<SearchObject> SearchItems;
    private LinearLayout llCompanyNames;
    private View mView;
    /**
     * Set to false when the "No Matches Found" row is picked; while false, the submit button does
     * nothing at all, not even show the missing-fields message.
     */
    private boolean isCompanyDataComming = true;

    /**
     * The most recent search; it is cancelled before a new one starts, so only the latest query's
     * results pass the isCancelled check in onPostExecute.
     */
    private LoadFeedData task = null;
    /**
     * Created in onClick just before callSubmitFeed and dismissed by whichever submit callback
     * runs.
     */
    private ProgressDialog pd;
    private String mPortFolioId;
    /**
     * Only the exact string "true" hides the company row and triggers an immediate price fetch for
     * mCurrentcompanyId.
     */
    private String hideCompany;
    /**
     * Company used for price lookups and for submission; comes from the constructor or from the
     * last picked search result.
     */
    private String mCurrentcompanyId;

    private TextView mStockDateLable, mStockTypeLable, mStockExchangeLable,
            mStockQuantityLable, mStockPriceLable, mStockCompanyNameLable;

    /**
     * With this constructor mPortFolioId stays null, so onClick never builds a request and shows
     * the fill-all-fields message instead.
     */
    public AddStockView(Context context) {
        super(context);
    }

    public AddStockView(Context context, String pId, String hideCompany, String mCurrentcompanyId) {
        super(context);
        mPortFolioId = pId;
        this.hideCompany = hideCompany;
        this.mCurrentcompanyId = mCurrentcompanyId;
    }

    /**
     * Fills the type spinner with BUY and SELL and the exchange spinner with BSE and NSE. Their
     * text values are later put straight into request URLs, so changing the labels changes what is
     * sent.
     */
    private void bindSpinnerAdapter() {
        MutualFundSpinnerItem[] buyItem = new MutualFundSpinnerItem[2];
        for (int i = 0; i < 2; i++) {
            MutualFundSpinnerItem mfpu = new MutualFundSpinnerItem();
            if (i == 0)
                mfpu.setTextValue("BUY");
            else
                mfpu.setTextValue("SELL");
            mfpu.setKey("-1");
            buyItem[i] = mfpu;
        }

        PortFolioStocksSpinnerAdapter buyAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, buyItem);
        mTypeSpinner.setAdapter(buyAdapter);

        MutualFundSpinnerItem[] exItem = new MutualFundSpinnerItem[2];
        for (int i = 0; i < 2; i++) {
            MutualFundSpinnerItem mfpu = new MutualFundSpinnerItem();
            if (i == 0)
                mfpu.setTextValue("BSE");
            else
                mfpu.setTextValue("NSE");
            mfpu.setKey("-1");
            exItem[i] = mfpu;
        }

        PortFolioStocksSpinnerAdapter exAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, exItem);
        mExchangeSpinner.setAdapter(exAdapter);
        // The selection listener is attached from a posted Runnable, which runs after the current
        // UI-thread work, so it is not in place while the adapter is first being set.
        mExchangeSpinner.post(new Runnable() {
            public void run() {
                mExchangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 maps to BSE and any other position to NSE, matching the order
                        // the items were built in above.
                        String exType = "BSE";
                        if (position == 0)
                            exType = "BSE";
                        else
                            exType = "NSE";

                        // The price is fetched only once both a company and a date are known.
                        if (!TextUtils.isEmpty(mCurrentcompanyId)
                                && !TextUtils.isEmpty(addStockSelectDate.getText().toString()) && !TextUtils.isEmpty(exType)) {
                            loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE
                                    .replace("<TicketId>", Utils.getTicketId())
                                    .replace("<Cid>", mCurrentcompanyId)
                                    .replace("<Date>", addStockSelectDate.getText().toString())
                                    .replace("<ExchangeType>", exType));
                        }
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }
        });
    }

    /**
     * Sends the add-stock request. Any String body counts as success, whatever it contains; any
     * other response is passed to feedErrorMsg.
     */
    private void callSubmitFeed(String url) {
        FeedParams params = null;
        params = new FeedParams(url, String.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                try {
                    // Any exception from dismiss is swallowed so the rest of the callback still
                    // runs.
                    pd.dismiss();
                } catch (Exception ignore) {
                }
                if (response != null && response instanceof String) {
                    ((BaseActivity) mContext).showSnackBar("Stock has been successfully added to portfolio.");
                    // On success the current screen is replaced with the stock-level listing of
                    // the same portfolio.
                    PortfolioListingContainerFragment pcfc = new PortfolioListingContainerFragment();
                    pcfc.setNavigationControl(mNavigationControl);
                    pcfc.setLevelName("Stock");
                    pcfc.setPid(mPortFolioId);
                    ((BaseActivity) mContext).changeFragment(pcfc);

                } else {
                    ((BaseActivity) mContext).feedErrorMsg(response);
                }

            }
        }, new Response.ErrorListener() {
            // A network error closes the dialog and shows a message. The form stays as filled.
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    pd.dismiss();
                } catch (Exception ignore) {
                }
                ((BaseActivity) mContext).feedErrorMsg(error);
            }
        });
        // The job runs asynchronously; the callbacks above fire later on response.
        FeedManager.getInstance().queueJob(params);
    }


    /**
     * Needs mView to be inflated first, since every view here is looked up from it.
     */
    private void initUI() {
        ((BaseActivity) mContext).setToolbarTitle("Add Stock");
        addStockSelectDate = (TextView) mView.findViewById(R.id.add_stock_select_date);
        mTypeSpinner = (Spinner) mView.findViewById(R.id.add_stcock_spinner_type);
        mExchangeSpinner = (Spinner) mView.findViewById(R.id.add_stock_spinner_exchange);
        mCompanyName = (AutoCompleteTextView) mView.findViewById(R.id.add_stock_companyname);
        // Suggestions may appear after a single typed character.
        mCompanyName.setThreshold(1);
        mCompanyName.setHint("Search to add company");
        mCalendarSign = (ImageView) mView.findViewById(R.id.add_stock_date_selector);
        addStockPrice = (TextView) mView.findViewById(R.id.add_stock_price);
        mSubmit = (Button) mView.findViewById(R.id.add_stock_submit);
        addQuantity = (TextView) mView.findViewById(R.id.add_stock_quantity);
        llCompanyNames = (LinearLayout) mView.findViewById(R.id.ll_company_names);
        mSearchProgress = (ProgressBar) mView.findViewById(R.id.portfolio_search_progress);

        mStockDateLable = (TextView) mView.findViewById(R.id.add_stock_date_lable);
        mStockTypeLable = (TextView) mView.findViewById(R.id.add_stock_type_lable);
        mStockExchangeLable = (TextView) mView.findViewById(R.id.add_stock_exchange_lable);
        mStockQuantityLable = (TextView) mView.findViewById(R.id.add_stock_quantity_lable);
        mStockPriceLable = (TextView) mView.findViewById(R.id.add_stock_price_lable);
        mStockCompanyNameLable = (TextView) mView.findViewById(R.id.add_stock_companyname_lable);

        mStockDateLable.setText("Date");
        mStockTypeLable.setText("Type");
        mStockExchangeLable.setText("Exchange");
        mStockQuantityLable.setText("Quantity");
        mStockPriceLable.setText("Price");
        mStockCompanyNameLable.setText("Company");

        mSubmit.setText("SUBMIT");
        mSubmit.setOnClickListener(this);
        // The spinners must have adapters before the date listener and the hideCompany block
        // below, because both read the exchange spinner's selected item, which would be null
        // without one.
        bindSpinnerAdapter();

        ETJsonParser.setDateSelector(mContext, addStockSelectDate, mCalendarSign, new ETJsonParser.OnTextDateChangedLisener() {
            @Override
            public void onDateChanged(String text) {
                // A new date refetches the price using whichever exchange is currently selected.
                String exchangetype = ((MutualFundSpinnerItem) mExchangeSpinner.getSelectedItem()).getTextValue();
                // Nothing is fetched until a company id exists.
                if (text != null && exchangetype != null && mCurrentcompanyId != null) {
                    loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE.replace("<TicketId>", Utils.getTicketId())
                            .replace("<Cid>", mCurrentcompanyId)
                            .replace("<Date>", text)
                            .replace("<ExchangeType>", exchangetype));
                }

            }
        });
        // When the company is fixed by the caller, the price is requested right away with the date
        // field's current text and the exchange spinner's current selection.
        if (hideCompany != null && hideCompany.equals("true")) {
            llCompanyNames.setVisibility(View.GONE);
            String exchangetype = ((MutualFundSpinnerItem) mExchangeSpinner.getSelectedItem()).getTextValue();
            loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE.replace("<TicketId>", Utils.getTicketId()).replace("<Cid>", mCurrentcompanyId).replace("<Date>", addStockSelectDate.getText().toString()).replace("<ExchangeType>", exchangetype));
        }
    }

    /**
     * Dynamic stockprice loading as per the changes of Exchanges and date in Add Stock Fragment
     */

    private void loadPriceFeed(String url) {
        // Requests the price and parses it into PrePriceItem. A present close price replaces the
        // price field; a missing historical price shows a message and clears the field; a
        // historical price without a close price leaves the field as it was.
        FeedParams params = new FeedParams(url, PrePriceItem.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof PrePriceItem) {
                            PrePriceItem priceItem = (PrePriceItem) response;
                            if (priceItem.gethistoricalPrice() != null) {
                                if (priceItem.gethistoricalPrice().getClosePrice() != null) {
                                    addStockPrice.setText(priceItem.gethistoricalPrice().getClosePrice());
                                }
                            } else {
                                ((BaseActivity) mContext).showMessageSnackbar(" Price data not available");
                                addStockPrice.setText("");
                            }
                        } else {
                            ((BaseActivity) mContext).feedErrorMsg(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Errors show a message; the price field keeps whatever it held before.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ((BaseActivity) mContext).feedErrorMsg(error);
                    }
                });
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * This method initiates UI components associated with logic for achieving AutocompleteTextView
     */
    private void setSearchListner() {
        // Every edit of the company text starts a fresh search.
        mCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchTxt = s.toString();
                try {
                    // The query is URL-encoded; if encoding throws, the raw text is used as it
                    // stands.
                    searchTxt = URLEncoder.encode(s.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                String url = ("https://news.example/feedsearch_new.cms?&feedtype=sjson&entitytype=all&tcount=10&query=" + searchTxt).trim();
                // Cancelling the previous task makes its onPostExecute skip its results, so slow
                // replies to older text cannot overwrite newer ones.
                if (task != null) task.cancel(true);
                // Clearing the field starts no search and hides the progress bar.
                if (!s.toString().equals("")) {
                    mSearchProgress.setVisibility(View.VISIBLE);
                    task = new LoadFeedData();
                    task.execute(url);
                } else {
                    mSearchProgress.setVisibility(View.GONE);
                }

            }
        });

        mCompanyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes SearchItems, the same list last handed to the adapter.
                SearchObject s = SearchItems.get(position);
                // The placeholder row is not a company, so picking it disables submit until a real
                // company is chosen.
                if ("No Matches Found".equalsIgnoreCase(s.getName())) {
                    mCompanyName.setText("No Matches Found");
                    isCompanyDataComming = false;
                } else {
                    mCompanyName.setText(s.getName());
                    isCompanyDataComming = true;
                }

                // The id is taken from the picked row even for the placeholder, and a price fetch
                // is sent with the current date and exchange.
                mCurrentcompanyId = s.getTagcompanyId();
                String exchangetype = ((MutualFundSpinnerItem) mExchangeSpinner.getSelectedItem()).getTextValue();

                loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE.replace("<TicketId>", Utils.getTicketId())
                        .replace("<Cid>", mCurrentcompanyId)
                        .replace("<Date>", addStockSelectDate.getText().toString())
                        .replace("<ExchangeType>", exchangetype));
            }
        });
    }

    /**
     * The layout is inflated only on the first call; each call then binds the views and listeners.
     */
    public void initView() {
        if (mView == null) {
            mView = mInflater.inflate(R.layout.add_stock, this, true);
        }
        initUI();
        setSearchListner();
    }

    /**
     * Only the submit button is handled; other ids fall through to default.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_stock_submit:
                if (isCompanyDataComming) {
                    String quantity = addQuantity.getText().toString();
                    String price = addStockPrice.getText().toString();
                    boolean priceEmpty = true, quantityEmpty = true;
                    if (price.equals("")) priceEmpty = true;
                    else priceEmpty = false;
                    if (quantity.equals("")) quantityEmpty = true;
                    else quantityEmpty = false;
                    MutualFundSpinnerItem typeSelectedItem = (MutualFundSpinnerItem) mTypeSpinner.getSelectedItem();
                    MutualFundSpinnerItem exchangeSelectedItem = (MutualFundSpinnerItem) mExchangeSpinner.getSelectedItem();
                    String transactionType = typeSelectedItem.getTextValue();
                    String exchangeType = exchangeSelectedItem.getTextValue();
                    // Portfolio id, date, company, quantity and price must all be present. For
                    // example, quantity "10" with an empty price shows "Please fill all the
                    // fields." and sends nothing.
                    if (mPortFolioId != null && addStockSelectDate.length() > 0 && mCurrentcompanyId != null
                            && exchangeType != null && addQuantity.getText().toString().length() > 0 && addStockPrice.getText().toString().length() > 0 && priceEmpty == false && quantityEmpty == false) {
                        // Each placeholder in the template is replaced by the field's text as
                        // shown on screen.
                        String url = PortfolioUrlConstants.PORTFOLIO_ADD_STOCK;
                        url = url.replace("<TicketId>", Utils.getTicketId());
                        url = url.replace("<Pid>", mPortFolioId);
                        url = url.replace("<Date>", addStockSelectDate.getText());
                        url = url.replace("<CompanyId>", mCurrentcompanyId);
                        url = url.replace("<TransactionType>", transactionType);
                        url = url.replace("<ExchangeType>", exchangeType);
                        url = url.replace("<Quantity>", addQuantity.getText());
                        url = url.replace("<Price>", addStockPrice.getText());
                        // The dialog is shown before the request is queued so that either callback
                        // can dismiss it.
                        pd = ProgressDialog.show(mContext, "", "Updating...");
                        callSubmitFeed(url);
                    } else {
                        ((BaseActivity) mContext).showMessageSnackbar("Please fill all the fields.");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * This class loads feed in background for getting search results as per the query provided in
     * editText
     */
    public class LoadFeedData extends AsyncTask<String, Integer, JSONArray> {
        JSONArray jsonArray = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public JSONArray doInBackground(String... params) {
            // Runs on a background thread; params[0] is the search URL built in afterTextChanged.
            String jsonStr = ETJsonParser.httpCall(params[0]);
            // The reply is a bare JSON array, so it is wrapped in an object under the key
            // SearchItem and read back with getJSONArray; org.json accepts the unquoted key.
            String data = "{SearchItem: " + jsonStr + "}";
            // A null reply, or one that fails to parse, leaves jsonArray null.
            if (jsonStr != null) {
                try {
                    JSONObject JsonObject = new JSONObject(data);
                    jsonArray = JsonObject.getJSONArray("SearchItem");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray;
        }

        public void onPostExecute(JSONArray result) {
            // Results of a task cancelled by newer typing are dropped here.
            if (!isCancelled()) {
                // Start from an empty list so results of an earlier query are not shown again
                SearchItems = new ArrayList<SearchObject>();
                if (result != null && result.length() > 0) {
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject resultObject;
                        try {
                            resultObject = result.getJSONObject(i);
                            String name = resultObject.getString("tagCompanyName");
                            String itemTagComanyID = resultObject.getString("tagCompanyId");
                            String entitity = resultObject.getString("tagEntity");
                            SearchObject s = new SearchObject();
                            s.setName(name);
                            s.setTagcompanyId(itemTagComanyID);
                            // Only entries whose tagEntity is "company" are kept; an entry lacking
                            // any of the three fields throws and is skipped.
                            if ("company".equalsIgnoreCase(entitity)) {
                                SearchItems.add(s);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // The progress bar is hidden whether or not anything matched.
                mSearchProgress.setVisibility(View.GONE);
                // The first result creates the adapter; later results only swap in the new list.
                if (mSearchAutoCompleteAdapt == null) {
                    mSearchAutoCompleteAdapt = new AutoCompleteTextViewAdapter(mContext, 0, SearchItems);
                    mCompanyName.setAdapter(mSearchAutoCompleteAdapt);
                    mSearchAutoCompleteAdapt.notifyDataSetChanged();
                } else {
                    if (SearchItems != null && SearchItems.size() > 0) {
                        mSearchAutoCompleteAdapt.setSearchItems(SearchItems);
                        mSearchAutoCompleteAdapt.notifyDataSetChanged();
                    } else {
                        // When an existing adapter gets no matches, a single "No Matches Found"
                        // row is shown instead.
                        SearchObject s = new SearchObject();
                        s.setName("No Matches Found");
                        s.setTagEntitiy("");
                        s.setTagcompanyId("");
                        if (SearchItems != null) {
                            SearchItems.add(s);
                            mSearchAutoCompleteAdapt.setSearchItems(SearchItems);
                        }
                        mSearchAutoCompleteAdapt.notifyDataSetChanged();
                    }
                }
            }
        }

        public void onCancelled() {
            super.onCancelled();
        }
    }
}
