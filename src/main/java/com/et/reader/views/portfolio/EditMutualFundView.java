/*
 * Shows an edit form for an existing mutual fund transaction and sends the changes to the
 * portfolio service. initView inflates the layout once. initUI then binds the widgets and
 * registers the date picker, and setUIValues fills the form from the transaction passed to the
 * constructor. Picking a new date queues a price lookup, and the close price it returns replaces
 * the price field. Submit checks that the form is filled, shows a progress dialog and queues an
 * edit request; its handlers dismiss the dialog and, on success, navigate back.
 */
package com.et.reader.views.portfolio;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;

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

public class EditMutualFundView extends BaseView implements View.OnClickListener {

	private View mView;
	/**
	 * Scheme id of the transaction. initView stores it after initUI returns, and the date listener
	 * returns early while it is still null.
	 */
	private String mComapnyId;
	/**
	 * Transaction being edited. Only the two-argument constructor sets it, and initView,
	 * setUIValues and onClick read it without a null check.
	 */
	private StockTransationListItem.stockTransactionListObject item;
	private TextView tvEditportDate, mEndDateLable, mTypeLable, mQuantityLable, mPriceLable, mAmountLable;
	private ImageView EditportDateIcon;
	/**
	 * Progress dialog shown while the submit request runs; both the response handler and the error
	 * handler dismiss it.
	 */
	private ProgressDialog pd;
	private Spinner mSpnType;
	private EditText mQuantity;
	private EditText mPrice;
	private EditText mAmount;
	private Button mSubmitButton;
	/**
	 * Sent as the mfType URL parameter. It is SIP when the transaction's fund type matches SIP
	 * ignoring case, and NORMAL otherwise.
	 */
	private String mfType;
	
	public EditMutualFundView(Context context) {
		super(context);
	}

	public EditMutualFundView(Context context,
			StockTransationListItem.stockTransactionListObject object) {
		super(context);
		this.item=object;
	}

