/*
 * Builds a form for adding a stock buy or sell entry, with date, type, exchange, quantity and
 * price, to one of the user's portfolios, for the company id set through setCompanyId.
 * initUiFirstTime binds the views through initUI and, when a ticket id exists, requests the
 * dashboard feed, whose response fills the exchange, type and portfolio spinners. Choosing a date
 * asks the price feed for that day and copies the returned close price into the price field.
 * Submit builds the add-stock URL from the form and queues it; a String response shows a message
 * and goes back.
 */
package com.et.reader.fragments.portfolio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.Constants;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.PortFolioRootItem;
import com.et.reader.models.portfolio.PrePriceItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;

import com.android.volley.VolleyError;

/**
 * mView, the spinners, portfolioRootItems and mCompanyId are shared between the UI setup and the
 * feed and click callbacks below.
 */
public class MyPortfolioFragment extends BasePortfolioFragment implements View.OnClickListener {

	/**
	 * Kept across onCreateView calls, so the view hierarchy is inflated once and then reused.
	 */
	private View mView;
	private EditText editStockQuantity, editStockPrice;
	private TextView editStockDate;
	private ImageView editStockDateSelector;
	private Button editStockSubmit;
	private TextView mDateLable, mTypeLable, mExchangeLable, mQuantityLable, mPriceLable;
	private TextView mSelectPortfolioLable;
	private Spinner mSpnType, mSpnExchange,mportFolioListItems;
	/**
	 * Set only by the dashboard response in loadFeed and read by setSpinnerData.
	 */
	private PortFolioRootItem portfolioRootItems;
	/**
	 * Set from outside through setCompanyId; it goes into both the price URL and the submit URL,
	 * and the price lookup is skipped while it is empty.
	 */
	private String mCompanyId;
	private LinearLayout mSpinnerLayout;

