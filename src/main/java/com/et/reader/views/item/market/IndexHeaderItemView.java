/*
 * Binds one market index's details into a header row of a RecyclerView list: time, current value,
 * net and percent change, a sparkline image, day and 52-week ranges, and advance and decline
 * counts. onCreateHolder inflates the layout and stores a ThisViewHolder as a keyed tag on the
 * row. onGetViewCalled reads that holder into the shared mViewHolder field and then calls
 * setViewData. setViewData picks the sparkline symbol and exchange from indexId. It ends by
 * reapplying the stored market status, which onMarketStatusUpdate can also change later.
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
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.IndexModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * Each bind fills only the fields whose data parses, so a recycled row can keep text from an
 * earlier bind.
 */
public class IndexHeaderItemView extends BaseItemView {
    private int mLayoutId = R.layout.view_index_header_item;
    /**
     * Last non-null status passed to onMarketStatusUpdate; setViewData reapplies it at the end of
     * each bind.
     */
    public Constants.MARKET_STATUS status;
    /**
     * Only 2365 and 2369 are handled in setViewData; any other value makes it return before the
     * sparkline and the rest of the statistics are set.
     */
    private int indexId = 2365;

    /**
     * Built once per inflated row in onCreateHolder and kept as a keyed tag, so each bind skips
     * the findViewById lookups.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView time;
        TextView lastTradedValue;
        TextView perChange;
        TextView netChange;
        CustomImageView sparkline_today_trend;
        TextView todaysHighValue;
        TextView todaysLowValue;
        TextView todaysOpenValue;
        TextView prevCloseValue;
        TextView fiftyTwoWkHighValue;
        TextView fiftyTwoWkLowValue;
        TextView advancesValue;
        TextView declineValue;
        TextView todaysHighValueHeader;
        TextView todaysLowValueHeader;
        TextView todaysOpenValueHeader;
        TextView prevCloseValueHeader;
        TextView fiftyTwoWkHighValueHeader;
        TextView fiftyTwoWkLowValueHeader;
        TextView advancesValueHeader;
        TextView declineValueHeader;
        TextView todaysTrendHeader;

        public ThisViewHolder(View view) {
            // The time view's id comes from com.et.fonts.R, not from the app's own R.
            time = (TextView) view.findViewById(com.et.fonts.R.id.time);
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
            advancesValue = (TextView) view.findViewById(R.id.advancesValue);
            declineValue = (TextView) view.findViewById(R.id.declineValue);
            todaysHighValueHeader = (TextView) view.findViewById(R.id.todaysHighValue_header);
            todaysLowValueHeader = (TextView) view.findViewById(R.id.todaysLowValue_header);
            todaysOpenValueHeader = (TextView) view.findViewById(R.id.todaysOpenValue_header);
            prevCloseValueHeader = (TextView) view.findViewById(R.id.prevCloseValue_header);
            fiftyTwoWkHighValueHeader = (TextView) view.findViewById(R.id.fiftyTwoWkHighValue_header);
            fiftyTwoWkLowValueHeader = (TextView) view.findViewById(R.id.fiftyTwoWkLowValue_header);
            advancesValueHeader = (TextView) view.findViewById(R.id.advancesValue_header);
            declineValueHeader = (TextView) view.findViewById(R.id.declineValue_header);
            todaysTrendHeader = (TextView) view.findViewById(R.id.todaysTrend);
            // Header label fonts are set once here; value fonts are set again on every bind in
            // setViewData.
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysOpenValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, prevCloseValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, fiftyTwoWkHighValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, fiftyTwoWkLowValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, advancesValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, declineValueHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysTrendHeader);
        }
    }

    public IndexHeaderItemView(Context context) {
        this(context, null);
    }

    public IndexHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs mViewHolder to be set, which onGetViewCalled does before setViewData runs.
     */
    private void loadGraph(String str) {
        mViewHolder.sparkline_today_trend.bindImage(str);
    }