	private void initUI() {

		setGaValues("editMF");

		tvEditportDate = (TextView) mView.findViewById(R.id.tv_editport_date);
		EditportDateIcon = (ImageView) mView.findViewById(R.id.editport_date_icon);
		mSpnType = (Spinner) mView.findViewById(R.id.editport_stcock_spinner_type);
		mQuantity = (EditText) mView.findViewById(R.id.editport_quantity);
		mPrice = (EditText) mView.findViewById(R.id.editport_price);
		mAmount = (EditText) mView.findViewById(R.id.editport_amount);
		
		mEndDateLable = (TextView) mView.findViewById(R.id.edit_mf_end_date_lable);
		mTypeLable = (TextView) mView.findViewById(R.id.edit_mf_type_lable);
		mQuantityLable = (TextView) mView.findViewById(R.id.edit_mf_quantity_lable);
		mPriceLable = (TextView) mView.findViewById(R.id.edit_mf_price_lable);
		mAmountLable = (TextView) mView.findViewById(R.id.edit_mf_amount_lable);
		
		mSubmitButton = (Button) mView.findViewById(R.id.editport_submit_button);
		mSubmitButton.setOnClickListener(this);
		
        mTypeLable.setText("Type");
        mQuantityLable.setText("Quantity");
        mPriceLable.setText("Price");
        mAmountLable.setText("Total");
        mSubmitButton.setText("SUBMIT");
        mEndDateLable.setText("End Date");
		
		// The stored date has three dash-separated parts, written back in reverse order so the
		// first and third parts swap. A null date, or one with fewer than three parts, throws. The
		// catch then shows a snackbar and leaves the field as the layout set it.
		try{
			String date = item.getTd();
			String[] dateString = date.split("-");
			String[] formatDate={dateString[2],dateString[1],dateString[0]};
			String formatedDate= formatDate[0]+"-"+formatDate[1]+"-"+formatDate[2];
			tvEditportDate.setText(formatedDate);
		}catch(Exception e){
			((BaseActivity)mContext).showSnackBar("Date is Not Available");
		}
		// Each date picked here queues a price lookup for this scheme on that date. The URL
		// template's placeholders are replaced with the scheme id, the ticket id and the chosen
		// date.
		ETJsonParser.setDateSelector(mContext,tvEditportDate,EditportDateIcon,new ETJsonParser.OnTextDateChangedLisener() {

			@Override
			public void onDateChanged(String formatedDate) {
				if(formatedDate ==null || mComapnyId ==null)return;
				loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_MF_PRICE.replace("<SchemeId>", mComapnyId).
						replace("<TicketId>", Utils.getTicketId()).
						replace("<Date>", formatedDate));;
			}

		});
		// Runs after the widgets above are bound, because it writes into the spinner and the text
		// fields.
		setUIValues();
	}

	private void loadPriceFeed(String url){

		FeedParams params = new FeedParams(url,PrePriceItem.class,new Response.Listener<Object>() {

			@Override
			public void onResponse(Object objResponse) {
				// If the response is a price object with a close price, that price overwrites the
				// price field. A missing historical price clears the field and shows a message,
				// while a historical price with no close price leaves the field unchanged. Any
				// other response goes to the activity's error display.
				if(objResponse !=null && objResponse instanceof PrePriceItem){
					PrePriceItem item = (PrePriceItem) objResponse;
					if(item.gethistoricalPrice() !=null){
						if(item.gethistoricalPrice().getClosePrice() !=null)
						mPrice.setText(item.gethistoricalPrice().getClosePrice());
					}else{
						((BaseActivity)mContext).showMessageSnackbar(" Price data not available");
						mPrice.setText("");
					}
				}else{
					((BaseActivity)mContext).feedErrorMsg(objResponse);
				}

			}
		}, new Response.ErrorListener() {

			// On a network error the price field is cleared and a message is shown.
			@Override
			public void onErrorResponse(VolleyError error) {
				((BaseActivity)mContext).showMessageSnackbar(" Price data not available");
				mPrice.setText("");
			}
		});
		FeedManager.getInstance().queueJob(params);
	}

	/**
	 *  setting GA values
	 * @param subSection
	 */
	private void setGaValues(String subSection){
		// Screen tracking happens only when navigation control is present, because the screen path
		// is built from its parent section; for example, a parent section of portfolio gives
		// portfolio/editMF.
		if (mNavigationControl !=null){
		AnalyticsScreenViewModel screenViewModel = new AnalyticsScreenViewModel(
				mNavigationControl.getParentSection()+"/"+subSection, FirebaseAnalyticsManager.getInstance().
				getGa4ScreenViewMandatoryProperties("mutual_fund", "mutual_fund")); //No I18n
		AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
	
		}
	}

	public void initView(){
		// Inflating only while mView is null keeps repeated initView calls from adding the layout
		// twice, although initUI still runs on every call.
		if(mView == null)
			mView = mInflater.inflate(R.layout.edit_mutual_fund, this,true); 
		
		initUI();
		// Stored after initUI, so the scheme id is in place by the time the user picks a date.
		mComapnyId = item.getSchemeId();
	}

	@Override
	public void onClick(View v) {

		switch(v.getId()){
		case R.id.editport_submit_button:
			
			// The ids come from the stored transaction. The editable values come from the form
			// widgets, and the transaction type is the selected spinner item's text, BUY or SELL.
			final String Pid = item.getPid();
			final String Cid = item.getCompanyId();
			final String Tid = item.getTid();
			final String SchemeId = item.getSchemeId();
			
			final String Date = tvEditportDate.getText().toString();
			MutualFundSpinnerItem mSelectedTypeItem = (MutualFundSpinnerItem) mSpnType.getSelectedItem();
			final String TransationType = mSelectedTypeItem.getTextValue();
			final String Quantity = mQuantity.getText().toString();
			final String Price = mPrice.getText().toString();
			final String Amount = mAmount.getText().toString();
            final String DividendType=item.getMfDividendType();
            if("SIP".equalsIgnoreCase(item.getMfType())){
                mfType="SIP";
            }else {
                mfType="NORMAL";
            }
			// Each listed value must be non-empty; SchemeId, Tid and DividendType are not checked.
			// The progress dialog is shown before the request is queued, so the response handlers
			// always have a dialog to dismiss.
			if(Amount.length() >0 &&
					Pid.length() > 0 &&
					Date.length() > 0 &&
					TransationType.length() > 0 &&
					Quantity.length() > 0 && 
					Price.length() > 0 ){
				pd=ProgressDialog.show(mContext, "", "Updating...");
				// Each placeholder in the edit URL template is replaced by the matching value
				// exactly as typed, with no encoding applied.
				callSubmitFeed(PortfolioUrlConstants.PORTFOLIO_EDIT_MFS.
						replace("<TicketId>", Utils.getTicketId()).
						replace("<Pid>", Pid).
						replace("<SchemeId>", SchemeId).
						replace("<Tid>", Tid).
                        replace("<mfType>",mfType).
                        replace("<DividendType>",DividendType).
						replace("<Date>", Date).
						replace("<TransationType>", TransationType).
						replace("<Quantity>", Quantity).
						replace("<Price>", Price).
						replace("<Amount>", Amount));
			}else{
				((BaseActivity)mContext).showSnackBar("Please fill all the fields.");
			}
			break;

		}
	}

	private void callSubmitFeed(String url){

		FeedParams params = new FeedParams(url,String.class,new Response.Listener<Object>() {
			@Override
			public void onResponse(Object objResponse) {
				// Dismissal is wrapped in a try so that a failure there cannot stop the success or
				// error handling that follows.
				try{pd.dismiss();}catch(Exception e){}
				// Any String response counts as success. The user is told, and the activity goes
				// back, closing this form.
				if(objResponse !=null && objResponse instanceof String){
					((BaseActivity)mContext).showSnackBar("MF has been successfully updated.");
					((BaseActivity)mContext).onBackPressed();
				}else{
					((BaseActivity)mContext).feedErrorMsg(objResponse);
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				try{pd.dismiss();}catch(Exception e){}
				((BaseActivity)mContext).showSnackBar("MF could not be updated. Please try again.");
			}
		});
		FeedManager.getInstance().queueJob(params);
	}

	public void setUIValues(){
		// The type spinner always holds two items, BUY at position 0 and SELL at position 1, each
		// keyed -1. The selection below relies on those positions.
		String[] BUY_SELL ={"BUY","SELL"};
		MutualFundSpinnerItem [] transactionType = new MutualFundSpinnerItem[2];
		for(int count =0;count < BUY_SELL.length;count++){
			MutualFundSpinnerItem mObject = new MutualFundSpinnerItem();
			if(count == 0){
				mObject.setTextValue(BUY_SELL[0]);
			}else{
				mObject.setTextValue(BUY_SELL[1]);
			}
			mObject.setKey("-1");
			transactionType[count] = mObject;
		}

		PortFolioStocksSpinnerAdapter mAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, transactionType);
		mSpnType.setAdapter(mAdapter);
		
		// A SELL transaction selects position 1. Any other value selects BUY.
		if(item.getTt().equalsIgnoreCase("SELL")){
			mSpnType.setSelection(1);
		}else{
			mSpnType.setSelection(0);
		}
		
		mQuantity.setText(item.getQua());
		mPrice.setText(item.getPrice());
		// The total is the exact decimal product of quantity and price, computed once. For example,
		// quantity "10" and price "12.5" give "125.0". It is written in plain form, without an
		// exponent. A blank or non-numeric value throws NumberFormatException, which is not
		// caught here.
		BigDecimal a=new BigDecimal(item.getQua().trim());
		BigDecimal b=new BigDecimal(item.getPrice().trim());
		BigDecimal c=a.multiply(b);
		mAmount.setText(c.toPlainString());
		
	}
}