	/**
	 * Looks views up in mView, so onCreateView must already have inflated it before
	 * initUiFirstTime calls this.
	 */
	private void initUI() {
		mSelectPortfolioLable = (TextView)mView.findViewById(R.id.select_portfolio_lable);
		mDateLable = (TextView) mView.findViewById(R.id.date_lable);
		mTypeLable = (TextView) mView.findViewById(R.id.type_lable);
		mExchangeLable = (TextView) mView.findViewById(R.id.exchange_lable);
		mQuantityLable = (TextView) mView.findViewById(R.id.quantity_lable);
		mPriceLable = (TextView) mView.findViewById(R.id.price_lable);

		editStockDate = (TextView) mView.findViewById(R.id.add_stock_select_date);
		editStockDateSelector = (ImageView) mView.findViewById(R.id.add_stock_date_selector);
		mSpnType = (Spinner) mView.findViewById(R.id.add_stcock_spinner_type);
		mSpnExchange = (Spinner) mView.findViewById(R.id.add_stock_spinner_exchange);
		mportFolioListItems = (Spinner) mView.findViewById(R.id.myportfolio_items_list);
		editStockQuantity = (EditText) mView.findViewById(R.id.add_stock_quantity);
		editStockPrice = (EditText) mView.findViewById(R.id.add_stock_price);
		editStockSubmit = (Button) mView.findViewById(R.id.add_stock_submit);
		
		mSpinnerLayout = (LinearLayout) mView.findViewById(R.id.extra_spinner_for_myportfolio);
		// Shows the extra row that holds the portfolio picker, mportFolioListItems.
		mSpinnerLayout.setVisibility(View.VISIBLE);

		mSelectPortfolioLable.setText("Select portfolio");
		mDateLable.setText("Date");
		mTypeLable.setText("Type");
		mExchangeLable.setText("Exchange");
		mQuantityLable.setText("Quantity");
		mPriceLable.setText("Price");
		editStockSubmit.setText("SUBMIT");
		editStockSubmit.setOnClickListener(this);

		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, mExchangeLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, mSelectPortfolioLable);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, mDateLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, mTypeLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, mQuantityLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, mPriceLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, editStockSubmit);

		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, editStockDate);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, editStockQuantity);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, editStockPrice);
		// set date selector

		ETJsonParser.setDateSelector(getActivity(), editStockDate, editStockDateSelector, new ETJsonParser.OnTextDateChangedLisener() {

			@Override
			public void onDateChanged(String s) {

				// Defaults to BSE; any selected exchange whose text is not "BSE" maps to "NSE". If
				// the dashboard has not yet filled the spinner, getSelectedItem returns null and
				// BSE stays.
				String exchangeType = "BSE";
				MutualFundSpinnerItem userExchange = (MutualFundSpinnerItem) mSpnExchange.getSelectedItem();
				if (userExchange != null) {
					String exchange = userExchange.getTextValue();
					if (!exchange.equalsIgnoreCase("BSE")) {
						exchangeType = "NSE";
					}
				}

				// The price is requested only when a company id, a date string and a ticket id are
				// all present; exchangeType is always BSE or NSE here, so its check always passes.
				if (!TextUtils.isEmpty(mCompanyId)) {
					if (s != null && !TextUtils.isEmpty(Utils.getTicketId()) && !TextUtils.isEmpty(exchangeType)) {
						// Each placeholder is replaced with its raw value, so the date goes into
						// the URL exactly as the selector wrote it.
						String url = PortfolioUrlConstants.PORTFOLIO_ADD_STOCK_PRICE;
						url = url.replace("<TicketId>", Utils.getTicketId());
						url = url.replace("<Cid>", mCompanyId);
						url = url.replace("<Date>", s);
						url = url.replace("<ExchangeType>", exchangeType);
						loadPriceFeed(url);
					}
				}

			}
		});

	}

	/**
	 * Requests the dashboard for the current ticket id and parses it as PortFolioRootItem; a
	 * parsed result fills the spinners, while any other result or a network error goes to
	 * feedErrorMsg.
	 */
	private void loadFeed() {
		String url = PortfolioUrlConstants.MF_DASHBOARD;
		url = url.replace("<TicketId>", Utils.getTicketId());
		FeedParams feedParams = new FeedParams(url, PortFolioRootItem.class, new Response.Listener<Object>() {

			@Override
			public void onResponse(Object object) {
				if (object != null && object instanceof PortFolioRootItem) {
					portfolioRootItems = (PortFolioRootItem) object;
					if(portfolioRootItems !=null){					
						setSpinnerData();
					}
				} else {
					((BaseActivity) mContext).feedErrorMsg(object);
				}
			}

		}, new com.android.volley.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				((BaseActivity) mContext).feedErrorMsg(error);
			}
		});

		FeedManager.getInstance().queueJob(feedParams);
	}

	/**
	 * Requests the price for the given URL and parses it as PrePriceItem.
	 */
	private void loadPriceFeed(String val) {

		FeedParams feedParams = new FeedParams(val, PrePriceItem.class, new Response.Listener<Object>() {

			@Override
			public void onResponse(Object object) {

				if (object != null && object instanceof PrePriceItem) {

					PrePriceItem rootToFillPrice = (PrePriceItem) object;

					// With no historical price the user is told and the price field is cleared;
					// with a historical price but no close price the field keeps its current text.
					if(rootToFillPrice.gethistoricalPrice()!=null){
						if (rootToFillPrice.gethistoricalPrice().getClosePrice() != null) {

							editStockPrice.setText(rootToFillPrice.gethistoricalPrice().getClosePrice());
						}

					}else{
						((BaseActivity) mContext).showMessageSnackbar(" Price data not available");
						editStockPrice.setText("");

					}
				} else {
					((BaseActivity) mContext).feedErrorMsg(object);
				}
			}

		}, new com.android.volley.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				((BaseActivity) mContext).feedErrorMsg(error);
			}
		});

		FeedManager.getInstance().queueJob(feedParams);
	}

	/**
	 * Sends one screen view to both GA and SeldeLix under the "portfolio" category.
	 */
	private void sendPageViewAnalytics(final String screenName, final String sectionName) {

		// Combines the screen name with SeldeLix properties and GA4 mandatory properties, both
		// under the "portfolio" category, and the section name for GA4.
		AnalyticsScreenViewModel model = new AnalyticsScreenViewModel(screenName, AnalyticsUtil.getSeldeLixProperties("portfolio"), FirebaseAnalyticsManager.getInstance()
				.getGa4ScreenViewMandatoryProperties("portfolio", sectionName));
		AnalyticsTracker.getInstance().trackScreenView(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// With a parent section "Markets" this becomes "Markets/", giving the screen name
		// "Markets/Add to portfolio"; without navigationControl the screen name is just "Add to
		// portfolio" and the section is empty.
		String sectionStr = "";
		if (navigationControl != null) {
			sectionStr = sectionStr + navigationControl.getParentSection() + "/";
		}
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragment_my_portfolio, null);
		}
		// Sent on every onCreateView, including when the existing view is reused.
		sendPageViewAnalytics(sectionStr + "Add to portfolio", sectionStr);
		return mView;
	}

	@Override
	public void setActionBar() {
		super.setActionBar();
		((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
		((BaseActivity) mContext).setToolbarTitle("Add to portfolio");
	}

	@Override
	public void initUiFirstTime() {
		initUI();
		// Without a ticket id the dashboard is never requested, so the spinners stay empty and
		// submit does nothing because no item is selected.
		if (!TextUtils.isEmpty(Utils.getTicketId())) {

			loadFeed();
		}

	}

	/**
	 * Fills the exchange spinner with BSE and NSE, both keyed "-1", and the type spinner with BUY
	 * and SELL, keyed "", then adds one portfolio entry per dashboard portfolio, keyed by its
	 * portfolio id.
	 */
	private void setSpinnerData() {

		MutualFundSpinnerItem[] items = new MutualFundSpinnerItem[2];
		for (int i = 0; i < 2; i++) {
			MutualFundSpinnerItem item = new MutualFundSpinnerItem();

			if (i == 0) {
				item.setTextValue("BSE");
			} else {
				item.setTextValue("NSE");
			}
			item.setKey("-1");
			items[i] = item;
		}

		PortFolioStocksSpinnerAdapter mAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, items, com.et.search.R.color.black);
		mSpnExchange.setAdapter(mAdapter);

		MutualFundSpinnerItem[] itemsType = new MutualFundSpinnerItem[2];
		for (int i = 0; i < 2; i++) {
			MutualFundSpinnerItem item = new MutualFundSpinnerItem();

			if (i == 0) {
				item.setTextValue("BUY");
			} else {
				item.setTextValue("SELL");
			}
			item.setKey("");
			itemsType[i] = item;
		}

		PortFolioStocksSpinnerAdapter mAdapterType = new PortFolioStocksSpinnerAdapter(mContext, 0, itemsType, com.et.search.R.color.black);
		mSpnType.setAdapter(mAdapterType);
		
		// The portfolio spinner gets an adapter only when the dashboard lists at least one
		// portfolio; otherwise it has no selection and submit returns without a message.
		if((portfolioRootItems.getdashBoard()!=null)&&(portfolioRootItems.getdashBoard().getPortfolios()!=null)&&(portfolioRootItems.getdashBoard().getPortfolios().size()>0)){
			
			MutualFundSpinnerItem[] itemsPortFolios = new MutualFundSpinnerItem[portfolioRootItems.getdashBoard().getPortfolios().size()];
			for (int i = 0; i < portfolioRootItems.getdashBoard().getPortfolios().size(); i++) {
				MutualFundSpinnerItem item = new MutualFundSpinnerItem();

				// A portfolio with no details or an empty name is not filled in, so its slot in
				// itemsPortFolios stays null while the array length still equals the portfolio
				// count.
				if((portfolioRootItems.getdashBoard().getPortfolios().get(i).getPortfolio()!=null) && (!TextUtils.isEmpty(portfolioRootItems.getdashBoard().getPortfolios().get(i).getPortfolio().getName())))
				{
				item.setTextValue(portfolioRootItems.getdashBoard().getPortfolios().get(i).getPortfolio().getName());
				item.setKey(portfolioRootItems.getdashBoard().getPortfolios().get(i).getPortfolio().getPortfolioId());
				itemsPortFolios[i] = item;
				}
			}

			PortFolioStocksSpinnerAdapter mAdapterportFolio = new PortFolioStocksSpinnerAdapter(mContext, 0, itemsPortFolios, com.et.search.R.color.black);
			mportFolioListItems.setAdapter(mAdapterportFolio);
			
		}
	}

	@Override
	public void onClick(View v) {

		// Only the submit button is handled; any other view id falls to default and is ignored.
		switch (v.getId()) {
		case R.id.add_stock_submit:

			MutualFundSpinnerItem mfExchangeType = (MutualFundSpinnerItem) mSpnType.getSelectedItem();
			MutualFundSpinnerItem mfExchange = (MutualFundSpinnerItem) mSpnExchange.getSelectedItem();
			// Nothing is sent unless both the type and the exchange spinners have a selection.
			if ((mfExchangeType != null) && (mfExchange != null)) {

				String transactionType = mfExchangeType.getTextValue();
				String exchangeType = mfExchange.getTextValue();
				String quantity = editStockQuantity.getText().toString();
				String price = editStockPrice.getText().toString();
				String date = editStockDate.getText().toString();

				MutualFundSpinnerItem getPortfolioItem = (MutualFundSpinnerItem) mportFolioListItems.getSelectedItem();

				if (getPortfolioItem != null) {
					String pId = getPortfolioItem.getKey();
					// Type and exchange come from the spinner text, such as "SELL" and "NSE";
					// every text field must be non-empty and the portfolio key non-null, otherwise
					// a snackbar asks to fill all fields.
					if (transactionType.length() > 0 && exchangeType.length() > 0 && quantity.length() > 0 && price.length() > 0 && date.length() > 0 && pId != null) {
						// The values are substituted unencoded here; spaces are encoded later in
						// callSubmitFeed.
						String url = PortfolioUrlConstants.PORTFOLIO_ADD_STOCK;
						url = url.replace("<Pid>", pId);
						url = url.replace("<TicketId>", Utils.getTicketId());
						url = url.replace("<Date>", date);
						url = url.replace("<CompanyId>", mCompanyId);
						url = url.replace("<TransactionType>", transactionType);
						url = url.replace("<ExchangeType>", exchangeType);
						url = url.replace("<Quantity>", quantity);
						url = url.replace("<Price>", price);
						callSubmitFeed(url);

					} else {
						((BaseActivity) mContext).showMessageSnackbar("Please fill all the fields.");
					}
				}
			}

			break;

		default:
			break;
		}

	}

	/**
	 * Replaces each space with %20, so "a b" becomes "a%20b"; no other characters are encoded. The
	 * response is requested as a String, and any String result counts as success.
	 */
	private void callSubmitFeed(String submitUrl) {

		submitUrl = submitUrl.replace(" ", "%20");
		FeedParams feedParams = new FeedParams(submitUrl, String.class, new Response.Listener<Object>() {

			@Override
			public void onResponse(Object object) {

				if (object != null && object instanceof String) {

					((BaseActivity) mContext).showMessageSnackbar("Stock has been successfully added to portfolio.");
					((BaseActivity) mContext).onBackPressed();
				} else {
					((BaseActivity) mContext).feedErrorMsg(object);
				}
			}

		}, new com.android.volley.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				((BaseActivity) mContext).feedErrorMsg(error);
			}
		});

		FeedManager.getInstance().queueJob(feedParams);
	}

	/**
	 * Must be called before the user picks a date or submits, since both URLs need this id.
	 */
	public void setCompanyId(String compId) {
		mCompanyId = compId;
	}
}
