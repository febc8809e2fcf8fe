/*
 * Form screen that adds an ETF buy or sell entry to a portfolio. initView inflates the layout once
 * and then initUI wires labels, the date picker and the fixed Type and Exchange spinners. When the
 * scheme is preset ("true"), initUI hides the scheme row and loads its price. Otherwise it fetches
 * the scheme list, selects the first scheme, loads its price and reloads the price on each scheme
 * change. mCurrentSchemeId is the shared state that the price lookups and the submit URL all read.
 * Submit checks that every field is filled, fills the URL placeholders, shows a progress dialog
 * and, on a String response, switches to the portfolio listing at the ETF level.
 */
package com.et.reader.views.portfolio;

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
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.fragments.portfolio.PortfolioListingContainerFragment;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.portfolio.EtsItems;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.PrePriceItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;

import com.android.volley.VolleyError;

public class AddETFView extends BaseView implements View.OnClickListener{
	private TextView mETFDate;
	private EditText mETFPrice;
	private EditText mETFQuantity;
	private Spinner mSchemeName;
	private Spinner mType;
	private Spinner mExchange;
	private ImageView mCalendarIcon;
	private Button mSubmit;
	
	
	/**
	 * Compared against "true": that value means the scheme is preset by the caller and the scheme
	 * row is hidden.
	 */
	private String hideCompany;
	/**
	 * Scheme used in price and submit URLs; set by the constructor, the list load and spinner
	 * selections.
	 */
	private String mCurrentSchemeId;
	/**
	 * Inflated layout root, created only once in initView.
	 */
	private View mView;
	private String mPortFolioId;
	/**
	 * Created on submit and dismissed by both the success and error callbacks of the submit
	 * request.
	 */
	private ProgressDialog progressDialog;
	
	private LinearLayout llSchemeName;
	/**
	 * Last loaded scheme list; spinner position i maps to index i of its scheme data list.
	 */
	private EtsItems etfItems;
	private TextView mETFDateLable,mETFSchemeNameLable,mETFTypeLable,mETFExchangeLable,mETFQuantityLable,mETFPriceLable;
	
	
	public AddETFView(Context context) {
		super(context);
	}

	/**
	 * Only stores arguments; the UI is built when initView is called.
	 */
	public AddETFView(Context context, String pid, String hideComp, String currentSchemeId) {
		super(context);
		mPortFolioId = pid;
		hideCompany = hideComp;
		mCurrentSchemeId = currentSchemeId;
		}

