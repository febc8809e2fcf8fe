/*
 * Fragment that hosts one of three add forms (stock, mutual fund, ETF) inside a single container
 * and lets a spinner switch between them. The caller fills its state through the setters before
 * the fragment is shown; onCreateView then inflates and caches the layout, and initUiFirstTime
 * wires views, fills the spinner and shows the form that matches addType. Both bindView and the
 * spinner listener rebuild the container from scratch, so only one form view is attached at a
 * time.
 */
package com.et.reader.fragments.portfolio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.PortFolioStocksSpinnerAdapter;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.views.portfolio.AddETFView;
import com.et.reader.views.portfolio.AddMutualFundView;
import com.et.reader.views.portfolio.AddStockView;

public class AddPortfolioFragment extends BasePortfolioFragment {

	private View mView;
	private Spinner mSpinner;
	private LinearLayout rootLayout, llSpinner;
	/**
	 * addType is expected to be "Stock", "MFs" or "ETF"; hideCompany is compared against the text
	 * "true".
	 */
	private String mCompId, mPortfolioId, hideCompany, addType, mfDividendType, mfType;

	public AddPortfolioFragment() {
		
	}


	
	/**
	 * Shows the form chosen by addType and moves the spinner to the matching index: "Stock" gives
	 * 0, "MFs" gives 1, "ETF" gives 2. Any other value, or an empty or null addType, leaves the
	 * container as inflated.
	 */
	private void bindView() {
		
		if(!TextUtils.isEmpty(addType)){
			if(addType.equals("Stock")){
				mSpinner.setSelection(0);
				// Cleared first so the new form replaces the previous one instead of stacking
				// below it.
				rootLayout.removeAllViews();
				AddStockView addStockView = new AddStockView(mContext, mPortfolioId, hideCompany, mCompId);
				addStockView.initView();
				addStockView.setNavigationControl(navigationControl);
				rootLayout.addView(addStockView);
			}else if(addType.equals("MFs")){
				mSpinner.setSelection(1);
				rootLayout.removeAllViews();
				AddMutualFundView mutualFundView = new AddMutualFundView(mContext, mPortfolioId, hideCompany, mCompId,mfType,mfDividendType);
				mutualFundView.initView();
				mutualFundView.setNavigationControl(navigationControl);
				rootLayout.addView(mutualFundView);
			}else if(addType.equals("ETF")){
				mSpinner.setSelection(2);
				rootLayout.removeAllViews();
				AddETFView addETFView = new AddETFView(mContext, mPortfolioId, hideCompany, mCompId);
				addETFView.initView();
				addETFView.setNavigationControl(navigationControl);
				rootLayout.addView(addETFView);
			}
			
		}
		
	
	}

