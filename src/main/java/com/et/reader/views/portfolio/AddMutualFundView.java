/*
 * Builds the form for adding a mutual fund holding to a portfolio and sends it to the server by
 * filling a URL template. initView inflates the layout, and initUI wires the widgets. The fund
 * house feed loads first and then chains the category feed. A house and a category together fetch
 * the scheme list; picking a scheme sets the scheme id, shows only the transaction types it
 * supports and fetches its price. The transaction radio group switches the visible sections and
 * sets mCurrentTransationType, which onClick reads to validate the fields and build the request; a
 * successful submit opens the portfolio listing.
 */
package com.et.reader.views.portfolio;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.PortFolioStocksSpinnerAdapter;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.fragments.portfolio.PortfolioListingContainerFragment;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.portfolio.MFCategoryModel;
import com.et.reader.models.portfolio.MFHouseModel;
import com.et.reader.models.portfolio.MFSchemeModel;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.PrePriceItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;

import com.android.volley.VolleyError;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click listener, but only the submit button is registered with it. Most fields
 * are filled in initUI, so initView must run before the public enable methods or anything else
 * touches them.
 */
public class AddMutualFundView extends BaseView implements View.OnClickListener {
    private RadioGroup mPortfolioTransationType;
    private RadioButton mNormal;
    private RadioButton mSip;
    private RadioButton mStp;
    private RadioButton mSwitch;
    private RadioButton mTransationTypeBuy;
    private RadioButton mfFrqMonthly;
    private RadioButton mfFrqWeekly;
    private RadioButton mfFrqQuarterly;
    private RadioButton mfFrqAnnually;
    private RadioButton mfWithdrqwalAmount;
    /**
     * edtAmount holds the total; the focus listener set in initUI fills it from edtPrice and
     * edtQuantity.
     */
    private EditText edtQuantity;

    private EditText edtPrice;

    private EditText edtAmount;
    private EditText edtInstallment;
    
    /**
     * The LinearLayout sections below are only shown and hidden by the enable methods and the
     * hideCompany check; they hold no data themselves.
     */
    private LinearLayout mNormalDate;
    
    private LinearLayout mQuantity;
    private LinearLayout mPrice;
    private LinearLayout mStartDate;
    private LinearLayout mEndDate;
    private LinearLayout mMutualFundHouse;
    private LinearLayout mScheme;
    private LinearLayout mllCategory;
    private LinearLayout mInstallmentEndDate;
    
    private Spinner mSpnMutualfundHouse;
    private Spinner mSpnToMutualfundHouse;
    private Spinner mSpnSchecme;
    private Spinner mSpnToSchecme;
    private Spinner mSpnToCategory;
    private Spinner mDividend;
    
    private Spinner mCategory;
    private LinearLayout mFrequency;
     private LinearLayout mWithdrawalType;
    private LinearLayout llTranstionType;
    private LinearLayout mType;
    private LinearLayout llMfHouse;
    private LinearLayout llMfCategory;
    private LinearLayout llMfScheme;
    private LinearLayout llDividend;
    private Button mfSubmitButton;
    
    /**
     * Holds the chosen transaction kind. The radio group sets NORMAL, SIP, STP or SWITCH, and the
     * second constructor may set any value. onClick falls back to SIP or NORMAL when it is empty
     * or null.
     */
    private String mCurrentTransationType = "NORMAL";
    private View mView;
    private ImageView mDateSelector;
    private ImageView mStartDateSelector;
    private ImageView mEndDateSelector;
    private TextView mMfSelectDate;
    private TextView mTvStartDate;
    private TextView mTvEndDate;

    private TextView mSIPLable;
    private TextView mSWPLable;
    private TextView mSTPLable;
    private TextView mNormalLable;
    private TextView mDividentLable;
    private TextView mMFAmountLable;
    private TextView mMFPriceLable;
    private TextView mMFQuantityLable;
    private TextView mTransctionTypeLable;
    private TextView mMFSellLable;
    private TextView mMFBuyLable;
    private TextView mMFTypeLabe;
    private TextView mMFDateLable;
    private TextView mMFSchmeLable;
    private TextView mCatergoryLable;
    private TextView mMFHouseLable;
    private TextView mTvSip;
    private TextView mTvStp;
    
    private String mPortFolioId;
    private String hideCompany;
    private String mfDividendType;
    /**
     * Each array backs a spinner adapter, and a spinner position is an index into it. The house,
     * category and from-scheme arrays keep index 0 for a placeholder; the to-scheme array does
     * not.
     */
    private MutualFundSpinnerItem[] mMFCategoryDropDownArray;
    private MutualFundSpinnerItem[] mMFHouseDropDownArray;
    private MutualFundSpinnerItem[] mMFSchemeDropDownArray;
    private MutualFundSpinnerItem[] mToMFSchemeDropDownArray;
    /**
     * Placeholders with empty keys: "Select" heads the house and scheme lists and "All" heads the
     * category list. The scheme listener uses the empty key to tell a placeholder from a real
     * scheme.
     */
    private MutualFundSpinnerItem selectSpinnerItem;
    private MutualFundSpinnerItem AllSpinnerItem;
    
    private PortFolioStocksSpinnerAdapter spinnerMFHouseAdapter;
    private PortFolioStocksSpinnerAdapter spinnerMFCategotyAdapter;
    private PortFolioStocksSpinnerAdapter mSchemeAdapter;
    private PortFolioStocksSpinnerAdapter mToSchemeAdapter;
    private PortFolioStocksSpinnerAdapter mDividendAdapter;

    /**
     * Last parsed feed results. The house spinner listener reads mMFHouseItems by position, and
     * both the from-scheme and to-scheme loads overwrite mMFSchemeItems.
     */
    private MFHouseModel mMFHouseItems;
    private MFSchemeModel mMFSchemeItems;
    private MFCategoryModel mMFCategoryItems;
    /**
     * Created by onClick right before each submit and dismissed by either listener in
     * callSubmitFeed.
     */
    private ProgressDialog pd;
    /**
     * Selection state shared by the spinners and submit. A house id and a category id must both be
     * set before a from-scheme feed is requested. mCurrentSchemeId is written by the constructor,
     * the scheme listener and the to-scheme load, so submit uses whichever wrote last.
     */
    private String mCurrentMFHouseAmcid;
    private String mCurrentMFCategoryid;
    private String mCurrentSchemeId;   
    /**
     * False until the to-category spinner reports its first selection; that first event is
     * swallowed and flips this to true.
     */
    private boolean isSecondTime2 = false;

    /**
     * Leaves the portfolio id, hide flag and scheme id null; with hideCompany null, initUI skips
     * the block that shows or hides the selection sections.
     */
    public AddMutualFundView(Context context) {
        super(context);
    }

    /**
     * Stores the arguments for initUI and onClick. companyId becomes the scheme id, which is
     * priced at once when hideComp is "true", and mfType replaces the default NORMAL kind.
     */
    public AddMutualFundView(Context context, String portfolioId,
            String hideComp, String companyId, String mfType, String mfDividendType) {
        super(context);
        this.mPortFolioId = portfolioId;
        this.hideCompany = hideComp;
        this.mCurrentSchemeId = companyId;
        this.mfDividendType = mfDividendType;
        this.mCurrentTransationType = mfType;
    }