	/**
	 * Needs mView, so it must run after initView inflates it.
	 */
	private void initUI() {
		((BaseActivity) mContext).setToolbarTitle("Add to ETF");
		
		mETFDate = (TextView) mView.findViewById(R.id.add_etf_date);
		mETFPrice = (EditText) mView.findViewById(R.id.add_etf_price);
		mETFQuantity = (EditText) mView.findViewById(R.id.add_etf_quantity);
		
		mSchemeName = (Spinner) mView.findViewById(R.id.add_etf_spinner_schemename);
		mType = (Spinner) mView.findViewById(R.id.add_etf_spinner_type);
		mExchange = (Spinner) mView.findViewById(R.id.add_etf_spinner_exchange);
		
		mCalendarIcon = (ImageView) mView.findViewById(R.id.add_etf_date_selector);
		
		mSubmit = (Button) mView.findViewById(R.id.add_etf_submit);
		llSchemeName =  (LinearLayout) mView.findViewById(R.id.scheme_name_root_layout);
		
		mETFDateLable = (TextView) mView.findViewById(R.id.add_etf_date_lable);
		mETFSchemeNameLable = (TextView) mView.findViewById(R.id.add_etf_scheme_name_label);
		mETFTypeLable = (TextView) mView.findViewById(R.id.add_etf_type_lable);
		mETFExchangeLable = (TextView) mView.findViewById(R.id.add_etf_exchange_lable);
		mETFQuantityLable = (TextView) mView.findViewById(R.id.add_etf_quantity_lable);
		mETFPriceLable = (TextView) mView.findViewById(R.id.add_etf_price_lable);
		
		mETFDateLable.setText("Date");
		mETFSchemeNameLable.setText("Scheme Name");
		mETFTypeLable.setText("Type");
		mETFExchangeLable.setText("Exchange");
		mETFQuantityLable.setText("Quantity");
		mETFPriceLable.setText("Price");
		
		mSubmit.setText("SUBMIT");
		mSubmit.setOnClickListener(this);
		
		// A date change reloads the price only when both the date and the scheme id are set;
		// before any scheme is known, nothing is requested.
		ETJsonParser.setDateSelector(mContext, mETFDate, mCalendarIcon, new ETJsonParser.OnTextDateChangedLisener() {
			
			@Override
			public void onDateChanged(String date) {
				if(null!=date&&null!=mCurrentSchemeId){
					reloadPrice(PortfolioUrlConstants.PORTFOLIO_ADD_ETF_PRICE.replace("<TicketId>",Utils.getTicketId())
					.replace("<SchemeId>", mCurrentSchemeId)
					.replace("<Date>", date));
				}
			}
		});
		// null leaves visibility unchanged and loads the list; "true" hides the row and loads the
		// price with no list; any other value shows the row and loads the list.
		if(null!=hideCompany){
			if (hideCompany.equals("true")) {
				llSchemeName.setVisibility(View.GONE);
				// Price is looked up for the date currently shown in the date field.
				loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_ETF_PRICE.replace("<TicketId>",Utils.getTicketId())
						.replace("<SchemeId>", mCurrentSchemeId)
						.replace("<Date>", mETFDate.getText().toString()));
			}
			else{
				llSchemeName.setVisibility(View.VISIBLE);
			}
		}
		
		
		bindSpinnerAdapter();
		