	/**
	 * Looks up the container, spinner and spinner row in the cached mView, so it needs
	 * onCreateView to have run.
	 */
	private void initUI() {
		rootLayout = (LinearLayout) mView.findViewById(R.id.ll_root_laout);
		mSpinner = ((Spinner) mView.findViewById(R.id.add_portfolio_spinner));
		llSpinner = (LinearLayout) mView.findViewById(R.id.ll_spinner);
		
		// A null hideCompany leaves the spinner row at its layout visibility; any value other than
		// "true" shows it.
		if(hideCompany!=null){
			if(hideCompany.equals("true")){
				llSpinner.setVisibility(View.GONE);
			}else{
				llSpinner.setVisibility(View.VISIBLE);
			}
		}
		
		// The listener is attached in a later message on the UI thread, after initUiFirstTime has
		// set the adapter and bindView has made its own selection.
		mSpinner.post(new Runnable() {

			@Override
			public void run() {
				mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// Positions follow the order built in setSpinnerData: 0 stock, 1 mutual
						// fund, 2 ETF.
						if (position == 0) {
							rootLayout.removeAllViews();

							AddStockView addStockView = new AddStockView(mContext, mPortfolioId, hideCompany, mCompId);
							addStockView.initView();
							addStockView.setNavigationControl(navigationControl);
							rootLayout.addView(addStockView);

						} else if (position == 1) {

							rootLayout.removeAllViews();

							AddMutualFundView mutualFundView = new AddMutualFundView(mContext, mPortfolioId, hideCompany, mCompId,mfType,mfDividendType );
							mutualFundView.initView();
							mutualFundView.setNavigationControl(navigationControl);
							rootLayout.addView(mutualFundView);

						} else if (position == 2) {

							rootLayout.removeAllViews();

							AddETFView addETFView = new AddETFView(mContext, mPortfolioId, hideCompany, mCompId);
							addETFView.initView();
							addETFView.setNavigationControl(navigationControl);
							rootLayout.addView(addETFView);
						} 
						
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
				});
			}
		});
	}

	/**
	 * Builds exactly three entries, all keyed "-1", so only the position tells them apart; the
	 * labels "Stocks" and "ETFs" differ from the addType values "Stock" and "ETF".
	 */
	private void setSpinnerData() {
		MutualFundSpinnerItem[] types = new MutualFundSpinnerItem[3];
		MutualFundSpinnerItem type;
		for (int i = 0; i < types.length; i++) {
			type = new MutualFundSpinnerItem();
			if (i == 0) {
				type.setTextValue("Stocks");
			} else if (i == 1) {
				type.setTextValue("MFs");
			} else if (i == 2) {
				type.setTextValue("ETFs");
			}
			type.setKey("-1");
			types[i] = type;
		}
		PortFolioStocksSpinnerAdapter adapter = new PortFolioStocksSpinnerAdapter(mContext, 0, types);
		mSpinner.setAdapter(adapter);

	}
	
	/**
	 * The screen name joins both sections and "add"; parent "A" and current "B" give "A/B/add".
	 */
	private void trackAnalytics() {

		final String name = navigationControl.getParentSection() + "/"
				+ navigationControl.getCurrentSection() + "/"
				+ "add";
		AnalyticsScreenViewModel analyticsScreenViewModel = new AnalyticsScreenViewModel(name, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("portfolio", "portfolio"));
		AnalyticsTracker.getInstance().trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Tracking needs both the navigation control and an addType, and runs on every
		// onCreateView call, before the view is reused or inflated.
		if(navigationControl!=null && !TextUtils.isEmpty(addType))
		trackAnalytics();
		// The view is inflated once and reused, so returning to this fragment keeps the same
		// hierarchy and form.
		if (mView == null) {
			mView = inflater.inflate(R.layout.add_portfolio, null);
		}

		return mView;
	}

	@Override
	public void initUiFirstTime() {
		// initUI must come first to find the views; setSpinnerData must precede bindView so
		// setSelection has an adapter to act on.
		initUI();
		setActionBar();
		setSpinnerData();
		bindView();
	}

	@Override
	public void setActionBar() {
		super.setActionBar();
		((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
		// An addType other than the three known values keeps whatever title the base class set.
		if("Stock".equals(addType)) {
			((BaseActivity)mContext).setToolbarTitle("Add Stock");
		} else if("MFs".equals(addType)) {
			((BaseActivity)mContext).setToolbarTitle("Add to mutual fund");
		} else if("ETF".equals(addType)) {
			((BaseActivity)mContext).setToolbarTitle("Add to ETF");
		}
	}

	public void setmPortfolioId(String mPortfolioId) {
		this.mPortfolioId = mPortfolioId;
	}

	public void setmCompId(String mCompId) {
		this.mCompId = mCompId;
	}

	public void setHideCompany(String hideCompany) {
		this.hideCompany = hideCompany;
	}

	public void setAddType(String addType) {
		this.addType = addType;
	}

	public void setMfDividendType(String mfDividendType) {
		this.mfDividendType = mfDividendType;
	}

	public void setMfType(String mfType) {
		this.mfType = mfType;
	}
	
	@Override
	public void onRefresh() {
		
	}
	
}