    /**
     * Rebuilds the house array as the placeholder plus one entry per house, so spinner position p
     * maps to list index p-1; three houses give four entries. The key holds getId, while the house
     * listener reads getAmcId from mMFHouseItems at p-1, so both must keep the feed's order.
     */
    private void CreateStringArray(ArrayList<MFHouseModel.MFAMCListObject> mArrayMFHouseList) {
        mMFHouseDropDownArray = new MutualFundSpinnerItem[mArrayMFHouseList.size() + 1];
        mMFHouseDropDownArray[0] = selectSpinnerItem;
        for (int i = 0; i < mArrayMFHouseList.size(); i++) {
            MutualFundSpinnerItem mMFHouseItem = new MutualFundSpinnerItem();
            mMFHouseItem.setTextValue(mArrayMFHouseList.get(i).getName());
            mMFHouseItem.setKey(mArrayMFHouseList.get(i).getId());
            mMFHouseDropDownArray[i + 1] = mMFHouseItem;
        }
    }
    
    /**
     * Same layout as the house array, but each scheme also carries the SIP, STP, SWP and growth
     * flags that setHideFunctinality reads. Afterwards mCurrentSchemeId takes the scheme id of the
     * entry at index 0. The visibility and price refresh runs only if that first entry has a
     * non-empty key.
     */
    private void CreateStringArray1(ArrayList<MFSchemeModel.schemeMasterDataListObject> mArrayMFHouseList) {
        mMFSchemeDropDownArray = new MutualFundSpinnerItem[mArrayMFHouseList.size() + 1];
        mMFSchemeDropDownArray[0] = selectSpinnerItem;
        for (int i = 0; i < mArrayMFHouseList.size(); i++) {
            MutualFundSpinnerItem mMFSchemItem = new MutualFundSpinnerItem();
            mMFSchemItem.setTextValue(mArrayMFHouseList.get(i).getNameOfScheme());
            mMFSchemItem.setKey(mArrayMFHouseList.get(i).getSchemeId());
            mMFSchemItem.setIsSip(mArrayMFHouseList.get(i).getSip());
            mMFSchemItem.setIsStp(mArrayMFHouseList.get(i).getStp());
            mMFSchemItem.setIsSwp(mArrayMFHouseList.get(i).getSwp());
            mMFSchemItem.setSchemeId(mArrayMFHouseList.get(i).getSchemeId());
            mMFSchemItem.setGrowth(mArrayMFHouseList.get(i).getGrowth());
            mMFSchemeDropDownArray[i + 1] = mMFSchemItem;
        }
        mCurrentSchemeId = mMFSchemeDropDownArray[0].getSchemeId();
        if (!TextUtils.isEmpty(mMFSchemeDropDownArray[0].getKey())) {
            hideRadioButtons(mMFSchemeDropDownArray[0]);
        }
    }
    