    /**
     * A single field for the whole item view, pointing at the holder of the most recently bound
     * row; onMarketStatusUpdate changes only that row.
     */
    private ThisViewHolder mViewHolder;
    private void setViewData(BusinessObject bo, Boolean isScrolling) {
        // The bound object must be an IndexModel.IndexDetails, or this cast throws
        // ClassCastException.
        IndexModel.IndexDetails indexDetails = (IndexModel.IndexDetails) bo;

        String dateTime = indexDetails.getDateTime();
        // A null or empty time hides the view, so it takes up no space.
        if (!TextUtils.isEmpty(dateTime)) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.time);
            mViewHolder.time.setVisibility(View.VISIBLE);
            mViewHolder.time.setText(dateTime);
        } else {
            mViewHolder.time.setVisibility(View.GONE);
        }
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.lastTradedValue);
        mViewHolder.lastTradedValue.setText(indexDetails.getCurrentIndexValue());

        String netChange = indexDetails.getNetChange();

        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.netChange);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.perChange);

        // Net and percent change are left untouched when the net change is not a number
        try {
            // A null or non-numeric net change throws here and is swallowed. Zero counts as
            // positive: "0.00" shows green with an up arrow. A percent of 1.25 is shown as
            // "1.25%".
            float netChngVal = Float.parseFloat(netChange);
            if (netChngVal >= 0) {
                // green color
                mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
                mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);
                mViewHolder.netChange.setText(indexDetails.getNetChange());
                mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
                mViewHolder.perChange.setText("" + indexDetails.getPercentChange() + "%");
            } else {
                // red color
                mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
                mViewHolder.netChange.setText(indexDetails.getNetChange());
                mViewHolder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                mViewHolder.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
                mViewHolder.perChange.setText("" + indexDetails.getPercentChange() + "%");
            }
        } catch (Exception e) {
        }


        String scripCode = "";
        String exchange = "";
        // The case that matches indexId sets both the scrip code and the exchange name that fill
        // the sparkline URL template.
        switch (indexId) {
            case 2365:
                scripCode = indexDetails.getScripCode2GivenByExchange();
                exchange = "BSE";
                break;
            case 2369:
                scripCode = indexDetails.getScripCode1GivenByExchange();
                exchange = "NSE";
                break;
            default:
                // Returning here skips the day and 52-week values, advances, declines and the
                // status icon, so a reused row keeps whatever they showed before.
                return;
        }

        // Each placeholder in the template is swapped in turn: "{symbol}" gets the scrip code,
        // then "{exchange}" gets the exchange name.
        String sparklineSymbolUrl = RootFeedManager.getInstance().getIndexSparklineUrl().replace("{symbol}", scripCode);
        String sparklineDeviceUrl = sparklineSymbolUrl.replace("{exchange}", exchange);
        loadGraph(sparklineDeviceUrl);

        // Each pair is parsed inside its own try, so one bad value does not block the other pairs.
        // Both values of a pair are parsed before either is shown, so if either fails, neither
        // view changes. String.valueOf on the rounded float drops trailing zeros: 17500.50 shows
        // as "17500.5".
        try {
            float todaysHighValues = Float.parseFloat(indexDetails.getTodaysHigh());
            todaysHighValues = Utils.round(todaysHighValues, 2);
            float todaysLowValue = Float.parseFloat(indexDetails.getTodaysLow());
            todaysLowValue = Utils.round(todaysLowValue, 2);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysHighValue);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysLowValue);
            mViewHolder.todaysHighValue.setText(String.valueOf(todaysHighValues));
            mViewHolder.todaysLowValue.setText(String.valueOf(todaysLowValue));
        } catch (Exception e) {
        }

        try {
            float todaysOpenValue = Float.parseFloat(indexDetails.getTodaysOpen());
            todaysOpenValue = Utils.round(todaysOpenValue, 2);
            float prevCloseValue = Float.parseFloat(indexDetails.getPrevClose());
            prevCloseValue = Utils.round(prevCloseValue, 2);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.todaysOpenValue);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.prevCloseValue);
            mViewHolder.todaysOpenValue.setText(String.valueOf(todaysOpenValue));
            mViewHolder.prevCloseValue.setText(String.valueOf(prevCloseValue));
        } catch (Exception e) {
        }

        try {
            float fiftyTwoWkHighVal = Float.parseFloat(indexDetails.getFiftyTwoWeekHigh());
            fiftyTwoWkHighVal = Utils.round(fiftyTwoWkHighVal, 2);
            float fiftyTwoWkLowVal = Float.parseFloat(indexDetails.getFiftyTwoWeekLow());
            fiftyTwoWkLowVal = Utils.round(fiftyTwoWkLowVal, 2);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.fiftyTwoWkHighValue);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.fiftyTwoWkLowValue);
            mViewHolder.fiftyTwoWkHighValue.setText(String.valueOf(fiftyTwoWkHighVal));
            mViewHolder.fiftyTwoWkLowValue.setText(String.valueOf(fiftyTwoWkLowVal));
        } catch (Exception e) {
        }
        // A null or empty count leaves the earlier text in place, but the font and green color are
        // still applied.
        String otherData = indexDetails.getAdvances();
        if (!TextUtils.isEmpty(otherData)) {
            mViewHolder.advancesValue.setText(String.valueOf(indexDetails.getAdvances()));
        }
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.advancesValue);
        mViewHolder.advancesValue.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
        // Declines follow the same rule as advances, with the negative color.
        otherData = indexDetails.getDeclines();
        if (!TextUtils.isEmpty(otherData)) {
            mViewHolder.declineValue.setText(String.valueOf(indexDetails.getDeclines()));
        }
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder.declineValue);
        mViewHolder.declineValue.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
        // Puts the stored status icon back on the time view after it has been rebound.
        onMarketStatusUpdate(status);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int variant) {
        // The holder is stored under the same key that onGetViewCalled reads.
        RecyclerView.ViewHolder holder = getViewHolder(mLayoutId, parent);
        ThisViewHolder thisViewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_index_header_item, thisViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View v, ViewGroup parent, Object o, Boolean isScrolling) {
        if (null == v) {
            v = getNewView(mLayoutId, parent);
        }
        // The holder comes from the keyed tag, which is kept apart from the plain tag set below.
        mViewHolder = (ThisViewHolder) v.getTag(R.id.view_index_header_item);
        BusinessObject bo = (BusinessObject) o;
        getPopulatedView(v, parent, bo);
        // The plain tag holds the bound object itself; the keyed holder tag is unaffected.
        v.setTag(bo);
        setViewData(bo, isScrolling);
        return v;
    }

    /**
     * A null status is ignored, so the previous status and icon remain.
     */
    public void onMarketStatusUpdate(Constants.MARKET_STATUS mStatus) {
        if(mStatus == null){
            return;
        }
        status = mStatus;
        if (mViewHolder != null) {
            // Drawable padding is in pixels: 10 px between the icon and the time text.
            mViewHolder.time.setCompoundDrawablePadding(10);
            // Any status other than MARKET_ON shows the off icon.
            if (Constants.MARKET_STATUS.MARKET_ON.equals(mStatus)) {
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_on, 0, 0, 0);
            } else {
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_off, 0, 0, 0);
            }
        }
    }

    /**
     * Read only in setViewData, so it must be set before a bind for that bind to use it.
     */
    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }
}
