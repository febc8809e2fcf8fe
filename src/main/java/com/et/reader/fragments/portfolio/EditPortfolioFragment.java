/*
 * Fragment that shows an edit form for an existing holding, chosen by addType and filled from the
 * transaction item given through setItems. The layout is shared with the add screen, but the type
 * spinner row is hidden, so the form changes only through the selections made in code. Both
 * setters must be called before initUiFirstTime, because initUI and bindView call equals on
 * addType and pass items into every form view.
 */
package com.et.reader.fragments.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.PortFolioStocksSpinnerAdapter;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.StockTransationListItem;
import com.et.reader.views.portfolio.EditMutualFundView;
import com.et.reader.views.portfolio.EditStockView;

public class EditPortfolioFragment extends BasePortfolioFragment {

	private View mView;
	private Spinner mSpinner;
	private LinearLayout rootLayout,llSpinnerRootLayout;
	private StockTransationListItem.stockTransactionListObject items;
	private String addType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated once and cached so later calls return the same hierarchy.
		if (mView == null) {
			mView = inflater.inflate(R.layout.add_portfolio, null);
		}

		return mView;
	}

	@Override
	public void initUiFirstTime() {
		// initUI already shows the matching form through bindView; the spinner is filled
		// afterwards, and the selection is repeated here because any selection made before the
		// adapter existed had no entries to act on.
		initUI();
		setActionBar();
		setSpinnerData();
		if(addType.equals("MFs")) {
			mSpinner.setSelection(1);
		} else if(addType.equals("ETF")) {
			mSpinner.setSelection(2);
		}
	}

	@Override
	public void setActionBar() {
		super.setActionBar();
		((BaseActivity)mContext).setToolbarTitle("PORTFOLIO");
	}

	/**
	 * "Stock" and "ETF" both use the stock edit view, told apart by the type string; "FixedIncome"
	 * only empties the container; any other value leaves it unchanged.
	 */
	private void bindView() {
		if(addType.equals("Stock")){
			rootLayout.removeAllViews();
			EditStockView editStockView = new EditStockView(mContext,items,"Stock");
			editStockView.initView();
			rootLayout.addView(editStockView);
		}else if(addType.equals("MFs")){
			rootLayout.removeAllViews();
			EditMutualFundView editMutualFundView = new EditMutualFundView(mContext,items);
			editMutualFundView.initView();
			rootLayout.addView(editMutualFundView);
		}else if(addType.equals("ETF")){
			rootLayout.removeAllViews();
			EditStockView addETFView = new EditStockView(mContext,items,"ETF");
			addETFView.initView();
			rootLayout.addView(addETFView);
		}else if(addType.equals("FixedIncome")){
			rootLayout.removeAllViews();
		}
	}

	private void initUI() {
		rootLayout = (LinearLayout) mView.findViewById(R.id.ll_root_laout);
		mSpinner = ((Spinner) mView.findViewById(R.id.add_portfolio_spinner));
		llSpinnerRootLayout = (LinearLayout) mView.findViewById(R.id.ll_spinner);
		// Always hidden, so the user cannot switch the asset type on this screen.
		llSpinnerRootLayout.setVisibility(View.GONE);

		if(addType.equals("MFs")) {
			mSpinner.setSelection(1);
		} else if(addType.equals("ETF")) {
			mSpinner.setSelection(2);
		}

		// Posted so the listener is attached after initUiFirstTime finishes, once the adapter and
		// selection are in place.
		mSpinner.post(new Runnable() {

			public void run() {
				mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// Same mapping as bindView: 0 stock, 1 mutual fund, 2 ETF, 3 empties the
						// container; position 4 changes nothing.
						if (position == 0) {
							rootLayout.removeAllViews();

							EditStockView editStockView = new EditStockView(mContext ,items,"Stock");
							editStockView.initView();
							rootLayout.addView(editStockView);


						} else if (position == 1) {

							rootLayout.removeAllViews();

							EditMutualFundView editMutualFundView = new EditMutualFundView(mContext,items);
							editMutualFundView.initView();
							rootLayout.addView(editMutualFundView);



						} else if (position == 2) {

							rootLayout.removeAllViews();

							EditStockView addETFView = new EditStockView(mContext,items,"ETF");
							addETFView.initView();
							rootLayout.addView(addETFView);

						}else if(position==3){

							rootLayout.removeAllViews();

						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
			}
		});
		bindView();
	}

	/**
	 * Five entries keyed "-1": stock, MFs, ETF, fixed income, then every later index is labelled
	 * other assets.
	 */
	private void setSpinnerData() {
		MutualFundSpinnerItem[] types = new MutualFundSpinnerItem[5];
		MutualFundSpinnerItem type;
		for (int i = 0; i < types.length; i++) {
			type = new MutualFundSpinnerItem();
			if (i == 0) {
				type.setTextValue("Edit Stock");
			} else if (i == 1) {
				type.setTextValue("Edit MFs");
			} else if (i == 2) {
				type.setTextValue("Edit ETF");
			} else if (i == 3) {
				type.setTextValue("Edit Fixed Income");
			}else{
				type.setTextValue("Edit Other Assets");

			}
			type.setKey("-1");
			types[i] = type;
		}
		PortFolioStocksSpinnerAdapter adapter = new PortFolioStocksSpinnerAdapter(mContext, 0, types);
		mSpinner.setAdapter(adapter);

	}


	public void setAddType(String addType) {
		this.addType = addType;
	}

	public void setItems(  StockTransationListItem.stockTransactionListObject items) {
		this.items = items;
	}

	@Override
	public void onRefresh() {
		
	}
	
}