    /**
     * Builds the to-scheme array without a placeholder, so index 0 is the first real scheme, and
     * pushes it into the to-scheme adapter itself. Index 0 is read unconditionally, so the caller
     * only passes a non-empty list. mCurrentSchemeId becomes that first scheme and replaces any
     * from-scheme choice. The refresh condition reads the first entry of mMFSchemeDropDownArray,
     * not of this array.
     */
    private void CreateStringArray11(ArrayList<MFSchemeModel.schemeMasterDataListObject> mArrayMFHouseList) {
        mToMFSchemeDropDownArray = new MutualFundSpinnerItem[mArrayMFHouseList.size()];
        for (int i = 0; i < mArrayMFHouseList.size(); i++) {
            MutualFundSpinnerItem mMFSchemItem = new MutualFundSpinnerItem();
            mMFSchemItem.setTextValue(mArrayMFHouseList.get(i).getNameOfScheme());
            mMFSchemItem.setKey(mArrayMFHouseList.get(i).getSchemeId());
            mMFSchemItem.setIsSip(mArrayMFHouseList.get(i).getSip());
            mMFSchemItem.setIsStp(mArrayMFHouseList.get(i).getStp());
            mMFSchemItem.setIsSwp(mArrayMFHouseList.get(i).getSwp());
            mMFSchemItem.setSchemeId(mArrayMFHouseList.get(i).getSchemeId());
            mToMFSchemeDropDownArray[i] = mMFSchemItem;
        }
        mToSchemeAdapter.setSpinnerItems(mToMFSchemeDropDownArray);
        mCurrentSchemeId = mToMFSchemeDropDownArray[0].getSchemeId();
        mToSchemeAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(mMFSchemeDropDownArray[0].getKey())) {
            hideRadioButtons(mToMFSchemeDropDownArray[0]);
        }
    }
    
    /**
     * Category array headed by "All". Each key is the objective id that the category listener
     * later sends as the category id.
     */
    private void CreateStringArray2(ArrayList<MFCategoryModel.MFCategoryListObject> mArrayMFCategoryList) {
        mMFCategoryDropDownArray = new MutualFundSpinnerItem[mArrayMFCategoryList.size() + 1];
        mMFCategoryDropDownArray[0] = AllSpinnerItem;
        for (int i = 0; i < mArrayMFCategoryList.size(); i++) {
            MutualFundSpinnerItem mMFCatagteryItem = new MutualFundSpinnerItem();
            mMFCatagteryItem.setTextValue(mArrayMFCategoryList.get(i).getName());
            mMFCatagteryItem.setKey(mArrayMFCategoryList.get(i).getObjectiveId());
            mMFCategoryDropDownArray[i + 1] = mMFCatagteryItem;
        }
    }
    
    /**
     * Creates the placeholders and one-entry arrays so that setSpinnerValues can build adapters
     * before any feed returns. It must run before setSpinnerValues and before the Create methods,
     * which copy selectSpinnerItem and AllSpinnerItem into index 0.
     */
    private void InitMFArrayValues() {
        mMFHouseDropDownArray = new MutualFundSpinnerItem[1];
        selectSpinnerItem = new MutualFundSpinnerItem();
        AllSpinnerItem = new MutualFundSpinnerItem();
        selectSpinnerItem.setTextValue("Select");
        selectSpinnerItem.setKey("");
        AllSpinnerItem.setTextValue("All");
        AllSpinnerItem.setKey("");
        mMFHouseDropDownArray[0] = selectSpinnerItem;
        mMFCategoryDropDownArray = new MutualFundSpinnerItem[1];
        mMFCategoryDropDownArray[0] = AllSpinnerItem;
        mMFSchemeDropDownArray = new MutualFundSpinnerItem[1];
        mMFSchemeDropDownArray[0] = selectSpinnerItem;
    }


    /**
     * Writes a normalized date into the text view, then clears the installment count whenever the
     * date text is non-empty, so a picked end date and an installment count are not both kept.
     * edtInstallment must already be looked up. The month arrives zero-based from Calendar and
     * DatePicker, hence the +1.
     */
    private void UniqueUpdateDate(int day, int month, int year, TextView mCalendarText) {
        mCalendarText.setText(UinqueConvertToDate(day + "-" + (month + 1) + "-" + year + " "));
        if (mCalendarText.getText().toString().length() > 0) {
            edtInstallment.setText("");
        }
    }
    
    /**
     * Parses and re-formats with the same dd-MM-yyyy pattern, which pads day and month: day 5 and
     * month 3 arrive as "5-3-" plus the year and leave as "05-03-" plus the year. SimpleDateFormat
     * is lenient by default, so an out-of-range day rolls into the next month. Returns null when
     * parsing fails.
     */
    private static String UinqueConvertToDate(String date) {
        date = date.trim();
        String stringDate = null;
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date mDate = null;
        try {
            mDate = inputFormat.parse(date);
            stringDate = new StringBuilder(outputFormat.format(mDate)).toString();
       } catch (ParseException e) {
           e.printStackTrace();
           return null;
       }
        return stringDate;
    }

    /**
     * Every widget is looked up first, because setUniqueDateSelector and the listeners use them
     * straight away. Listeners are attached before InitMFArrayValues and setSpinnerValues give the
     * spinners their adapters. loadFeedMFHouseData comes last, so its response finds the adapters
     * ready.
     */
    private void initUI() {

        ((BaseActivity) mContext).setToolbarTitle("Add to mutual fund");
        mPortfolioTransationType = (RadioGroup) mView.findViewById(R.id.mf_transtion_type);
        mNormal = (RadioButton) mView.findViewById(R.id.rb_normal);
        mSip = (RadioButton) mView.findViewById(R.id.rb_sip);
        mStp = (RadioButton) mView.findViewById(R.id.rb_stp);
        mSwitch = (RadioButton) mView.findViewById(R.id.rb_switch);
        mTvSip = (TextView) mView.findViewById(R.id.tv_rb_sip);
        mTvStp = (TextView) mView.findViewById(R.id.tv_rb_stp);
        mTransationTypeBuy = (RadioButton) mView.findViewById(R.id.mf_transation_type_buy);
        mfFrqMonthly = (RadioButton) mView.findViewById(R.id.mf_frq_monthly);
        mfFrqWeekly = (RadioButton) mView.findViewById(R.id.mf_frq_weekly);
        mfFrqQuarterly = (RadioButton) mView.findViewById(R.id.mf_frq_quartely);
        mfFrqAnnually = (RadioButton) mView.findViewById(R.id.mf_frq_annualy);
        mfWithdrqwalAmount = (RadioButton) mView.findViewById(R.id.mf_withdrqwal_amount);
        edtQuantity = (EditText) mView.findViewById(R.id.mf_quantity);
        edtPrice = (EditText) mView.findViewById(R.id.mf_price);
        edtAmount = (EditText) mView.findViewById(R.id.mf_amount);
        edtInstallment = (EditText) mView.findViewById(R.id.mf_installment);
        mNormalDate = (LinearLayout) mView.findViewById(R.id.ll_normal_date);
        mQuantity = (LinearLayout) mView.findViewById(R.id.ll_quantity);
        mPrice = (LinearLayout) mView.findViewById(R.id.ll_Price);
        mStartDate = (LinearLayout) mView.findViewById(R.id.ll_startdate);
        mEndDate = (LinearLayout) mView.findViewById(R.id.ll_enddate);
        mMutualFundHouse = (LinearLayout) mView.findViewById(R.id.ll_mutual_fund_house);
        mScheme = (LinearLayout) mView.findViewById(R.id.ll_scheme);
        mllCategory = (LinearLayout) mView.findViewById(R.id.ll_category);
        mInstallmentEndDate = (LinearLayout) mView.findViewById(R.id.ll_installment_end_date);
        mSpnMutualfundHouse = (Spinner) mView.findViewById(R.id.spinner_mutual_fund_house);
        mSpnToMutualfundHouse = (Spinner) mView.findViewById(R.id.spinner_mutual_to_fund_house);
        mSpnSchecme = (Spinner) mView.findViewById(R.id.spinner_scheme);
        mSpnToSchecme = (Spinner) mView.findViewById(R.id.spinner_to_scheme);
        mSpnToCategory = (Spinner) mView.findViewById(R.id.spinner_to_category);
        mDividend = (Spinner) mView.findViewById(R.id.spinner_dividend);
        mCategory = (Spinner) mView.findViewById(R.id.spinner_category);
        mFrequency = (LinearLayout) mView.findViewById(R.id.ll_rb_frequency);
        mWithdrawalType = (LinearLayout) mView.findViewById(R.id.ll_rb_withdrawble_type);
        llTranstionType = (LinearLayout) mView.findViewById(R.id.ll_transation_type);
        mType = (LinearLayout) mView.findViewById(R.id.add_mf_type);
        llMfHouse = (LinearLayout) mView.findViewById(R.id.ll_mfhouse);
        llMfCategory = (LinearLayout) mView.findViewById(R.id.ll_mfcategory);
        llMfScheme = (LinearLayout) mView.findViewById(R.id.ll_mfscheme);
        llDividend = (LinearLayout) mView.findViewById(R.id.ll_dividend_type);
        mDateSelector = (ImageView) mView.findViewById(R.id.date_selector);
        mStartDateSelector = (ImageView) mView.findViewById(R.id.mf_iv_start_date_icon);
        mEndDateSelector = (ImageView) mView.findViewById(R.id.mf_iv_end_date_icon);
        mMfSelectDate = (TextView) mView.findViewById(R.id.mf_select_date);
        mTvStartDate = (TextView) mView.findViewById(R.id.mf_tv_start_date);
        mTvEndDate = (TextView) mView.findViewById(R.id.mf_tv_end_date);
        mfSubmitButton = (Button) mView.findViewById(R.id.mf_submit_button);
        mfSubmitButton.setOnClickListener(this);
        mMFHouseLable = (TextView) mView.findViewById(R.id.add_mf_mutual_fund_house_lable);
        mCatergoryLable = (TextView) mView.findViewById(R.id.add_mf_category_lable);
        mMFSchmeLable = (TextView) mView.findViewById(R.id.add_mf_scheme_lable);
        mMFDateLable = (TextView) mView.findViewById(R.id.add_mf_date_lable);
        mMFTypeLabe = (TextView) mView.findViewById(R.id.add_mf_type_lable);
        mMFBuyLable = (TextView) mView.findViewById(R.id.add_mf_buy_lable);
        mMFSellLable = (TextView) mView.findViewById(R.id.add_mf_sell_lable);
        mMFQuantityLable = (TextView) mView.findViewById(R.id.add_mf_quantity_lable);
        mMFPriceLable = (TextView) mView.findViewById(R.id.add_mf_price_lable);
        mMFAmountLable = (TextView) mView.findViewById(R.id.add_mf_amount_lable);
        mDividentLable = (TextView) mView.findViewById(R.id.add_mf_divident_lable);
        mTransctionTypeLable = (TextView) mView.findViewById(R.id.add_mf_transction_type_lable);
        mNormalLable = (TextView) mView.findViewById(R.id.tv_rb_normal);
        mSIPLable = (TextView) mView.findViewById(R.id.tv_rb_sip);
        mSWPLable = (TextView) mView.findViewById(R.id.tv_rb_swp);
        mSTPLable = (TextView) mView.findViewById(R.id.tv_rb_stp);
        mMFHouseLable.setText("Mutual Fund House");
        mCatergoryLable.setText("Category");
        mMFSchmeLable.setText("Scheme");
        mMFDateLable.setText("Date");
        mMFTypeLabe.setText("Type");
        mMFBuyLable.setText("BUY");
        mMFSellLable.setText("SELL");
        mMFQuantityLable.setText("Quantity");
        mMFPriceLable.setText("Price");
        mMFAmountLable.setText("Total");
        mfSubmitButton.setText("SUBMIT");
        mDividentLable.setText("DIVIDEND");
        mTransctionTypeLable.setText("Transaction Type");
        mNormalLable.setText("Normal");
        mSIPLable.setText("SIP");
        mSWPLable.setText("SWP");
        mSTPLable.setText("STP");
        // Recomputes the total as price times quantity each time the amount field gains or loses
        // focus. It uses BigDecimal so no binary rounding enters: price 12.50 and quantity 4 give
        // "50.00". For empty or non-numeric input BigDecimal throws, and the total is left as
        // typed.
        edtAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    BigDecimal price = new BigDecimal(AddMutualFundView.this.edtPrice.getText().toString().trim());
                    BigDecimal qunatity = new BigDecimal(AddMutualFundView.this.edtQuantity.getText().toString().trim());
                    AddMutualFundView.this.edtAmount
                            .setText(price.multiply(qunatity).toPlainString());
                } catch (Exception e) {
                }
            }
        });
        // Each change of the transaction date re-fetches the price of the current scheme for that
        // date, which overwrites edtPrice. Nothing is fetched while the scheme id is null.
        ETJsonParser.setDateSelector(mContext, mMfSelectDate, mDateSelector, new ETJsonParser.OnTextDateChangedLisener() {

            @Override
            public void onDateChanged(String response) {
                    if (response != null && mCurrentSchemeId!=null) {
                        loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_MF_PRICE
                                .replace("<SchemeId>", mCurrentSchemeId)
                                .replace("<TicketId>", Utils.getTicketId())
                                .replace("<Date>", response));
                    }
               
            }
        });

        // The start date uses the shared selector but needs no reaction, so its callback is empty.
        ETJsonParser.setDateSelector(mContext, mTvStartDate, mStartDateSelector, new ETJsonParser.OnTextDateChangedLisener() {

            @Override
            public void onDateChanged(String response) {
            }
        });
        
        // The end date gets this view's own picker, so picking a date clears the installment
        // count. The picker fills in today's date, which is cleared at once so the end date starts
        // empty. The watcher is added after this call, so this setup does not trigger it.
        setUniqueDateSelector(mContext, mTvEndDate, mEndDateSelector);
        mTvEndDate.setText("");
        edtInstallment.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            // When UniqueUpdateDate empties the installment, this watcher runs with empty text and
            // leaves the end date alone, so the two fields do not keep clearing each other.
            @Override
            public void afterTextChanged(Editable s) {
                // an entered installment count replaces the end date
                if(s.toString().length()>0){
                    mTvEndDate.setText("");
                    
                }
                
                
            }
        });
        
        // Only the exact text "true" hides the house, category, scheme and transaction-type
        // sections and prices the constructor's scheme for the current date text. Any other
        // non-null value shows those sections.
        if (hideCompany != null) {
            if(hideCompany.equals("true")){
                llMfCategory.setVisibility(View.GONE);
                llMfHouse.setVisibility(View.GONE);
                llMfScheme.setVisibility(View.GONE);
                llTranstionType.setVisibility(View.GONE);
                loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_MF_PRICE
                        .replace("<SchemeId>", mCurrentSchemeId)
                        .replace("<TicketId>", Utils.getTicketId())
                        .replace("<Date>", mMfSelectDate.getText().toString())); 
            }else{
                llMfCategory.setVisibility(View.VISIBLE);
                llMfHouse.setVisibility(View.VISIBLE);
                llMfScheme.setVisibility(View.VISIBLE);
                llTranstionType.setVisibility(View.VISIBLE);
            }
           
        
        }
        // The normal layout is applied directly, not through the radio group, so a kind passed to
        // the constructor stays in mCurrentTransationType even though the normal sections are
        // shown.
        setMFHomeActionToScheme();
        enableNormalViews();

        // Each checked button shows its own sections and records its kind. No branch here sets
        // "SWP", so that kind can only come from the constructor.
        mPortfolioTransationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mNormal.isChecked()) {
                    enableNormalViews();
                    mCurrentTransationType = "NORMAL";
                } else if (mSip.isChecked()) {
                    enableSIP();
                    mCurrentTransationType = "SIP";
                } else if (mStp.isChecked()) {
                    enableSTP();
                    mCurrentTransationType = "STP";
                } else if (mSwitch.isChecked()) {
                    enableSwitch();
                    mCurrentTransationType = "SWITCH";
                } 
            }
        });
        // Placeholders and adapters are set up after the listeners. The house feed is requested
        // last and, on success, chains the category feed.
        InitMFArrayValues();
        setSpinnerValues();
        loadFeedMFHouseData();
    }
    
    /**
     * Sends the filled URL and expects a plain string body; any non-null string counts as success.
     * onClick creates pd right before every call, and the dismiss sits in a try, so an exception
     * from it is swallowed and navigation still goes ahead.
     */
    private void callSubmitFeed(String url){
        FeedParams params = new FeedParams(url, String.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            pd.dismiss();

                        } catch (Exception e) {

                        }

                        if (response != null && response instanceof String) {
                            ((BaseActivity) mContext)
                                    .showMessageSnackbar("MF has been successfully added to portfolio.");
                            // NORMAL, SIP and SWP open the listing at level "MFs" for this
                            // portfolio. Other kinds open it with no level or portfolio id set.
                            PortfolioListingContainerFragment mfla = new PortfolioListingContainerFragment();
                            if (mCurrentTransationType.equals("NORMAL")) {
                                mfla.setLevelName("MFs");
                                mfla.setPid(mPortFolioId);
                            } else if (mCurrentTransationType.equals("SIP")) {
                                mfla.setLevelName("MFs");
                                mfla.setPid(mPortFolioId);
                            } else if (mCurrentTransationType.equals("SWP")) {
                                mfla.setLevelName("MFs");
                                mfla.setPid(mPortFolioId);
                            } else if (mCurrentTransationType.equals("STP")) {
                            } else if (mCurrentTransationType.equals("OTHER ASSESTS")) {

                            }
                            mfla.setNavigationControl(mNavigationControl);
                            ((BaseActivity) mContext).changeFragment(mfla);
                        } else {
                            ((BaseActivity) mContext).feedErrorMsg(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ((BaseActivity) mContext).showSnackBar("MF could not be added to portfolio.");
                        try {
                            // On a network error the dialog is dismissed after a message is
                            // shown.
                            pd.dismiss();

                        } catch (Exception e) {

                        }

                    }
                });
        FeedManager.getInstance().queueJob(params);
    }

    

    /**
     * Fills the adapter that the category and to-category spinners share. It is only requested
     * after the house feed succeeds, and a network error leaves the list at just "All" with no
     * message.
     */
    private void loadFeedMFCategoryData() {
        FeedParams params = new FeedParams(
                PortfolioUrlConstants.MF_CATEGORY.replace("<TicketId>",Utils.getTicketId()), MFCategoryModel.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof MFCategoryModel) {
                            mMFCategoryItems = (MFCategoryModel) response;
                            CreateStringArray2(mMFCategoryItems.getArrayMFCategoryList());
                            spinnerMFCategotyAdapter.setSpinnerItems(mMFCategoryDropDownArray);
                            spinnerMFCategotyAdapter.notifyDataSetChanged();
                        } else {
                            ((BaseActivity) mContext).feedErrorMsg(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        FeedManager.getInstance().queueJob(params);
    }
    
    /**
     * First feed of the form. It fills the adapter shared by both house spinners and then requests
     * categories, so a failed house load also leaves the categories unloaded.
     */
    private void loadFeedMFHouseData() {
        FeedParams params = new FeedParams(
                PortfolioUrlConstants.MF_HOUSE.replace("<TicketId>",Utils.getTicketId()), MFHouseModel.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof MFHouseModel) {
                            mMFHouseItems = (MFHouseModel) response;
                            CreateStringArray(mMFHouseItems.getArrayMFAMCListObject());
                            spinnerMFHouseAdapter.setSpinnerItems(mMFHouseDropDownArray);
                            spinnerMFHouseAdapter.notifyDataSetChanged();
                            loadFeedMFCategoryData();

                        } else {
                            ((BaseActivity) mContext).feedErrorMsg(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        FeedManager.getInstance().queueJob(params);
    }
    
    
    /**
     * Fetches schemes for the chosen house and a category id; the category listener passes "-1"
     * when "All" is picked. A non-empty result replaces the from-scheme list and moves the spinner
     * to its placeholder. An empty one resets the list to just "Select" and tells the user.
     */
    private void loadFeedMFSchemeData(String categoryId) {
        FeedParams params = new FeedParams(
                PortfolioUrlConstants.MF_SCHEME.replace("<TicketId>",Utils.getTicketId()).replace("<amcId>", mCurrentMFHouseAmcid).replace("<CategoryId>", categoryId), MFSchemeModel.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof MFSchemeModel) {
                            mMFSchemeItems = (MFSchemeModel) response;
                            if(mMFSchemeItems.getArrayschemeMasterDataList().size()>0){
                                CreateStringArray1(mMFSchemeItems.getArrayschemeMasterDataList());
                                mSchemeAdapter.setSpinnerItems(mMFSchemeDropDownArray);
                                mSchemeAdapter.notifyDataSetChanged();
                                mSpnSchecme.setSelection(0);
                            }else{
                                mMFSchemeDropDownArray = new MutualFundSpinnerItem[1];
                                mMFSchemeDropDownArray[0] = selectSpinnerItem;

                                mSchemeAdapter.setSpinnerItems(mMFSchemeDropDownArray);
                                mSchemeAdapter.notifyDataSetChanged();
                                ((BaseActivity) mContext).showSnackBar( "No Scheme's are available");
                            }
                            
                        } else {
                            ((BaseActivity) mContext).feedErrorMsg(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        FeedManager.getInstance().queueJob(params);
    }
    
    /**
     * Loads the to-scheme list for a category key and does nothing while no house is chosen. A
     * non-empty result also replaces mCurrentSchemeId with the first listed scheme. An empty
     * result shows a message and keeps the old list.
     */
    private void loadFeedToMFSchemeData(String categoryId) {
        if (TextUtils.isEmpty(mCurrentMFHouseAmcid)) {
            return;
        }
        FeedParams params = new FeedParams(
                PortfolioUrlConstants.MF_SCHEME.replace("<TicketId>",Utils.getTicketId()).replace("<amcId>", mCurrentMFHouseAmcid).replace("<CategoryId>", categoryId), MFSchemeModel.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof MFSchemeModel) {
                            mMFSchemeItems = (MFSchemeModel) response;
                            if(mMFSchemeItems.getArrayschemeMasterDataList().size()>0){
                                CreateStringArray11(mMFSchemeItems.getArrayschemeMasterDataList());
                            }else{
                                ((BaseActivity) mContext).showSnackBar( "Array Out Put in null");
                            }
                            
                        } else {
                            ((BaseActivity) mContext).feedErrorMsg(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        FeedManager.getInstance().queueJob(params);
    }
    
    
    
    /**
     * Writes the close price from the response into edtPrice. With no historical price the field
     * is cleared and the user is told. With a historical price but no close price the field keeps
     * its old value, and a network error is ignored.
     */
    private void loadPriceFeed(final  String url) {
        FeedParams params = new FeedParams(
                url, PrePriceItem.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
						if (response != null && response instanceof PrePriceItem) {
							PrePriceItem item = (PrePriceItem) response;
							if (item.gethistoricalPrice() != null) {
								if (item.gethistoricalPrice().getClosePrice() != null) {
									edtPrice.setText(item.gethistoricalPrice()
											.getClosePrice());
								}
							} else {
								((BaseActivity) mContext)
								.showMessageSnackbar(" Price data not available");
								edtPrice.setText("");
							}
						} else {
							((BaseActivity) mContext).feedErrorMsg(response);
						}
                    }

					
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * Shows the date, quantity, price and buy/sell type sections for a one-time purchase. It hides
     * the periodic sections and the second set of house, category and scheme sections.
     */
    public void enableNormalViews() {
        this.mNormalDate.setVisibility(View.VISIBLE);
        this.mQuantity.setVisibility(View.VISIBLE);
        this.mPrice.setVisibility(View.VISIBLE);
        this.mType.setVisibility(View.VISIBLE);
        this.mEndDate.setVisibility(View.GONE);
        this.mStartDate.setVisibility(View.GONE);
        this.mScheme.setVisibility(View.GONE);
        this.mllCategory.setVisibility(View.GONE);
        this.mFrequency.setVisibility(View.GONE);
        this.mWithdrawalType.setVisibility(View.GONE);
        this.mMutualFundHouse.setVisibility(View.GONE); 
        this.mInstallmentEndDate.setVisibility(View.GONE);

    }

   
   
   /**
    * Shows the start date, end date, installment block and frequency. It hides the one-time date,
    * quantity, price and type sections and the house, category and scheme blocks.
    */
   public void enableSIP() {
       this.mNormalDate.setVisibility(View.GONE);
       this.mWithdrawalType.setVisibility(View.GONE);
       this.mEndDate.setVisibility(View.VISIBLE);
       this.mType.setVisibility(View.GONE);
       this.mllCategory.setVisibility(View.GONE);
       this.mScheme.setVisibility(View.GONE);
       this.mMutualFundHouse.setVisibility(View.GONE);
       this.mInstallmentEndDate.setVisibility(View.VISIBLE);
       this.mFrequency.setVisibility(View.VISIBLE);
       this.mQuantity.setVisibility(View.GONE);
       this.mPrice.setVisibility(View.GONE);
       this.mStartDate.setVisibility(View.VISIBLE);
    }

    /**
     * Like SIP, it shows the start and end dates and the installment block. It also shows the
     * withdrawal type and the house, category and scheme blocks, and it hides frequency.
     */
    public void enableSTP() {
        this.mWithdrawalType.setVisibility(View.VISIBLE);
        this.mInstallmentEndDate.setVisibility(View.VISIBLE);
        this.mStartDate.setVisibility(View.VISIBLE);
        this.mEndDate.setVisibility(View.VISIBLE);
        this.mScheme.setVisibility(View.VISIBLE);
        this.mMutualFundHouse.setVisibility(View.VISIBLE);
        this.mllCategory.setVisibility(View.VISIBLE);
        this.mType.setVisibility(View.GONE);
        this.mFrequency.setVisibility(View.GONE);
        this.mNormalDate.setVisibility(View.GONE);
        this.mQuantity.setVisibility(View.GONE);
        this.mPrice.setVisibility(View.GONE);
    }

    /**
     * Shows the start date, withdrawal type and the house, category and scheme blocks. It hides
     * the end date and installment block along with frequency, date, quantity, price and type.
     */
    public void enableSwitch() {
        this.mStartDate.setVisibility(View.VISIBLE);
        this.mScheme.setVisibility(View.VISIBLE);
        this.mllCategory.setVisibility(View.VISIBLE);
        this.mInstallmentEndDate.setVisibility(View.GONE);
        this.mEndDate.setVisibility(View.GONE);
        this.mFrequency.setVisibility(View.GONE);
        this.mWithdrawalType.setVisibility(View.VISIBLE);
        this.mMutualFundHouse.setVisibility(View.VISIBLE);
        this.mNormalDate.setVisibility(View.GONE);
        this.mType.setVisibility(View.GONE);
        this.mQuantity.setVisibility(View.GONE);
        this.mPrice.setVisibility(View.GONE);
        
    }


    /**
     * Inflates the layout only once but runs initUI on every call, so each call attaches the
     * listeners again and re-requests the house feed.
     */
    public void initView() {
        if (mView == null) {
            mView = mInflater.inflate(R.layout.add_mutual_fund, this, true);
        }
        initUI();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String friequncy;
        String withDrwalType;
        String dividendType;
        
        // Only the submit button is handled. When the dividend section is visible, the dividend
        // type is the spinner's shown text ("REINVEST" or "PAYOUT"). Otherwise it is the
        // constructor's value, or the literal "NULL" when that is empty.
        if (id == R.id.mf_submit_button) {
            if(llDividend.getVisibility()==View.VISIBLE)
                dividendType = ((MutualFundSpinnerItem) mDividend.getSelectedItem()).getTextValue();
            else{
                dividendType=mfDividendType;
                if(TextUtils.isEmpty(dividendType)){
                    dividendType="NULL";
                }   
            }
            String trasationDate = mMfSelectDate.getText().toString();
            String transationType1;
            if (mTransationTypeBuy.isChecked()) {
                transationType1 = "BUY";
            } else {
                transationType1 = "SELL";
            }
            // An empty kind falls back to SIP if that button is checked, else to NORMAL. A null
            // kind makes length() throw, and the catch applies the same fallback.
            try {
                if(this.mCurrentTransationType.length()<1){
                    if(mSip.isChecked()){
                        this.mCurrentTransationType = "SIP";
                    }else{
                        this.mCurrentTransationType = "NORMAL";
                    }
                        
                }
            } catch (Exception e) {
                if(mSip.isChecked()){
                    this.mCurrentTransationType = "SIP";
                }else{
                    this.mCurrentTransationType = "NORMAL";
                }
            }
            
            
            String qty = edtQuantity.getText().toString();
            String price = edtPrice.getText().toString();
            String amount = edtAmount.getText().toString();
            String startDate = mTvStartDate.getText().toString();
          String endDate = mTvEndDate.getText().toString();
            
            // The checked button gives the server's frequency word, with annual sent as "YEARLY".
            // When no button is checked the frequency is an empty string.
            if (mfFrqWeekly.isChecked()) {
                friequncy = "WEEKLY";
            } else if (mfFrqMonthly.isChecked()) {
                friequncy = "MONTHLY";
            } else if (mfFrqQuarterly.isChecked()) {
                friequncy = "QUARTERLY";
            } else if (mfFrqAnnually.isChecked()) {
                friequncy = "YEARLY";
            } else {
                friequncy = "";
            }
            
            // A non-empty installment count wins over the end date, which is blanked so only one
            // of the two is sent.
            String installment = edtInstallment.getText().toString();
            if(TextUtils.isEmpty(installment))
            	installment ="";
            else
            	endDate = "";
            
            // For a fixed scheme an empty frequency becomes "NULL", so the SIP check below does
            // not reject it; the SIP branch later replaces it with "YEARLY".
            if("true".equals(hideCompany) && TextUtils.isEmpty(friequncy)){
                friequncy = "NULL";
            }
            
            // Any state other than the amount button being checked, including no choice at all,
            // gives "UNITS".
            if (mfWithdrqwalAmount.isChecked()) {
                withDrwalType = "AMOUNT";
            } else {
                withDrwalType = "UNITS";
            }
            // NORMAL needs every field to be non-empty. Each value goes into the URL template by
            // plain text replacement, exactly as typed.
            if (mCurrentTransationType.equals("NORMAL")) {
                if (TextUtils.isEmpty(mPortFolioId)
                        || TextUtils.isEmpty(mCurrentSchemeId)
                        || TextUtils.isEmpty(mCurrentTransationType)
                        || TextUtils.isEmpty(dividendType)
                        || TextUtils.isEmpty(transationType1)
                        || TextUtils.isEmpty(qty)
                        || TextUtils.isEmpty(price)
                        || TextUtils.isEmpty(amount)) {
                    ((BaseActivity) mContext).showSnackBar("Please fill all the fields.");
                } else {
                    final String url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_MF_NORMAL.replace("<TicketId>", Utils.getTicketId())
                        .replace("<Pid>",mPortFolioId)
                        .replace("<SchemeId>", mCurrentSchemeId)
                        .replace("<MfType>", mCurrentTransationType)
                        .replace("<MfType>", "NORMAL")
                        .replace("<DividendType>", dividendType)
                        .replace("<TrasationDate>", trasationDate)
                        .replace("<TransationType>", transationType1)
                        .replace("<Quantity>", qty)
                        .replace("<Price>", price)
                        .replace("<Amount>", amount);
                    pd = ProgressDialog.show(mContext, "", "Updating...");
                    callSubmitFeed(url);
                }
            } else if (mCurrentTransationType.equals("SIP")) {
                // A fixed scheme sends the word "Null" as its end date. An empty installment
                // becomes "NULL", so the installment-or-end-date clause of the check below passes.
                if("true".equals(hideCompany)){
                    endDate = "Null";
                }
                if(TextUtils.isEmpty(installment)){
                    installment = "NULL";
                }
                if (TextUtils.isEmpty(mPortFolioId)
                        || TextUtils.isEmpty(mCurrentSchemeId)
                        || TextUtils.isEmpty(dividendType)
                        || TextUtils.isEmpty(startDate)
                        || TextUtils.isEmpty(friequncy)
                        || TextUtils.isEmpty(amount)
                        || (TextUtils.isEmpty(installment) && TextUtils.isEmpty(endDate))) {
                    ((BaseActivity) mContext).showSnackBar("Please fill all the fields.");
                } else {
                    // The "NULL" placeholders only served the check above and are emptied again
                    // before the URL is built.
                    if(installment.equalsIgnoreCase("NULL"))
                        installment = "";
                    if(friequncy.equalsIgnoreCase("NULL"))
                        friequncy = "";
                    // For a fixed scheme the frequency, and with an installment count the end
                    // date, are replaced with these fixed values before the dates are compared.
                    if("true".equals(hideCompany)){
                        if (!TextUtils.isEmpty(installment))
                        	endDate = "01-01-2015";
                        friequncy = "YEARLY";
                    }
                    // dates are only compared in slash form; the request keeps the original text
                    DateFormat simpl = new SimpleDateFormat("dd/MM/yyyy");
                    String startDateSlash = startDate.replace('-', '/');
                    String endDateSlash = endDate.replace('-', '/');
                    
                    // If the start date fails to parse, the end date is never parsed, so both stay
                    // null. An empty end date also fails to parse.
                    Date startDateTemp = null;
                    Date endDateTemp = null;
                    try {
                        startDateTemp =  simpl.parse(startDateSlash);
                        endDateTemp  =  simpl.parse(endDateSlash);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    
                    // With an installment count the dates are not compared. Otherwise the end date
                    // must be strictly after the start date, so equal dates are refused, unless
                    // the end date is the "Null" word set for a fixed scheme; that word is matched
                    // here ignoring case.
                    if (!TextUtils.isEmpty(installment)) {
                        pd = ProgressDialog.show(mContext, "", "Updating...");
                        final String url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_MF_SIP.replace("<TicketId>", Utils.getTicketId())
                                .replace("<Pid>", mPortFolioId)
                                .replace("<SchemeId>", mCurrentSchemeId)
                                .replace("<mfType>", "SIP")
                                .replace("<DividendType>", dividendType)
                                .replace("<StartDate>", startDate)
                                .replace("<Friquency>", friequncy)
                                .replace("<Price>", price)
                                .replace("<Installments>", installment)
                                .replace("<EndDate>", endDate)
                                .replace("<Amount>", amount);
                        callSubmitFeed(url);
                    }else if((endDateTemp!=null && startDateTemp!=null && endDateTemp.after(startDateTemp)) || "NULL".equalsIgnoreCase(endDate)){
                    	pd = ProgressDialog.show(mContext, "", "Updating...");
                    	 final String url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_MF_SIP.replace("<TicketId>", Utils.getTicketId())
			                            .replace("<Pid>", mPortFolioId)
			                            .replace("<SchemeId>", mCurrentSchemeId)
			                            .replace("<mfType>", "SIP")
			                            .replace("<DividendType>", dividendType)
			                            .replace("<StartDate>", startDate)
			                            .replace("<Friquency>", friequncy)
			                            .replace("<Price>", price)
			                            .replace("<Installments>", installment)
			                            .replace("<EndDate>", endDate)
			                            .replace("<Amount>", amount);
			                    callSubmitFeed(url);
                    }else{
                    	((BaseActivity) mContext).showSnackBar("End date should be greater than start date");
                    }
                }
            } else if (mCurrentTransationType.equals("SWP")) {
                // With a null scheme id the click does nothing. The checks use length(), and only
                // a null portfolio id is refused, not an empty one. Installment and end date are
                // sent as they stand, and either may be empty.
                if (mCurrentSchemeId != null) {
                    if (mPortFolioId == null
                            || mCurrentSchemeId.length() <= 0
                            || dividendType.length() <= 0
                            || startDate.length() <= 0
                            || friequncy.length() <= 0
                            || amount.length() <= 0
                            || withDrwalType.length() <= 0) {
                        ((BaseActivity) mContext).showSnackBar("Please fill all the fields.");
                    } else {
                        pd = ProgressDialog.show(mContext, "", "Updating...");
                        final String url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_MF_SWP.replace("<TicketId>", Utils.getTicketId())
                                .replace("<Pid>", mPortFolioId)
                                .replace("<SchemeId>", mCurrentSchemeId)
                                .replace("<mfType>", "SWP")
                                .replace("<DividendType>", dividendType)
                                .replace("<StartDate>", startDate)
                                .replace("<TransationType>", transationType1)
                                .replace("<Friquency>", friequncy)
                                .replace("<Installments>", installment)
                                .replace("<EndDate>", endDate)
                                .replace("<Amount>", amount)
                                .replace("<WithdrawalType>", withDrwalType);
                        callSubmitFeed(url);
                    }
                }
                
            } else if (mCurrentTransationType.equals("STP") || mCurrentTransationType.equals("SWITCH")) {
                // STP, Switch and "OTHER ASSESTS" only show a toast; no request is sent.
                Toast.makeText(mContext, "Not Added Yet", Toast.LENGTH_SHORT).show();
            } else if (mCurrentTransationType.equals("OTHER ASSESTS")) {
                Toast.makeText(mContext, "Not Added Yet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Both house spinners share one adapter and both category spinners share another, so one feed
     * update refreshes each pair. The two scheme adapters start from the same one-entry array but
     * are updated separately. The dividend list has two fixed entries; only REINVEST has a key,
     * and onClick sends the shown text.
     */
    public void setSpinnerValues() {
        spinnerMFHouseAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, mMFHouseDropDownArray);
        mSpnMutualfundHouse.setAdapter(spinnerMFHouseAdapter);
        mSpnToMutualfundHouse.setAdapter(spinnerMFHouseAdapter);
        spinnerMFCategotyAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, mMFCategoryDropDownArray);
        mCategory.setAdapter(spinnerMFCategotyAdapter);
        mSpnToCategory.setAdapter(spinnerMFCategotyAdapter);
        mSchemeAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, mMFSchemeDropDownArray);
        mSpnSchecme.setAdapter(mSchemeAdapter);
        mToSchemeAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, mMFSchemeDropDownArray);
        mSpnToSchecme.setAdapter(mToSchemeAdapter);
        MutualFundSpinnerItem[] mMFDevidendTypeArray = new MutualFundSpinnerItem[2];
        MutualFundSpinnerItem item1 = new MutualFundSpinnerItem();
        item1.setKey("reinvest");
        item1.setTextValue("REINVEST");
        mMFDevidendTypeArray[0] = item1;
        MutualFundSpinnerItem item2 = new MutualFundSpinnerItem();
        item2.setTextValue("PAYOUT");
        mMFDevidendTypeArray[1] = item2;
        mDividendAdapter = new PortFolioStocksSpinnerAdapter(mContext, 0, mMFDevidendTypeArray);
        mDividend.setAdapter(mDividendAdapter);
    }
    
    /**
     * Fills the text view with today's date through UniqueUpdateDate and makes the icon open a
     * date picker. The picker always opens at the date captured when this method ran, not at the
     * last date picked. Each pick also goes through UniqueUpdateDate, which clears the installment
     * count.
     */
    public String setUniqueDateSelector(final Context mContext, final TextView txtCalendarDate,
            ImageView imgCalendarSign) {
        Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        final int mDay = c.get(Calendar.DAY_OF_MONTH);
        UniqueUpdateDate(mDay, mMonth, mYear, txtCalendarDate);
        final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                UniqueUpdateDate(dayOfMonth, monthOfYear, year, txtCalendarDate);
            }
        };

        imgCalendarSign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new DatePickerDialog(mContext, mDateSetListener, mYear, mMonth, mDay).show();
            }
        });

        return null;
    }
    
    /**
     * Updates the transaction-type and dividend visibility for the scheme, then fetches its price
     * for the current transaction date. A null scheme id makes String.replace throw; the catch
     * swallows it, so no price is fetched.
     */
    private void hideRadioButtons(MutualFundSpinnerItem item){
        setHideFunctinality(item);                      
        try {
            loadPriceFeed(PortfolioUrlConstants.PORTFOLIO_ADD_MF_PRICE
                    .replace("<SchemeId>", item.getSchemeId())
                    .replace("<TicketId>", Utils.getTicketId())
                    .replace("<Date>", mMfSelectDate.getText().toString()));
        } catch (Exception e) {
        }
    }
    
    /**
     * Flags are compared as text. The SIP and STP options disappear only for the exact value
     * "false" and are shown again otherwise, and each label view is hidden with its button. The
     * dividend section hides only when growth is exactly "true".
     */
    private void setHideFunctinality(MutualFundSpinnerItem item) {
        if(item.getIsSip().equals("false")){
            mSip.setVisibility(View.GONE);
            mTvSip.setVisibility(View.GONE);
           
        }else{
            mSip.setVisibility(View.VISIBLE);
            mTvSip.setVisibility(View.VISIBLE);
        }
        // A later scheme with STP support shows the STP option again.
        if(!item.getIsStp().equals("false")){
            mStp.setVisibility(View.VISIBLE);
            mTvStp.setVisibility(View.VISIBLE);
        }
        if(item.getIsStp().equals("false")){
            mStp.setVisibility(View.GONE);
            mTvStp.setVisibility(View.GONE);

        }
        if(item.getGrowth().equals("true"))
            llDividend.setVisibility(View.GONE);
        else
            llDividend.setVisibility(View.VISIBLE);
   }

    /**
     * Wires the scheme-related spinners. A from-scheme list is fetched only once a house and a
     * category are both chosen, and whichever of the two is picked last triggers the fetch.
     */
    private void setMFHomeActionToScheme() {
        mSpnMutualfundHouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The Select placeholder empties the scheme list and clears the scheme id, so
                // NORMAL and SIP submits are refused until a scheme is picked again.
                // mCurrentMFHouseAmcid keeps its last value.
                if (position == 0) {
                    mMFSchemeDropDownArray = new MutualFundSpinnerItem[1];
                    mMFSchemeDropDownArray[0] = selectSpinnerItem;
                    mSchemeAdapter.setSpinnerItems(mMFSchemeDropDownArray);
                    mSchemeAdapter.notifyDataSetChanged();
                    mCurrentSchemeId = "";
                } else {
                    
                    // Subtracting one skips the placeholder: position 2 reads the second house in
                    // mMFHouseItems.
                    mCurrentMFHouseAmcid = mMFHouseItems.getArrayMFAMCListObject()
                            .get(position - 1).getAmcId();
                    if (!TextUtils.isEmpty(mCurrentMFHouseAmcid)
                        && !TextUtils.isEmpty(mCurrentMFCategoryid)) {
                        loadFeedMFSchemeData(mCurrentMFCategoryid);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                ((BaseActivity) mContext).showSnackBar("Please Select Some Item From Mutual Fund");
            }
        });
        
        mCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // "All" is stored as category "-1" even while no house is chosen, so the first
                // house pick can load schemes straight away.
                if (position == 0) {
                    mCurrentMFCategoryid = "-1";
                    if (!TextUtils.isEmpty(mCurrentMFHouseAmcid)) {
                        loadFeedMFSchemeData(mCurrentMFCategoryid);
                    }
                } else {
                    // Other positions index the category array directly, because it has the same
                    // placeholder layout as the spinner. The key is then assigned again, with the
                    // same value, inside the house check.
                    mCurrentMFCategoryid = mMFCategoryDropDownArray[position].getKey();
                    if (!TextUtils.isEmpty(mCurrentMFHouseAmcid)) {
                        
                        mCurrentMFCategoryid = mMFCategoryDropDownArray[position].getKey();
                        if (!TextUtils.isEmpty(mCurrentMFHouseAmcid)
                                && !TextUtils.isEmpty(mCurrentMFCategoryid)) {
                            loadFeedMFSchemeData(mCurrentMFCategoryid);
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        
        mSpnToCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // the first selection event comes from setting the adapter and is skipped
                if (isSecondTime2) {
                    // Later events pass the selected category key directly, so "All" sends its
                    // empty key rather than "-1".
                    loadFeedToMFSchemeData(mMFCategoryDropDownArray[position].getKey());   
                }else{
                    isSecondTime2=!isSecondTime2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        
        mSpnSchecme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Picking any scheme, the placeholder included, checks Normal. When another kind
                // was checked, the radio group listener then resets the sections and the kind to
                // NORMAL.
                MutualFundSpinnerItem selectPositionItem = (MutualFundSpinnerItem) mSpnSchecme.getSelectedItem();
                mNormal.setChecked(true);
                // Only a real scheme refreshes the visibility and the price. The scheme id is
                // stored in both cases, so picking the placeholder replaces the previous id with
                // the placeholder's.
                if (!TextUtils.isEmpty(selectPositionItem.getKey())) {
                    hideRadioButtons(selectPositionItem);

                }
               
                mCurrentSchemeId = selectPositionItem.getSchemeId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                ((BaseActivity) mContext).showSnackBar("Please Select Some Item From Mutual Fund");

            }
        });

        mSpnToSchecme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });  

    }

    
    /**
     * Reports a screen view whose path joins the parent section and the given name with "/":
     * parent "portfolio" and name "add" give "portfolio/add". With no navigation control, nothing
     * is sent.
     */
    private void setGaValues(String currentActivityName){
        if(mNavigationControl!=null){
            String parentNav = mNavigationControl.getParentSection();
            String currentNav = parentNav+"/"+currentActivityName;
            AnalyticsScreenViewModel opossumScreenViewModel = new AnalyticsScreenViewModel(currentNav,FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("mutual_fund","mutual_fund"));
            AnalyticsTracker.getInstance().trackScreenView(opossumScreenViewModel,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
    }

    
}
