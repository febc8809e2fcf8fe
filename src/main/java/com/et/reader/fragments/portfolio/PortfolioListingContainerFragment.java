/*
 * Shows one portfolio's holdings for a single asset type (stocks, mutual funds or ETFs), split
 * into a current-holding page and a past-holding page in a two-page pager. initUiFirstTime looks
 * up the views, then setFunctionality fills the type spinner, starts the feed request for the
 * level in mLevelName, and builds the two PortfolioListView pages over the shared currentHolding
 * and pastHolding lists. Each feed callback fills the header totals, clears and refills those two
 * lists, and calls initUI to redraw both pages; a feed error redraws them empty. Choosing another
 * type in the spinner switches mLevelName, refetches and retitles the toolbar, and a header button
 * swaps the list columns between two column sets.
 */
package com.et.reader.fragments.portfolio;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.EacdObject;
import com.et.reader.models.portfolio.MacdObject;
import com.et.reader.models.portfolio.PortfolioCommonItem;
import com.et.reader.models.portfolio.PortfolioStocksItems;
import com.et.reader.models.portfolio.SacdObject;
import com.et.reader.models.portfolio.StockTransationListItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.portfolio.CustomSpinner;
import com.et.reader.views.portfolio.PortfolioListView;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class PortfolioListingContainerFragment extends BasePortfolioFragment implements View.OnClickListener{
	/**
	 * Inflated once and kept, so a later onCreateView hands back the same view tree instead of
	 * inflating a new one.
	 */
	private View mView;
	private Spinner mSpinner;
	private Button  toggleCompanyButton, toggleCompanyCost, toggleCompanyINV, toggleCompanyCurrValue;
	/**
	 * Page 0 (current holding) and page 1 (past holding) of the pager; both are created in
	 * addAdapterViews and are null until then, which is why the fetch methods check them before
	 * showing progress.
	 */
	private PortfolioListView mfFortfolio, mfCurrentValue;
	/**
	 * One of "Stock", "MFs", "ETF" (or "FixedIncome" for the add screen); it picks the feed URL,
	 * the toolbar title and the column labels, and the spinner listener overwrites it.
	 */
	private String mLevelName;
	private String mTitle;
	/**
	 * Portfolio id substituted into the feed URLs, copied onto every list item and handed to the
	 * add screen; set through setPid before the UI is built.
	 */
	private String mPid;
	private LinearLayout addPortfolioImageButton;
	private TextView listing_past_holding_button, listing_current_holding_button;
	private LinearLayout llProgress;
	private View current_holding_underline, past_holding_underline;
	/**
	 * Shared by both list views and all three fetch callbacks: the callbacks clear and refill
	 * these same instances, so the list views see the new rows once initUI refreshes them.
	 */
	private ArrayList<PortfolioCommonItem> currentHolding, pastHolding;
	private ImageView mHomeIcon;
	private CustomViewPager mViewPager;
	private TextView myNetworthLable, todaysChangeLable, mAllValuesLable, mAddLable;
	private TextView tvMynetworkh,tvTodayChage,tvPortfolioWorthtext;

	/**
	 * False while the Cost / Investment / Curr. Value labels show; changeToggleTags flips it after
	 * each relabel, and its new value is what toggleListView receives.
	 */
	private boolean TogglePressed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Page 0 (current holding) is the starting page, so the first screen view uses that
		// sub-section. Nothing is sent while navigationControl is null.
		setGaValues("currentholding");


	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cached mView check means a view recreated after the fragment returns from the back
		// stack keeps its earlier state.
		super.onCreateView(inflater, container, savedInstanceState);
		if (mView == null) {
			mView = inflater.inflate(R.layout.portfolio_listing_container,
					null);
		}
		return mView;
	}

	@Override
	public void setActionBar() {
		super.setActionBar();
		((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
		// An empty or null level gives the generic title; a non-empty name that matches none of
		// the three, such as "FixedIncome", leaves mTitle as it was.
		if(!TextUtils.isEmpty(mLevelName)){
			if ("Stock".equals(mLevelName)) {
				mTitle = "STOCKS";
			} else if("MFs".equals(mLevelName)){
				mTitle = "MFs";
			}else if("ETF".equals(mLevelName)){
				mTitle = "ETFs";
			}
		} else{
			mTitle = "PORTFOLIO";
		}
		((BaseActivity) mContext).setToolbarTitle(mTitle);

	}

	/**
	 * Pull-to-refresh does nothing here; data is reloaded only through the spinner or a new
	 * setFunctionality run.
	 */
	@Override
	public void onRefresh() {

	}

	/**
	 * Must run before setFunctionality, since every later step and every feed callback writes to
	 * the views looked up here.
	 */
	private void InitUIIds(){
		mViewPager = (CustomViewPager) mView.findViewById(R.id.portfolio_listitem_container_pager);
		current_holding_underline = mView.findViewById(R.id.current_holding_underline);
		past_holding_underline = mView.findViewById(R.id.past_holding_underline);
		llProgress = (LinearLayout)mView.findViewById(R.id.llProgress);
		tvMynetworkh=(TextView)mView.findViewById(R.id.tv_mynetworkh);
		tvTodayChage=(TextView)mView.findViewById(R.id.tv_today_chage);
		tvPortfolioWorthtext=(TextView)mView.findViewById(R.id.tv_portfolio_worthtext);
		listing_current_holding_button = (TextView)mView.findViewById(R.id.listing_current_holding_button);
		listing_past_holding_button = (TextView)mView.findViewById(R.id.listing_past_holding_button);
		mSpinner = (Spinner)mView.findViewById(R.id.portfolio_spinner);
		addPortfolioImageButton = (LinearLayout)mView.findViewById(R.id.ll_main_right);
		toggleCompanyButton = (Button)mView.findViewById(R.id.toggle_company_button);
		toggleCompanyCost = (Button)mView.findViewById(R.id.toggle_price_button);
		toggleCompanyINV = (Button)mView.findViewById(R.id.toggle_change_button);
		toggleCompanyCurrValue = (Button)mView.findViewById(R.id.toggle_volume_button);
		mHomeIcon = (ImageView) mView.findViewById(R.id.img_home_icon);

		// This looks up tv_portfolio_worthtext, the same view as tvPortfolioWorthtext, so the "MY
		// NETWORTH" text set below is replaced by "Current Value" once a feed loads.
		myNetworthLable =  (TextView)mView.findViewById(R.id.tv_portfolio_worthtext);
		todaysChangeLable =  (TextView)mView.findViewById(R.id.tv_portfolio_changetext);
		mAllValuesLable = (TextView)mView.findViewById(R.id.all_values_lable);
		mAddLable =  (TextView)mView.findViewById(R.id.tv_add);

		myNetworthLable.setText("MY NETWORTH");
		todaysChangeLable.setText("TODAY'S CHANGE");

		listing_current_holding_button.setText("Current Holding");
		listing_past_holding_button.setText("Past Holding");
		mAllValuesLable.setText("(All Values in Rs)");

		toggleCompanyCost.setText("Cost");
		toggleCompanyINV.setText("Investment");
		toggleCompanyCurrValue.setText("Curr. Value");
		mAddLable.setText("ADD");
		mHomeIcon.setOnClickListener(this);
		addPortfolioImageButton.setOnClickListener(this);
		listing_current_holding_button.setOnClickListener(this);
		listing_past_holding_button.setOnClickListener(this);
	}

	@Override
	public void initUiFirstTime() {
		InitUIIds();
		setFunctionality();

	}
	/**
	 * Order matters: the lists are created before the fetch starts so the callbacks have something
	 * to fill, and addAdapterViews runs last, in the same call, so mfFortfolio and mfCurrentValue
	 * exist before initUI needs them.
	 */
	public void setFunctionality(){

		setActionBar();
		bindSpinner();
		currentHolding = new ArrayList<>();
		pastHolding = new ArrayList<>();
		// The spinner index must match the order in bindSpinner (0 STOCKS, 1 MFs, 2 ETFs); a level
		// outside these three starts no fetch and leaves both pages with a placeholder row.
		if ("Stock".equals(mLevelName)) {
			setStockHoldingArrays();
			toggleCompanyButton.setText("Scheme/LTP");
			mSpinner.setSelection(0);
		} else if("MFs".equals(mLevelName)){

			setMFSHoldingArrays();
			toggleCompanyButton.setText("Scheme/NAV");
			mSpinner.setSelection(1);
		}else if("ETF".equals(mLevelName)){

			setETFSHoldingArrays();
			mSpinner.setSelection(2);
			toggleCompanyButton.setText("Scheme/LTP");
		}



		toggleCompanyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Worked case for stocks: the first press (TogglePressed false) shows Chg / %Chg /
				// Total G/L / Today's G/L and flips the flag to true, so both lists get
				// toggleListView(true); the second press restores Cost / Investment / Curr. Value
				// and passes false.
				if ("Stock".equals(mLevelName) || "ETF".equals(mLevelName)) {

					if(TogglePressed){
						changeToggleTags("Scheme/LTP", "Cost", "Investment", "Curr. Value");
					} else {
						changeToggleTags("Chg", "%Chg", "Total G/L", "Today's G/L");
					}

				}
				else if (  "MFs".equals(mLevelName)) {

					if(TogglePressed){
						changeToggleTags("Scheme/NAV","Cost", "Investment", "Curr. Value");
					}
					else {
						changeToggleTags("Chg", "%Chg", "Total G/L",
								"Today's G/L");
					}

				}

				mfFortfolio.toggleListView(TogglePressed);
				mfCurrentValue.toggleListView(TogglePressed);


			}
		});
		addAdapterViews();

	}

	/**
	 * Runs after each fetch or error; a list left empty gets one placeholder row so the page still
	 * has something to draw, then each list view gets the level name before it is refreshed.
	 */
	private void initUI(){
		mfFortfolio.setPortfolioType(mLevelName);
		if (currentHolding.size() < 1) {
			PortfolioCommonItem pItem= new PortfolioCommonItem();
			pItem.companyName = "Data is Null";
			currentHolding.add(pItem);

		}
		if (pastHolding.size() < 1) {
			PortfolioCommonItem pItem= new PortfolioCommonItem();
			pItem.companyName = "Data is Null";

			pastHolding.add(pItem);

		}

		mfFortfolio.refreshListView(currentHolding);

		mfCurrentValue.setPortfolioType(mLevelName);
		mfCurrentValue.refreshListView(pastHolding);
	}

	/*
	 * This function Adds Adapter of 2 Listviews to the Page adapter
	 */
	private void addAdapterViews(){
		// The touch and selection listener is attached in a posted runnable, so it is set only
		// after the current UI pass, after setSelection in setFunctionality has already run.
		mSpinner.post(new Runnable() {

			@Override
			public void run() {

				SpinnerInteractionListener listener = new SpinnerInteractionListener();
				mSpinner.setOnTouchListener(listener);
				mSpinner.setOnItemSelectedListener(listener);
			}
		});

		// The placeholder rows are added before the list views are built so the first render of
		// each page has at least one row.
		if (currentHolding != null && currentHolding.size() < 1) {
			PortfolioCommonItem pItem= new PortfolioCommonItem();
			pItem.companyName = "Data is Null";
			currentHolding.add(pItem);

		}
		if (pastHolding != null && pastHolding.size() < 1) {
			PortfolioCommonItem pItem= new PortfolioCommonItem();
			pItem.companyName = "Data is Null";
			pastHolding.add(pItem);
		}
		mfFortfolio = new PortfolioListView(mContext);
		mfFortfolio.setNavigationControl(navigationControl);
		mfFortfolio.setArrayForListView(currentHolding);
		mfFortfolio.setPortfolioType(mLevelName);

		mfCurrentValue = new PortfolioListView(mContext);
		mfCurrentValue.setNavigationControl(navigationControl);
		mfCurrentValue.setArrayForListView(pastHolding);
		mfCurrentValue.setPortfolioType(mLevelName);

		// The pager has two pages, so only positions 0 and 1 produce a view; any other position
		// returns null.
		mViewPager.setAdapterParams(2, new CustomViewPager.OnGetViewCalledListner() {			
			@Override
			public View onGetViewCalled(int position, ViewGroup parentView) {
				switch (position) {
				case 0:
					return mfFortfolio.initView();
				case 1:
					return mfCurrentValue.initView();
				case 2:

				default:
					break;
				}
				return null;
			}
		});

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {			
			@Override
			public void onPageSelected(int position) {
				setTabSelection(position);
				// A swipe or a tab tap both land here, so the tab styling and the screen-view
				// event follow the page actually shown.
				setGaValues(position == 0 ? "currentholding" : "pastholding");
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}			
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * The first label goes into the company button's tag while the other three change visible
	 * text; the flag flip at the end is what the next press tests.
	 */
	private void changeToggleTags(String company, String cost, String inv,
			String currValue) {
		toggleCompanyButton.setTag(company);
		toggleCompanyCost.setText(cost);
		toggleCompanyINV.setText(inv);
		toggleCompanyCurrValue.setText(currValue);
		TogglePressed = !TogglePressed;
	}

	private void changePage(int position){
		if(mViewPager!=null){
			mViewPager.setCurrentItem(position);
		}
	}

	private void bindSpinner(){

		// The order of these labels defines the spinner positions that setFunctionality selects
		// and SpinnerInteractionListener decodes.
		String[] alertList = {"STOCKS", "MFs", "ETFs"};
		CustomSpinner adapter_alert = new CustomSpinner(mContext, alertList);
		mSpinner.setAdapter(adapter_alert);
	}

	/**
	 * Position 2 clears both underlines and leaves the label styles unchanged; the pager only has
	 * pages 0 and 1.
	 */
	private void setTabSelection(int pos){
		switch (pos) {
		case 0:
			listing_current_holding_button.setTypeface(null, Typeface.BOLD);
			listing_past_holding_button.setTypeface(null, Typeface.NORMAL);
			current_holding_underline.setVisibility(View.VISIBLE);
			past_holding_underline.setVisibility(View.INVISIBLE);
			break;
		case 1:
			listing_current_holding_button.setTypeface(null, Typeface.NORMAL);
			listing_past_holding_button.setTypeface(null, Typeface.BOLD);
			current_holding_underline.setVisibility(View.INVISIBLE);
			past_holding_underline.setVisibility(View.VISIBLE);
			break;
		case 2:
			current_holding_underline.setVisibility(View.INVISIBLE);
			past_holding_underline.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}
	@Override
	public void onClick(View v) {
		// The two tab buttons restyle at once and then move the pager; onPageSelected applies the
		// same styling again when the page actually changes.
		switch (v.getId()) {
		case R.id.img_home_icon:
			PortfolioTabbedFragment fragment = new PortfolioTabbedFragment();
			((BaseActivity) mContext).changeFragment(fragment);
			break;
		case R.id.listing_current_holding_button:
			listing_current_holding_button.setTypeface(null, Typeface.BOLD);
			listing_past_holding_button.setTypeface(null, Typeface.NORMAL);
			current_holding_underline.setVisibility(View.VISIBLE);
			past_holding_underline.setVisibility(View.INVISIBLE);
			changePage(0);
			break;
		case R.id.listing_past_holding_button:
			listing_current_holding_button.setTypeface(null, Typeface.NORMAL);
			listing_past_holding_button.setTypeface(null, Typeface.BOLD);
			current_holding_underline.setVisibility(View.INVISIBLE);
			past_holding_underline.setVisibility(View.VISIBLE);
			changePage(1);
			break;

		case R.id.ll_main_right:
			AddPortfolioFragment addFragment = new AddPortfolioFragment();
			addFragment.setNavigationControl(navigationControl);
			addFragment.setmPortfolioId(mPid);
			// Unlike the title and fetch logic, this branch also passes "FixedIncome" through, and
			// any other or missing level falls back to "Stock".
			if ("Stock".equals(mLevelName)) {
				addFragment.setAddType("Stock");
			} else if("MFs".equals(mLevelName)){
				addFragment.setAddType("MFs");
			}else if("ETF".equals(mLevelName)){
				addFragment.setAddType("ETF");
			}else if("FixedIncome".equals(mLevelName)){
				addFragment.setAddType("FixedIncome");
			} else{
				addFragment.setAddType("Stock");
			}
			((BaseActivity) mContext).changeFragment(addFragment);
			break;

		}

	}

	/**
	 * Tells user choices apart from programmatic ones: a touch sets userSelect, and only a
	 * selection following a touch sends a screen-view event, while every selection still refetches
	 * and retitles.
	 */
	public class SpinnerInteractionListener implements
	AdapterView.OnItemSelectedListener, View.OnTouchListener {

		boolean userSelect = false;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			userSelect = true;
			// Returning false leaves the touch unconsumed, so the spinner still opens its
			// dropdown.
			return false;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			String section = "";
			String subSecionName = "";

			// The sub-section follows the visible page: page 0 gives "currentholding", any other
			// page "pastholding".
			if(mViewPager != null){
				subSecionName = mViewPager.getCurrentItem() == 0 ? "currentholding" : "pastholding";
			}
			
			if (pos == 0) {
				mLevelName = "Stock";
				setStockHoldingArrays();
				toggleCompanyButton.setText("Scheme/LTP");

				section = "stock";
			} else if (pos == 1) {
				mLevelName = "MFs";
				setMFSHoldingArrays();
				toggleCompanyButton.setText("Scheme/NAV");
				section = "mutualfund";
			} else if (pos == 2) {
				mLevelName = "ETF";
				setETFSHoldingArrays();
				toggleCompanyButton.setText("Scheme/LTP");
				section = "etf";
			}

			// For example, choosing MFs sets the current section to "individual/mutualfund"; a
			// position outside 0 to 2 leaves section empty and gives "individual/".
			if(navigationControl!=null){
				navigationControl.setCurrentSection("individual"+ "/" + section );
			}

			// The list views get navigationControl again so the section just set reaches them.
			if(mfFortfolio != null){
				mfFortfolio.setNavigationControl(navigationControl);
			}

			if (mfCurrentValue != null) {
				mfCurrentValue.setNavigationControl(navigationControl);
			}

			if(userSelect){

				setGaValues(subSecionName);
				userSelect = false;

			}

			setActionBar();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {			
		}	
	}

	/**
	 * Builds the screen path as parent section, current section and sub-section joined by "/",
	 * e.g. "<parent>/individual/stock/pastholding" after picking STOCKS on page 1.
	 */
	private void setGaValues(String subSecionName){
		if(navigationControl!=null){
			AnalyticsScreenViewModel gaParams = new AnalyticsScreenViewModel(
					navigationControl.getParentSection() + "/" + navigationControl.getCurrentSection() + "/"
							+ subSecionName, AnalyticsUtil.getSeldeLixProperties("portfolio"),
					
					FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("portfolio","portfolio"));
			AnalyticsTracker.getInstance().trackScreenView(gaParams, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

		}
	}
	/**
	 * Both holding pages show progress while the stock feed loads; on the first call the list
	 * views do not exist yet, so no progress is shown on them.
	 */
	private void setStockHoldingArrays(){
		//show progress while fetching data
		if(mfFortfolio!=null){
			mfFortfolio.showListViewProgress();
		}

		if(mfCurrentValue !=null){
			mfCurrentValue.showListViewProgress();
		}

		// String.replace throws NullPointerException for a null replacement, so a missing ticket
		// id or pid becomes an empty string before it goes into the URL.
		String mTicketId = Utils.getTicketId();
		if (mTicketId == null){
			mTicketId = "";
		}
		String pid = mPid;
		if(pid == null){
			pid = "";
		}
		FeedParams feedParams = new FeedParams(PortfolioUrlConstants.MF_STOCK_PORTFOLIO_LEVEL
				.replace("<TicketId>", mTicketId).replace("<Pid>", pid),
				PortfolioStocksItems.class,
				new Response.Listener<Object>() {
			@Override
			public void onResponse(Object response) {

				// The callback can arrive after the fragment has left its activity; returning
				// early keeps it from touching views or mContext then.
				if(!isAdded())
					return;
				if (response != null
						&& response instanceof PortfolioStocksItems) {

					PortfolioStocksItems stockItems = (PortfolioStocksItems) response;

					if (stockItems.getportfolioDashBoard() != null
							&& stockItems.getportfolioDashBoard().getSacd() != null) {

						SacdObject mSacdObject = stockItems.getportfolioDashBoard().getSacd();

						if(mSacdObject != null){

							if(!TextUtils.isEmpty(mSacdObject.getCv())){
								tvMynetworkh.setText(ETJsonParser.NumbertoModel(mSacdObject.getCv()));

							}
							tvMynetworkh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign,0,0,0);
							if(!TextUtils.isEmpty(mSacdObject.getTgla())){

								String x =ETJsonParser.NumbertoModel( mSacdObject.getTgla() ) ;

								// A '-' anywhere in the formatted total marks a loss: e.g. "-250"
								// shows as "250" in red with the negative rupee icon, while "250"
								// stays green; substring(1) drops only the first character.
								if(x.indexOf('-') == -1){
									tvTodayChage.setText(x);
									tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
									tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green,0,0,0);
								}
								else{
									tvTodayChage.setText(x.substring(1));
									tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
									tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg,0,0,0);
								}

							}
							tvPortfolioWorthtext.setText("Current Value");
							// Clearing before the loop keeps earlier rows, or placeholders from
							// another asset type, from mixing into this load.
							if(currentHolding != null)
								currentHolding.clear();

							if(pastHolding != null)
								pastHolding.clear();

							for (int i = 0; mSacdObject.getStocks() != null && i < mSacdObject.getStocks().size(); i++) {

								PortfolioCommonItem mPortfolioCommonItemObj = new PortfolioCommonItem();
								SacdObject.stocksObject mStocksObject = mSacdObject.getStocks().get(i);

								if(mStocksObject != null){
									mPortfolioCommonItemObj.tgla = mStocksObject.getTgla();

									// For stocks the item fields are reused: Tquantity holds net
									// change, Tcost percent change and quantity the last traded
									// price; with no cld data the name and id become the text
									// "null".
									if(mStocksObject.getCld() != null){

										if(mStocksObject.getCld().getEquityMasterData() != null){
											mPortfolioCommonItemObj.companyName = mStocksObject.getCld().getCompanyName2();
											mPortfolioCommonItemObj.cid = mStocksObject.getCld().getEquityMasterData().getCompanyId();

										}
										mPortfolioCommonItemObj.Tquantity = mStocksObject.getCld().getNetChange();
										mPortfolioCommonItemObj.Tcost = mStocksObject.getCld().getPercentChange();
										mPortfolioCommonItemObj.quantity = mStocksObject.getCld().getLastTradedPrice();
									}
									else{

										mPortfolioCommonItemObj.companyName = "null";
										mPortfolioCommonItemObj.cid = "null";
									}

									mPortfolioCommonItemObj.companyValue = mStocksObject.getQua();
									mPortfolioCommonItemObj.Tinvestment = mStocksObject.getOgla();
									mPortfolioCommonItemObj.TcurValue = mStocksObject.getTgla();
									mPortfolioCommonItemObj.cost = mStocksObject.getAp();
									mPortfolioCommonItemObj.investment = mStocksObject.getInv();
									mPortfolioCommonItemObj.curValue = mStocksObject.getCv();
									mPortfolioCommonItemObj.pid = mPid;


									// A row counts as past holding only when its quantity string
									// is exactly "0.0" and all three flags are exactly "false";
									// e.g. quantity "0" or a null flag keeps it in current
									// holding.
									if("0.0".equals(mStocksObject.getQua()) && 
											"false".equals(mStocksObject.getHavingOnlyBuyTxns()) && 
											"false".equals(mStocksObject.getHavingOnlySellTxns()) &&
											"false".equals(mStocksObject.getHavingPendingTxns())){

										pastHolding.add(mPortfolioCommonItemObj);

									} else {

										currentHolding.add(mPortfolioCommonItemObj);

									}

								}

							}

							// Redraws both pages from the refilled lists, then hides the
							// page-level progress view.
							initUI();
							llProgress.setVisibility(View.GONE);
						}
					}

				} else {
					((BaseActivity) mContext)
					.feedErrorMsg(response);
				}

			}

		}, new Response.ErrorListener() {

			// A feed error shows the empty rows and hides the progress views.
			@Override
			public void onErrorResponse(VolleyError error) {
				showEmptyHoldings();
			}
		});
		FeedManager.getInstance().queueJob(feedParams);
	}


	/**
	 * Same flow as the stock fetch but on the mutual fund URL, reading the macd part and building
	 * rows from scheme details.
	 */
	private void setMFSHoldingArrays(){
		if(mfFortfolio!=null){
			mfFortfolio.showListViewProgress();
		}
		if(mfCurrentValue !=null){

			mfCurrentValue.showListViewProgress();
		}
		String mTicketId = Utils.getTicketId();
		if (mTicketId == null){
			mTicketId = "";
		}
		String pid = mPid;
		if(pid == null){
			pid = "";
		}
		FeedParams feedParams = new FeedParams(PortfolioUrlConstants.MF_MUTUALFUND_PORTFOLIO_LEVEL
				.replace("<TicketId>", mTicketId).replace("<Pid>", pid),
				PortfolioStocksItems.class,
				new Response.Listener<Object>() {
			@Override
			public void onResponse(Object response) {

				if(!isAdded())
					return;

				if (response != null
						&& response instanceof PortfolioStocksItems) {

					PortfolioStocksItems stockItems = (PortfolioStocksItems) response;
					if (stockItems.getportfolioDashBoard() != null
							&& stockItems.getportfolioDashBoard().getMacd() != null) {

						MacdObject mMacdObject = stockItems.getportfolioDashBoard().getMacd();

						if(mMacdObject != null){

							// Totals use the same formatting and sign handling as the stock case:
							// a '-' in the formatted text switches to red and drops the first
							// character.
							if(!TextUtils.isEmpty(mMacdObject.getCv()))
								tvMynetworkh.setText(ETJsonParser.NumbertoModel(mMacdObject.getCv()));

							tvMynetworkh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign,0,0,0);

							if(!TextUtils.isEmpty(mMacdObject.getTgla())){

								String x =ETJsonParser.NumbertoModel( mMacdObject.getTgla() ) ;

								if(x.indexOf('-') == -1){
									tvTodayChage.setText(x);
									tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
									tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green,0,0,0);
								}
								else{
									tvTodayChage.setText(x.substring(1));
									tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
									tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg,0,0,0);
								}

							}

							toggleCompanyButton.setText("Scheme/NAV");	
							tvPortfolioWorthtext.setText("Current Value");

							if(currentHolding != null)
								currentHolding.clear();

							if(pastHolding != null)
								pastHolding.clear();

							if(mMacdObject.getMfDetails()!=null && mMacdObject.getMfDetails().size() > 0 ){

								for (int i = 0; i < mMacdObject.getMfDetails().size(); i++) {

									PortfolioCommonItem mPortfolioCommonItemObj = new PortfolioCommonItem();										
									MacdObject.mfDetailsObject mMfDetailsObject = mMacdObject.getMfDetails().get(i);


									if(mMfDetailsObject != null){

										// The fund type comes from the first transaction only; a
										// fund with no transactions leaves mfType unset.
										if(mMfDetailsObject.getStockTransactionListObject() != null && mMfDetailsObject.getStockTransactionListObject().size() >0) {
											mPortfolioCommonItemObj.mfType = (mMfDetailsObject.getStockTransactionListObject().get(0)).getMfType();
										}
										if(mMfDetailsObject.getMfDividendType() != null) {
											mPortfolioCommonItemObj.mfDividendType = mMfDetailsObject.getMfDividendType();
										}

										if(mMfDetailsObject.getSchemeDetail() != null){
											mPortfolioCommonItemObj.companyName = mMfDetailsObject.getSchemeDetail().getNameOfScheme();
											// Both NAVs must be numeric text, as parseFloat throws
											// NumberFormatException otherwise; e.g. latest 105.5
											// and previous 104.25 store "1.25" as the change.
											if(!TextUtils.isEmpty(mMfDetailsObject.getSchemeDetail().getLatestNav()) && !TextUtils.isEmpty(mMfDetailsObject.getSchemeDetail().getPrevNav())){
												float latestNav = Float.parseFloat(mMfDetailsObject.getSchemeDetail().getLatestNav());
												float prevNav = Float.parseFloat(mMfDetailsObject.getSchemeDetail().getPrevNav());
												mPortfolioCommonItemObj.Tquantity = ""+(latestNav - prevNav);
											}
											mPortfolioCommonItemObj.cid = mMfDetailsObject.getSchemeDetail().getSchemeId();
											mPortfolioCommonItemObj.quantity = mMfDetailsObject.getSchemeDetail().getLatestNav();

										}
										mPortfolioCommonItemObj.companyValue = mMfDetailsObject.getQua();
										mPortfolioCommonItemObj.tgla = mMfDetailsObject.getTgla();
										mPortfolioCommonItemObj.Tcost = mMfDetailsObject.getTglp();
										mPortfolioCommonItemObj.Tinvestment = mMfDetailsObject.getOgla();
										mPortfolioCommonItemObj.TcurValue = mMfDetailsObject.getTgla();
										mPortfolioCommonItemObj.cost = mMfDetailsObject.getAp();
										mPortfolioCommonItemObj.investment = mMfDetailsObject.getInv();
										mPortfolioCommonItemObj.curValue = mMfDetailsObject.getCv();
										mPortfolioCommonItemObj.pid = mPid;


										// Same past-holding rule as stocks: quantity exactly "0.0"
										// with all three flags "false".
										if("0.0".equals(mMfDetailsObject.getQua()) && 
												"false".equals(mMfDetailsObject.getHavingOnlyBuyTxns()) && 
												"false".equals(mMfDetailsObject.getHavingOnlySellTxns()) &&
												"false".equals(mMfDetailsObject.getHavingPendingTxns())){

											pastHolding.add(mPortfolioCommonItemObj);

										} else {

											currentHolding.add(mPortfolioCommonItemObj);

										}

									}
								}
							}

							initUI();

							llProgress.setVisibility(View.GONE);
						}
					}
				} else {
					((BaseActivity) mContext)
					.feedErrorMsg(response);
				}

			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				showEmptyHoldings();
			}
		});
		FeedManager.getInstance().queueJob(feedParams);
	}


	/**
	 * Same flow as the stock fetch on the ETF URL; ETF rows are read as stocksObject items from
	 * the eacd part.
	 */
	private void setETFSHoldingArrays(){
		if(mfFortfolio!=null){
			mfFortfolio.showListViewProgress();
		}
		if(mfCurrentValue !=null){

			mfCurrentValue.showListViewProgress();
		}
		String mTicketId = Utils.getTicketId();
		if (mTicketId == null){
			mTicketId = "";
		}
		String pid = mPid;
		if(pid == null){
			pid = "";
		}
		FeedParams feedParams = new FeedParams(PortfolioUrlConstants.MF_ETFS_PORTFOLIO_LEVEL
				.replace("<TicketId>", mTicketId).replace("<Pid>", pid),
				PortfolioStocksItems.class,
				new Response.Listener<Object>() {
			@Override
			public void onResponse(Object response) {

				if(!isAdded())
					return;

				if (response != null
						&& response instanceof PortfolioStocksItems) {

					PortfolioStocksItems stockItems = (PortfolioStocksItems) response;
					if (stockItems.getportfolioDashBoard() != null
							&& stockItems.getportfolioDashBoard().getEacd() != null) {

						EacdObject mEacdObject = stockItems.getportfolioDashBoard().getEacd();

						if(mEacdObject != null){

							if(!TextUtils.isEmpty(mEacdObject.getCv()))
								tvMynetworkh.setText(ETJsonParser.NumbertoModel(mEacdObject.getCv()));

							tvMynetworkh.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign,0,0,0);

							// Gain and loss are shown as in the other two fetches: a '-' in the
							// formatted text turns it red and drops the first character.
							if(!TextUtils.isEmpty(mEacdObject.getTgla())){
								String x =ETJsonParser.NumbertoModel( mEacdObject.getTgla() ) ;

								if(x.indexOf('-') == -1){
									tvTodayChage.setText(x);
									tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appGreenColor));
									tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_green,0,0,0);
								}
								else{
									tvTodayChage.setText(x.substring(1));
									tvTodayChage.setTextColor(ContextCompat.getColor(mContext, R.color.appRedColor));
									tvTodayChage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rupees_sign_neg,0,0,0);
								}
							}

							toggleCompanyButton.setText("Scheme/LTP");
							tvPortfolioWorthtext.setText("Current Value");
							if(currentHolding != null)
								currentHolding.clear();

							if(pastHolding != null)
								pastHolding.clear();

							if(mEacdObject.getEtfDetails()!=null && mEacdObject.getEtfDetails().size() > 0 ){

								for (int i = 0; i < mEacdObject.getEtfDetails().size(); i++) {

									PortfolioCommonItem mPortfolioCommonItemObj = new PortfolioCommonItem();
									SacdObject.stocksObject mStocksObject = mEacdObject.getEtfDetails().get(i);

									if(mStocksObject != null){

										// Without cld data the name, change values, price and id
										// stay unset, unlike the stock case which writes "null";
										// the id here comes from getSchemeId.
										if(mStocksObject.getCld()!=null){
											mPortfolioCommonItemObj.companyName = mStocksObject.getCld().getCompanyName2();
											mPortfolioCommonItemObj.Tquantity = mStocksObject.getCld().getNetChange();
											mPortfolioCommonItemObj.Tcost = mStocksObject.getCld().getPercentChange();
											mPortfolioCommonItemObj.quantity = mStocksObject.getCld().getLastTradedPrice();
											mPortfolioCommonItemObj.cid = mStocksObject.getSchemeId();
										}

										mPortfolioCommonItemObj.companyValue = mStocksObject.getQua();
										mPortfolioCommonItemObj.tgla = mStocksObject.getTgla();
										mPortfolioCommonItemObj.Tinvestment = mStocksObject.getOgla();
										mPortfolioCommonItemObj.TcurValue = mStocksObject.getTgla();
										mPortfolioCommonItemObj.cost = mStocksObject.getAp();
										mPortfolioCommonItemObj.investment = mStocksObject.getInv();
										mPortfolioCommonItemObj.curValue = mStocksObject.getCv();
										mPortfolioCommonItemObj.pid = mPid;


										// Same past-holding rule as the other asset types.
										if("0.0".equals(mStocksObject.getQua()) && 
												"false".equals(mStocksObject.getHavingOnlyBuyTxns()) && 
												"false".equals(mStocksObject.getHavingOnlySellTxns()) &&
												"false".equals(mStocksObject.getHavingPendingTxns())){

											pastHolding.add(mPortfolioCommonItemObj);

										} else {

											currentHolding.add(mPortfolioCommonItemObj);

										}

									}
								}
							}

							initUI();
						}

						// Here the progress view is hidden whenever the dashboard has an eacd
						// part, after initUI has run.
						llProgress.setVisibility(View.GONE);
					}

				} else {
					((BaseActivity) mContext)
					.feedErrorMsg(response);
				}

			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				showEmptyHoldings();
			}
		});
		FeedManager.getInstance().queueJob(feedParams);
	}

	/**
	 * Shared by all three error listeners; after clearing, initUI gives each page one placeholder
	 * row, and the isAdded check keeps a late error from touching a detached fragment.
	 */
	private void showEmptyHoldings(){
		if(!isAdded())
			return;
		currentHolding.clear();
		pastHolding.clear();
		initUI();
		llProgress.setVisibility(View.GONE);
	}
	/**
	 * Must be called before the UI is built, since the fetch URLs and every list item read mPid.
	 */
	public void setPid(String pid){
		this.mPid = pid;
	}

	/**
	 * Decides the initial title, feed and spinner position, so it must be set before
	 * initUiFirstTime runs.
	 */
	public void setLevelName(String LevelName){
		this.mLevelName = LevelName;
	}
}