		if(null==hideCompany||(null!=hideCompany&&!hideCompany.equalsIgnoreCase("true"))){
			LoadFeedData();
		}
		
		
	}

	/**
	 * Fills Type with BUY/SELL and Exchange with BSE/NSE; every key is "-1" and submit reads only
	 * the text values.
	 */
	public void bindSpinnerAdapter(){
		MutualFundSpinnerItem[] spinnerItems = new MutualFundSpinnerItem[2];
		for (int i = 0; i < 2; i++) {

			MutualFundSpinnerItem object = new MutualFundSpinnerItem();
			if(i==0){
				object.setTextValue("BUY");
			}
			else{
				object.setTextValue("SELL");
			}

			object.setKey("-1");
			spinnerItems[i] = object;
		}
		PortFolioStocksSpinnerAdapter mStocksSpinnerAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, spinnerItems);
		mType.setAdapter(mStocksSpinnerAdapter);
		
		MutualFundSpinnerItem[] spinnerItems1 = new MutualFundSpinnerItem[2];
		for (int i = 0; i < 2; i++) {

			MutualFundSpinnerItem object = new MutualFundSpinnerItem();
			if(i==0){
				object.setTextValue("BSE");
			}
			else{
				object.setTextValue("NSE");
			}

			object.setKey("-1");
			spinnerItems1[i] = object;
		}
		PortFolioStocksSpinnerAdapter mExchangeSpinnerAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, spinnerItems1);
		mExchange.setAdapter(mExchangeSpinnerAdapter);
	}
	
	/**
	 * Inflation is guarded, but initUI runs on every call, so each call re-queues the feeds.
	 */
	public void initView() {
		if (mView == null) {
			mView = mInflater.inflate(R.layout.add_etf, this, true);
		}
		this.initUI();
		
	}

	@Override
	public void onClick(View v) {
		// Type and exchange come from the selected items' text, so they are sent as BUY/SELL and
		// BSE/NSE.
		if (v.getId() == R.id.add_etf_submit) {
			String date = mETFDate.getText().toString();
			String type = ((MutualFundSpinnerItem) mType.getSelectedItem()).getTextValue();
			String exchange = ((MutualFundSpinnerItem) mExchange.getSelectedItem()).getTextValue();
			String quantity = mETFQuantity.getText().toString();
			String price = mETFPrice.getText().toString();
			
			
			// Any empty field or missing portfolio or scheme id shows a snackbar and sends
			// nothing; for example, an empty quantity stops the submit.
			if ((mPortFolioId != null) && (mCurrentSchemeId != null) && (date.length() > 0) && (type.length() > 0) && (exchange.length() >0)&&(quantity.length() >0)&& (price.length() > 0 )) {
				// Each placeholder is replaced with the raw field value as typed.
				String submitURL = PortfolioUrlConstants.PORTFOLIO_SUBMIT_ETF
						.replace("<Pid>", mPortFolioId).replace("<TicketId>",Utils.getTicketId())
						.replace("<Date>", date).replace("<SchemeId>", mCurrentSchemeId)
						.replace("<TransationType>", type).replace("<ExchangeType>",exchange)
						.replace("<Quantity>", quantity).replace("<Price>", price);

				// Shown before queuing so the callbacks have a dialog to dismiss.
				progressDialog = ProgressDialog.show(mContext, "", "Updating...");
				callSubmitFeed(submitURL);

			} else {
				((BaseActivity)mContext).showSnackBar("Please fill all the fields.");
			}
		}
	}
	/**
	 * Loads the scheme list that backs the scheme spinner and drives the first price lookup.
	 */
	private void LoadFeedData() {
		String urlETF = PortfolioUrlConstants.PORTFOLIO_ADD_ETF_NAME.replace("<TicketId>",Utils.getTicketId());
		FeedParams feedParam2 = new FeedParams(urlETF,
				EtsItems.class,
				new Response.Listener<Object>() {
					@Override
					public void onResponse(Object object) {
						if(object!=null  && object instanceof EtsItems){
							etfItems = (EtsItems) object;
							// Array sized to the list; each entry carries the scheme name as text
							// and "-1" as key.
							MutualFundSpinnerItem[] spinnerItems = new MutualFundSpinnerItem[etfItems.getschemeMasterDataList().size()];
							for (int i = 0; i < etfItems.getschemeMasterDataList().size(); i++) {

								MutualFundSpinnerItem object1 = new MutualFundSpinnerItem();

								String mSchemeName = etfItems.getschemeMasterDataList().get(i)
										.getNameOfScheme();
								object1.setTextValue(mSchemeName);

								object1.setKey("-1");
								spinnerItems[i] = object1;
							}
							PortFolioStocksSpinnerAdapter mStocksSpinnerAdapter = new PortFolioStocksSpinnerAdapter(
									mContext, 0, spinnerItems);
							mSchemeName.setAdapter(mStocksSpinnerAdapter);
							// Defaults to the first scheme, matching the spinner's initial
							// position.
							mCurrentSchemeId=etfItems.getschemeMasterDataList().get(0).getSchemeId();
							try{
								reloadPrice(PortfolioUrlConstants.PORTFOLIO_ADD_ETF_PRICE.replace("<TicketId>",Utils.getTicketId())
										.replace("<SchemeId>", mCurrentSchemeId)
										.replace("<Date>", mETFDate.getText().toString()));
							}
							catch(Exception e){

							}
							// The selection listener is registered in a posted runnable after the
							// adapter is set; each callback looks up the scheme id at the selected
							// index in etfItems and reloads its price.
							mSchemeName.post(new Runnable() {


								@Override
	 							public void run() {
									mSchemeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

										@Override
										public void onItemSelected(AdapterView<?> parent,View v, int position, long id) {
											mCurrentSchemeId=etfItems.getschemeMasterDataList().get(position).getSchemeId();
											
											reloadPrice(PortfolioUrlConstants.PORTFOLIO_ADD_ETF_PRICE.replace("<TicketId>",Utils.getTicketId())
													.replace("<SchemeId>", mCurrentSchemeId)
													.replace("<Date>", mETFDate.getText().toString()));




										}
										@Override
										public void onNothingSelected(AdapterView<?> parent) {
										}
									});
								}
							});
						}
						else {
							((BaseActivity)mContext).feedErrorMsg(object);
						}
						
						
					}
				}, new Response.ErrorListener() {
					// Network errors show a message, and the spinner stays empty.
					@Override
					public void onErrorResponse(VolleyError error) {
						((BaseActivity)mContext).showMessageSnackbar("Unable to load scheme list.");
					}
				});

		FeedManager.getInstance().queueJob(feedParam2);
	}
	
	/**
	 * Plain delegate to loadPriceFeed.
	 */
	private void reloadPrice(String url) {
		loadPriceFeed(url);
		
	}
	/**
	 * Puts the close price into the price field. A missing historical price clears the field and
	 * shows a snackbar, a missing close price leaves the field unchanged, and network errors do
	 * nothing.
	 */
	private void loadPriceFeed(String url){
		FeedParams addETFPriceFeed = new FeedParams(url,
				PrePriceItem.class,
				new Response.Listener<Object>() {
					@Override
					public void onResponse(Object items) {
						if(items!=null  && items instanceof PrePriceItem){
							PrePriceItem loStockPriceItem = (PrePriceItem) items;
							if(loStockPriceItem.gethistoricalPrice() !=null){
								if(loStockPriceItem.gethistoricalPrice().getClosePrice()!=null){
									getEtfPriceView().setText(loStockPriceItem.gethistoricalPrice().getClosePrice());
								}

							}else{
								((BaseActivity)mContext).showMessageSnackbar(" Price data not available");
								getEtfPriceView().setText("");
							}
							
						}
						else {
							((BaseActivity)mContext).feedErrorMsg(items);
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

					}
				});
		FeedManager.getInstance().queueJob(addETFPriceFeed);
	}
	
	/**
	 * Only spaces are encoded, as %20, before queuing; any String response counts as success.
	 */
	private void callSubmitFeed(String mURL) {
		final String url = mURL;

		String myUrl = url.replace(" ", "%20");

		FeedParams feedParam = new FeedParams(myUrl,
				String.class,
				new Response.Listener<Object>() {
					@Override
					public void onResponse(Object items) {
						try {
							// Dismissal sits in try/catch, so a missing or already-dismissed
							// dialog does not interrupt handling of the response.
							getProgressDialog().dismiss();
						} catch (Exception e) {

						}

						if(items!=null&&items instanceof String){
							((BaseActivity)mContext).showMessageSnackbar("ETF has been successfully added to portfolio.");
							// The listing fragment gets this view's navigation control, the
							// portfolio id and the level name "ETF" before it replaces the current
							// fragment.
							PortfolioListingContainerFragment mPLCF = new PortfolioListingContainerFragment();
							mPLCF.setNavigationControl(mNavigationControl);
							mPLCF.setPid(getPortFolioId());
							mPLCF.setLevelName("ETF");
							((BaseActivity)mContext).changeFragment(mPLCF);
						}
						else {
							((BaseActivity)mContext).feedErrorMsg(items);
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						try {
							// On a network error the dialog is closed and no message or navigation
							// follows.
							getProgressDialog().dismiss();
						} catch (Exception e) {

						}

					}
				});
		FeedManager.getInstance().queueJob(feedParam);
	}
	
	/**
	 * Exposes the price field that the price callbacks write into.
	 */
	public EditText getEtfPriceView (){
		return mETFPrice;
	}
	
	public TextView getEtfDateView (){
		return mETFDate;
	}
	
	public String getPortFolioId (){
		return mPortFolioId;
	}
	
	public Spinner getSchemeNameSpinner (){
		return mSchemeName;
	}
	
	public ProgressDialog getProgressDialog (){
		return progressDialog;
	}
	
	public EtsItems getEtfItems (){
		return etfItems;
	}
	public void setEtfItems (EtsItems items){
		 etfItems=items;
	}
	public String getCurrentSchemeId (){
		return mCurrentSchemeId;
	}
	/**
	 * Overrides the scheme used by later price lookups and by submit.
	 */
	public void setCurrentSchemeId (String mSchemeId){
     mCurrentSchemeId=mSchemeId;
	}
 }
