/*
 * Binds a row of index figures: createViewHolder inflates the row, gathers its value views into an
 * IndexHeaderHolder kept under a keyed tag and sets caption fonts, and bindItemView then reads an
 * IndexModel.IndexDetails item into those views. The binder keeps the last bound holder and the
 * last non-null market status, so updateMarketStatus can redraw the status icon on the time view
 * at any moment and each bind reapplies it. setIndexId must be called before binding, because
 * indexId decides which scrip code the sparkline uses and whether the later sections are filled at
 * all.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.IndexModel;
import com.et.reader.models.RootFeedItems;

public final class IndexHeaderBinder extends BaseFeedItemView {

    /**
     * Last holder bound; updateMarketStatus draws on it, so a later status change reaches only the
     * most recently bound row.
     */
    public IndexHeaderHolder holder;
    /**
     * Last non-null status passed to updateMarketStatus; each bind reapplies it.
     */
    public Constants.MARKET_STATUS marketStatus;
    /**
     * Selects the sparkline scrip code: 2365 and 2369 are handled, and any other value, including
     * the default 0, ends binding right after the change figures.
     */
    public int indexId;
    public int layoutId;

    /**
     * The value is read during bindItemView, so a change shows only on the next bind.
     */
    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public IndexHeaderBinder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
        View view = viewHolder.itemView;
        IndexHeaderHolder indexHeaderHolder = new IndexHeaderHolder();
        indexHeaderHolder.time = view.findViewById(R.id.time);
        indexHeaderHolder.lastTradedValue = view.findViewById(R.id.lastTradedValue);
        indexHeaderHolder.perChange = view.findViewById(R.id.perChange);
        indexHeaderHolder.netChange = view.findViewById(R.id.netChange);
        indexHeaderHolder.sparkline = view.findViewById(R.id.sparkline_today_trend);
        indexHeaderHolder.todaysHigh = view.findViewById(R.id.todaysHighValue);
        indexHeaderHolder.todaysLow = view.findViewById(R.id.todaysLowValue);
        indexHeaderHolder.todaysOpen = view.findViewById(R.id.todaysOpenValue);
        indexHeaderHolder.prevClose = view.findViewById(R.id.prevCloseValue);
        indexHeaderHolder.fiftyTwoWeekHigh = view.findViewById(R.id.fiftyTwoWkHighValue);
        indexHeaderHolder.fiftyTwoWeekLow = view.findViewById(R.id.fiftyTwoWkLowValue);
        indexHeaderHolder.advances = view.findViewById(R.id.advancesValue);
        indexHeaderHolder.declines = view.findViewById(R.id.declineValue);
        TextView todaysHighValueTextView = view.findViewById(R.id.todaysHighValue_header);
        TextView todaysLowValueTextView = view.findViewById(R.id.todaysLowValue_header);
        TextView todaysOpenValueTextView = view.findViewById(R.id.todaysOpenValue_header);
        TextView prevCloseValueTextView = view.findViewById(R.id.prevCloseValue_header);
        TextView fiftyTwoWkHighValueTextView = view.findViewById(R.id.fiftyTwoWkHighValue_header);
        TextView fiftyTwoWkLowValueTextView = view.findViewById(R.id.fiftyTwoWkLowValue_header);
        TextView advancesValueTextView = view.findViewById(R.id.advancesValue_header);
        TextView declineValueTextView = view.findViewById(R.id.declineValue_header);
        TextView todaysTrendTextView = view.findViewById(R.id.todaysTrend);

        // Only the static caption views get the regular font here; the value views get their fonts
        // during binding.
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysLowValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysOpenValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, prevCloseValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, fiftyTwoWkHighValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, fiftyTwoWkLowValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, advancesValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, declineValueTextView);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysTrendTextView);
        // A keyed tag is used because bindItemView overwrites the plain tag with the bound item;
        // the holder stays reachable under this key.
        viewHolder.itemView.setTag(R.id.view_index_header_item, indexHeaderHolder);
        return viewHolder;
    }

    @Override
    public void bindItemView(
            MultiTypeAdapter adapter,
            View itemView,
            ViewGroup parent,
            Object item,
            Boolean preLoadNextItem
    ) {
        if (itemView == null) {
            itemView = inflateAndTrackView(layoutId, parent);
        }
        holder = (IndexHeaderHolder) itemView.getTag(R.id.view_index_header_item);
        BusinessObject businessObject = (BusinessObject) item;
        itemView.setOnClickListener(this);
        itemView.setTag(businessObject);
        // The item must be an IndexModel.IndexDetails; any other type fails here with
        // ClassCastException.
        IndexModel.IndexDetails indexDetails = (IndexModel.IndexDetails)businessObject;
        String time = indexDetails.getDateTime();
        // A null or empty time hides the time view instead of showing a blank line.
        if (!TextUtils.isEmpty(time)) {
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, holder.time);
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(time);
        } else {
            holder.time.setVisibility(View.GONE);
        }
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.lastTradedValue);
        holder.lastTradedValue.setText(indexDetails.getCurrentIndexValue());

        String netChangeStr = indexDetails.getNetChange();
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.netChange);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, holder.perChange);
        try {
            // The sign of netChange picks color and arrow, with 0 counted as rising: -12.5 gives
            // red and a down arrow, 0 gives green and an up arrow. A null or non-numeric value
            // throws, is swallowed below, and leaves both change views with whatever text and
            // color they had, which on a recycled row is the previous item's.
            float netChangeFl = Float.parseFloat(netChangeStr);
            if (netChangeFl >= 0) {
                holder.netChange.setTextColor(context.getColor(R.color.positive_text_color));
                holder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);
                holder.netChange.setText(indexDetails.getNetChange());
                holder.perChange.setTextColor(context.getColor(R.color.positive_text_color));
                // The percentage gets a literal suffix, so 1.23 shows as 1.23%.
                holder.perChange.setText(indexDetails.getPercentChange()+"%");
            } else {
                holder.netChange.setTextColor(context.getColor(R.color.negative_text_color));
                holder.netChange.setText(indexDetails.getNetChange());
                holder.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                holder.perChange.setTextColor(context.getColor(R.color.negative_text_color));
                holder.perChange.setText(indexDetails.getPercentChange()+"%");
            }
        } catch (Exception e) {
        }

        String scripcode;
        String exchange;
        // Exchange is empty in both handled cases, which strips the {exchange} placeholder; any
        // other indexId returns here, skipping the sparkline, the day, open, close and 52-week
        // figures, advances, declines and the market status update.
        if (indexId == 2365) {
            scripcode = indexDetails.getScripCode2GivenByExchange();
            exchange = "";
        } else if (indexId == 2369) {
            scripcode = indexDetails.getScripCode1GivenByExchange();
            exchange = "";
        } else {
            return;
        }
        String sparkLineUrl;
        RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
        RootFeedItems.MarketSparkline marketSparkline;
        // Both sparkline parts must be non-empty to build the URL from the feed config; otherwise
        // the manager's URL is used.
        if (rootFeedItems != null && (marketSparkline = rootFeedItems.getMarketSparkline()) != null
                && !TextUtils.isEmpty(marketSparkline.getSparklineDomain())
                && !TextUtils.isEmpty(marketSparkline.getIndexSparkline())) {
            sparkLineUrl = StringConcat.concatPair(marketSparkline.getSparklineDomain(), marketSparkline.getIndexSparkline());
        } else {
            // Same fallback template RootFeedManager returns when the feed has no sparkline parts.
            sparkLineUrl = com.et.reader.feed.RootFeedManager.getInstance().getIndexSparklineUrl();
        }
        // String.replace swaps every literal occurrence, so a/{symbol}/{exchange} with scrip code
        // 123 becomes a/123/; a null scrip code makes replace throw NullPointerException.
        sparkLineUrl = sparkLineUrl.replace("{symbol}", scripcode);
        sparkLineUrl = sparkLineUrl.replace("{exchange}", exchange);
        holder.sparkline.loadImage(sparkLineUrl);
        // High and low share one try and both parse before any text is set, so if either fails
        // neither view changes; open and close, and the 52-week pair, behave the same way.
        try {
            Float todaysHighf = AppUtilities.roundToDecimals(2, Float.parseFloat(indexDetails.getTodaysHigh()));
            Float todaysLowf = AppUtilities.roundToDecimals(2, Float.parseFloat(indexDetails.getTodaysLow()));
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.todaysHigh);
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.todaysLow);
            holder.todaysHigh.setText(String.valueOf(todaysHighf));
            holder.todaysLow.setText(String.valueOf(todaysLowf));
        } catch (Exception e){}

        try {
            Float todaysOpenf = AppUtilities.roundToDecimals(2, Float.parseFloat(indexDetails.getTodaysOpen()));
            Float prevClosef = AppUtilities.roundToDecimals(2, Float.parseFloat(indexDetails.getPrevClose()));
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.todaysOpen);
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.prevClose);
            holder.todaysOpen.setText(String.valueOf(todaysOpenf));
            holder.prevClose.setText(String.valueOf(prevClosef));
        } catch (Exception e){}

        try {
            Float fiftyTwoHigh = AppUtilities.roundToDecimals(2, Float.parseFloat(indexDetails.getFiftyTwoWeekHigh()));
            Float fiftyTwoLow = AppUtilities.roundToDecimals(2, Float.parseFloat(indexDetails.getFiftyTwoWeekLow()));
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.fiftyTwoWeekHigh);
            AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.fiftyTwoWeekLow);
            holder.fiftyTwoWeekHigh.setText(String.valueOf(fiftyTwoHigh));
            holder.fiftyTwoWeekLow.setText(String.valueOf(fiftyTwoLow));
        } catch (Exception e){}

        // Counts are written only when present, but the green and red colors below are applied
        // either way.
        if (!TextUtils.isEmpty(indexDetails.getAdvances())) {
            holder.advances.setText(String.valueOf(indexDetails.getAdvances()));
        }
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.advances);
        holder.advances.setTextColor(context.getColor(R.color.positive_text_color));
        if (!TextUtils.isEmpty(indexDetails.getDeclines())) {
            holder.declines.setText(String.valueOf(indexDetails.getDeclines()));
        }
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, holder.declines);
        holder.declines.setTextColor(context.getColor(R.color.negative_text_color));
        // Reapplies the cached status to the holder just bound; while none has been received this
        // does nothing.
        updateMarketStatus(marketStatus);
    }

    public final void updateMarketStatus(Constants.MARKET_STATUS mktStatus){
        // A null status is ignored and keeps the cached one; a non-null one is stored even with no
        // holder yet, so the next bind shows it.
        if (mktStatus!=null) {
            this.marketStatus = mktStatus;
            if (holder!=null) {
                // Padding is in pixels, so the icon-to-text gap does not scale with screen
                // density.
                holder.time.setCompoundDrawablePadding(10);
                // Only MARKET_ON shows the on icon; every other status shows the off icon.
                if (Constants.MARKET_STATUS.MARKET_ON.equals(mktStatus))
                    holder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_on, 0, 0, 0);
                else
                    holder.time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.market_status_off, 0, 0, 0);
            }
        }
    }

    /**
     * The index header's views, looked up once in createViewHolder and kept under the keyed tag.
     */
    public static final class IndexHeaderHolder {
        public TextView time;
        public TextView lastTradedValue;
        public TextView perChange;
        public TextView netChange;
        public com.et.reader.manager.CustomImageView sparkline;
        public TextView todaysHigh;
        public TextView todaysLow;
        public TextView todaysOpen;
        public TextView prevClose;
        public TextView fiftyTwoWeekHigh;
        public TextView fiftyTwoWeekLow;
        public TextView advances;
        public TextView declines;
    }
}
