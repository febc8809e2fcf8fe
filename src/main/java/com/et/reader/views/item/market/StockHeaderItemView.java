/*
 * Renders the header card of a stock detail list: company name, last traded price, net and
 * percentage change coloured by sign, a sparkline image, day and 52-week ranges, volume and an
 * NSE/BSE toggle. onCreateHolder builds a ThisViewHolder and stores it as a keyed tag on the row
 * view. onGetViewCalled reads that tag into mViewHolder, and setViewData then fills the views from
 * a Stock. The market status and stock-type choice live in fields, so they can be set before
 * binding and are applied again on each bind whose segment is NSE or BSE. onMarketStatusUpdate can
 * also be called later to refresh only the status icon, and toggle changes are forwarded to the
 * registered OnExchangeChangeListener.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.market.CompanyDetailFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.NseBseCompoundButton;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class StockHeaderItemView extends BaseItemView {

    /**
     * Used both by onCreateHolder and by the convertView fallback, so both paths inflate the same
     * layout.
     */
    private int mLayoutId = R.layout.view_stock_header_item;

    private String mCompanyType;
    /**
     * Holder of the most recently bound row; setViewData, loadGraph and onMarketStatusUpdate all
     * write through it, so they act on whichever row was bound last.
     */
    private ThisViewHolder mViewHolder;

    /**
     * Last non-null status passed to onMarketStatusUpdate; while it is still null, binding leaves
     * the status icon untouched.
     */
    private Constants.MARKET_STATUS status;
    /**
     * BOTH is the default, so unless setStockTypes narrows it the toggle keeps both exchanges and
     * gets the forwarding listener.
     */
    private CompanyDetailFragment.STOCK_TYPES stockTypes = CompanyDetailFragment.STOCK_TYPES.BOTH;

    private OnExchangeChangeListener mOnExchangeChangeListener;

    public StockHeaderItemView(Context context) {
        this(context, null);
    }

    public void setOnExchangeChangeListener(OnExchangeChangeListener onExchangeChangeListener) {
        this.mOnExchangeChangeListener = onExchangeChangeListener;
    }

    public StockHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int mViewType) {
        // The holder is tagged under R.id.view_stock_header_item so onGetViewCalled can find it
        // later; the unkeyed tag stays free for the bound object.
        BaseItemView.CustomViewHolder holder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_stock_header_item, viewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter mAdapter, View convertView, ViewGroup parent, Object object, Boolean isAdtView) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }

        // setViewData uses this holder without a null check, so the view must carry a holder
        // tagged under this key, as onCreateHolder sets it.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_header_item);

        BusinessObject businessObject = (BusinessObject) object;

        super.getPopulatedView(convertView, parent, businessObject);
        // The unkeyed tag holds the data object, while the keyed tag set in onCreateHolder still
        // holds the holder.
        convertView.setTag(businessObject);
        setViewData(businessObject, isAdtView);
        return convertView;
    }

    /**
     * Precondition: the object must be a Stock, or the cast throws ClassCastException.
     */
    private void setViewData(BusinessObject object, Boolean isAdtView) {
        Stock stock = (Stock) object;

        String dateTime = stock.getDateTime();
        if (!TextUtils.isEmpty(dateTime)) {
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_LIGHT, mViewHolder.time);
            mViewHolder.time.setVisibility(View.VISIBLE);
            mViewHolder.time.setText(dateTime);
        } else {
            mViewHolder.time.setVisibility(View.GONE);
        }

        // Prefers getCompanyName2 and falls back to getCompanyName; a non-empty type is appended
        // upper-cased in brackets, e.g. "Acme" with type "eq" shows "Acme (EQ)".
        String companyName2 = stock.getCompanyName2();
        if (TextUtils.isEmpty(companyName2)) {
            companyName2 = stock.getCompanyName();
        }

        if (!TextUtils.isEmpty(companyName2)) {
            mViewHolder.companyName.setVisibility(View.VISIBLE);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.companyName);

            if (!TextUtils.isEmpty(stock.getCompanyTypeLang())) {
                mViewHolder.companyName.setText(companyName2 + " (" + stock.getCompanyTypeLang().toUpperCase() + ")");
            } else {
                mViewHolder.companyName.setText(companyName2);
            }
        } else {
            mViewHolder.companyName.setVisibility(View.GONE);
        }

        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.lastTradedValue);
        mViewHolder.lastTradedValue.setText(stock.getLastTradedPrice());

        String changeValue = stock.getNetChange();
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.netChange);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.perChange);


        // An empty change is parsed as "0", so zero counts as a gain: green text and an up arrow.
        // A non-empty non-numeric value throws NumberFormatException, because this parse is
        // outside any try. Example: "-1.25" gives -1.25, so red text and a down arrow. The percent
        // text takes the sign colour of the net change, and "0.8" is shown as "0.8%".
        float value = Float.parseFloat(TextUtils.isEmpty(changeValue) ? "0" : changeValue);
        if (value >= 0) {
            mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
            mViewHolder.netChange.setText(stock.getNetChange());
            mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);

            mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
            mViewHolder.perChange.setText(stock.getPercentChange() + "%");
        } else {
            mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
            mViewHolder.netChange.setText(stock.getNetChange());
            mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);

            mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
            mViewHolder.perChange.setText(stock.getPercentChange() + "%");
        }

        // The segment chooses the code placed in the sparkline URL: NSE uses getNseScripCode, BSE
        // uses getSymbol, and the match ignores case. Any other or null segment returns here. That
        // skips the graph, price ranges, volume, toggle setup and status icon, so a recycled row
        // keeps whatever those views showed before.
        String markeTypeSelected = stock.getSegment();
        String scripCode = "";
        String segment = "";
        if ("nse".equalsIgnoreCase(markeTypeSelected)) {
            scripCode = stock.getNseScripCode();
            segment = "NSE";
        } else if ("bse".equalsIgnoreCase(markeTypeSelected)) {
            scripCode = stock.getSymbol();
            segment = "BSE";
        } else {
            return;
        }

        String graphUrl = RootFeedManager.getInstance().getCompanySparklineUrl();
        // Fills the {symbol} and {exchange} placeholders of the configured template; for a BSE
        // stock with symbol "500010", {exchange} becomes "BSE" and {symbol} becomes "500010".
        graphUrl = graphUrl.replace("{symbol}", scripCode).replace("{exchange}", segment);
        loadGraph(graphUrl);

        // Both values of a pair are parsed before either text is set. If one is null or not a
        // number, the catch leaves both views with their earlier text. Each value is rounded to 2
        // places by Utils.round and shown through String.valueOf.
        try {
            float todaysHigh = Utils.round(Float.parseFloat(stock.getTodaysHigh()), 2);
            float todaysLow = Utils.round(Float.parseFloat(stock.getTodaysLow()), 2);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.todaysHighValue);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.todaysLowValue);
            mViewHolder.todaysHighValue.setText(String.valueOf(todaysHigh));
            mViewHolder.todaysLowValue.setText(String.valueOf(todaysLow));
        } catch (Exception e) {
        }

        try {
            float todaysOpen = Utils.round(Float.parseFloat(stock.getTodaysOpen()), 2);
            float prevClose = Utils.round(Float.parseFloat(stock.getPrevClose()), 2);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.todaysOpenValue);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.prevCloseValue);
            mViewHolder.todaysOpenValue.setText(String.valueOf(todaysOpen));
            mViewHolder.prevCloseValue.setText(String.valueOf(prevClose));
        } catch (Exception e) {
        }

        try {
            float high_52_wk = Utils.round(Float.parseFloat(stock.getFiftyTwoWeekHigh()), 2);
            float low_52_wk = Utils.round(Float.parseFloat(stock.getFiftyTwoWeekLow()), 2);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.fiftyTwoWkHighValue);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.fiftyTwoWkLowValue);
            mViewHolder.fiftyTwoWkHighValue.setText(String.valueOf(high_52_wk));
            mViewHolder.fiftyTwoWkLowValue.setText(String.valueOf(low_52_wk));
        } catch (Exception e) {
        }

        // With an empty volume, the earlier text of the view is kept rather than cleared.
        if (!TextUtils.isEmpty(stock.getVolume())) {
            mViewHolder.volumeValue.setText(String.valueOf(stock.getVolume()));
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, mViewHolder.volumeValue);
        }

        // NSE_ONLY and BSE_ONLY restrict the toggle to one exchange; only the remaining case
        // (BOTH) attaches the forwarding listener. A null stockTypes leaves the toggle as it was.
        if (stockTypes != null) {
            if (CompanyDetailFragment.STOCK_TYPES.NSE_ONLY.equals(stockTypes)) {
                mViewHolder.nse_bse_group.showNSEOnly();
            } else if (CompanyDetailFragment.STOCK_TYPES.BSE_ONLY.equals(stockTypes)) {
                mViewHolder.nse_bse_group.showBSEOnly();
            } else {
                mViewHolder.nse_bse_group.setOnCheckChangedListener(onCheckChangedListener);
            }
        }
        // Applies the stored status to the time view of the newly bound row, so a status received
        // before binding still shows.
        onMarketStatusUpdate(status);
    }

    /**
     * Forwards the selected index unchanged; with no listener registered, toggle changes are
     * dropped.
     */
    private NseBseCompoundButton.OnCheckChangedListener onCheckChangedListener = new NseBseCompoundButton.OnCheckChangedListener() {
        @Override
        public void onCheckChanged(int mSelectedIndex) {
            if (mOnExchangeChangeListener != null) {
                mOnExchangeChangeListener.onExchangeChanged(mSelectedIndex);
            }
        }
    };

    /**
     * A null status is ignored and the previous one is kept. A non-null status is stored even when
     * no row is bound yet, so the next bind shows it. MARKET_ON selects the "on" icon; every other
     * status selects the "off" icon.
     */
    public void onMarketStatusUpdate(Constants.MARKET_STATUS mStatus) {
        if (mStatus == null) {
            return;
        }

        status = mStatus;

        if (mViewHolder != null) {
            mViewHolder.time.setCompoundDrawablePadding(10);
            if (Constants.MARKET_STATUS.MARKET_ON.equals(mStatus)) {
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_on, 0, 0, 0);
            } else {
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_off, 0, 0, 0);
            }
        }

    }

    private void loadGraph(String url) {
        // Delegates loading to CustomImageView.bindImage on the current row's sparkline view.
        mViewHolder.sparkline_today_trend.bindImage(url);
    }

    /**
     * Looks up each view once per created row. The time and companyName ids are taken from the
     * com.et.rsm and com.et.search R classes. The header labels are styled only here, because
     * setViewData never touches them.
     */
    public class ThisViewHolder extends BaseViewHolder {
        public TextView       companyName, lastTradedValue, netChange, perChange;
        public NseBseCompoundButton nse_bse_group;
        public CustomImageView sparkline_today_trend;

        public TextView todaysHighValue, todaysLowValue, prevCloseValue, todaysOpenValue, fiftyTwoWkHighValue, fiftyTwoWkLowValue, volumeValue;
        public TextView todaysHighValueHeader, todaysLowValueHeader, prevCloseValueHeader, todaysOpenValueHeader, fiftyTwoWkHighValueHeader, fiftyTwoWkLowValueHeader, volumeValueHeader;

        private final TextView time;

        public ThisViewHolder(View view) {
            time = (TextView) view.findViewById(com.et.rsm.R.id.time);
            companyName = (TextView) view.findViewById(com.et.search.R.id.companyName);
            nse_bse_group = (NseBseCompoundButton) view.findViewById(R.id.nse_bse_group);
            lastTradedValue = (TextView) view.findViewById(R.id.lastTradedValue);
            perChange = (TextView) view.findViewById(R.id.perChange);
            netChange = (TextView) view.findViewById(R.id.netChange);
            sparkline_today_trend = (CustomImageView) view.findViewById(R.id.sparkline_today_trend);

            todaysHighValue = (TextView) view.findViewById(R.id.todaysHighValue);
            todaysLowValue = (TextView) view.findViewById(R.id.todaysLowValue);
            todaysOpenValue = (TextView) view.findViewById(R.id.todaysOpenValue);
            prevCloseValue = (TextView) view.findViewById(R.id.prevCloseValue);
            fiftyTwoWkHighValue = (TextView) view.findViewById(R.id.fiftyTwoWkHighValue);
            fiftyTwoWkLowValue = (TextView) view.findViewById(R.id.fiftyTwoWkLowValue);
            volumeValue = (TextView) view.findViewById(R.id.volumeValue);

            todaysHighValueHeader = (TextView) view.findViewById(R.id.todaysHighValue_header);
            todaysLowValueHeader = (TextView) view.findViewById(R.id.todaysLowValue_header);
            todaysOpenValueHeader = (TextView) view.findViewById(R.id.todaysOpenValue_header);
            prevCloseValueHeader = (TextView) view.findViewById(R.id.prevCloseValue_header);
            fiftyTwoWkHighValueHeader = (TextView) view.findViewById(R.id.fiftyTwoWkHighValue_header);
            fiftyTwoWkLowValueHeader = (TextView) view.findViewById(R.id.fiftyTwoWkLowValue_header);
            volumeValueHeader = (TextView) view.findViewById(R.id.volumeValue_header);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_LIGHT, time);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, todaysHighValueHeader);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, todaysLowValueHeader);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, todaysOpenValueHeader);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, prevCloseValueHeader);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, fiftyTwoWkHighValueHeader);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, fiftyTwoWkLowValueHeader);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, volumeValueHeader);
        }
    }

    /**
     * Read only in setViewData, so a change shows on the next bind.
     */
    public void setStockTypes(CompanyDetailFragment.STOCK_TYPES stockTypes) {
        this.stockTypes = stockTypes;
    }

    /**
     * selectedIndex is the index reported by NseBseCompoundButton, passed on as is.
     */
    public interface OnExchangeChangeListener {
        void onExchangeChanged(int selectedIndex);
    }

    public void setCompanyType(String mCompanyType) {
        this.mCompanyType = mCompanyType;
    }
}
