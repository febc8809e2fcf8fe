/*
 * Binds futures and options search results into list rows. createViewHolder inflates a row, looks
 * up its four text views into a ViewHolderHeader, gives them the regular Montserrat font and
 * stores the holder as a keyed tag on the row. bindItemView reads that tag into the shared binding
 * field and then calls setData. setData writes expiry, option price, net change and percentage
 * change through whichever holder was bound last. The row must already carry the holder tag set by
 * createViewHolder before it is bound.
 */
package unnamed;

import androidx.compose.ui.text.font.FontStyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.IndexFutureOptionsModel;

public final class FutureOptionsAdapter extends BaseFeedItemView {
    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent,
                                   Object item, final Boolean isSelected) {
        if (view == null) {
            // A missing view is replaced by a freshly inflated layout, and the holder lookup below
            // reads whatever keyed tag that view carries.
            view = this.inflateAndTrackView(this.itemLayoutId, parent);
        }
        this.binding = (ViewHolderHeader) view.getTag(R.id.view_index_header_item);
        // Items of any other type become null. setData reads fields from this value directly, so
        // only Searchresult items are expected here.
        IndexFutureOptionsModel.Searchresult searchResultsBean = item instanceof IndexFutureOptionsModel.Searchresult
                ? (IndexFutureOptionsModel.Searchresult) item : null;
        // The item goes into the view's plain tag, which is kept apart from the keyed holder tag.
        view.setTag(searchResultsBean);
        setData(searchResultsBean);
    }

    private void setData(IndexFutureOptionsModel.Searchresult searchResultsBean) {
        StringBuilder date = new StringBuilder();

        if (!TextUtils.isEmpty(searchResultsBean.getExpiryDate())) {
            date.append(searchResultsBean.getExpiryDate());
        }

        // The second line is added only when option type and strike price are both present. For
        // example, an expiry with a blank strike price shows just the expiry.
        if (!TextUtils.isEmpty(searchResultsBean.getOptionType()) && !TextUtils.isEmpty(searchResultsBean.getStrikePrice())) {
            date.append("\n");
            date.append(AppUtilities.formatStringDecimals(0, searchResultsBean.getOptionType()));
            date.append(" - " + AppUtilities.formatStringDecimals(0, searchResultsBean.getStrikePrice()));
        }

        // The text is always replaced, so a recycled row never keeps the previous item's expiry.
        this.binding.tvExpiry.setText(date.toString());

        if (!TextUtils.isEmpty(searchResultsBean.getCurrentPriceCE())) {
            this.binding.tvOptionPrice.setText(AppUtilities.formatStringDecimals(2, searchResultsBean.getCurrentPriceCE()));
        } else {
            this.binding.tvOptionPrice.setText("");
        }

        // Percentage change is shown only when net change is present, and both take the colour
        // given by the sign of net change.
        if (!TextUtils.isEmpty(searchResultsBean.getNetChangeXX())) {
            String netChangeXX = searchResultsBean.getNetChangeXX();
            this.binding.tvNetChange.setText(AppUtilities.formatStringDecimals(2, netChangeXX));

            if (searchResultsBean.getPercentageChangeXX() != null) {
                this.binding.tvPerChange.setText(AppUtilities.formatStringDecimals(2, searchResultsBean.getPercentageChangeXX()));
            } else {
                this.binding.tvPerChange.setText("");
            }

            // The raw string is parsed, so a non-numeric value throws NumberFormatException. Zero
            // counts as positive: "0.00" is coloured positive and "-1.5" negative.
            if (Float.parseFloat(netChangeXX) >= 0f) {
                this.binding.tvNetChange.setTextColor(context.getColor(R.color.positive_text_color));
                this.binding.tvPerChange.setTextColor(context.getColor(R.color.positive_text_color));
            } else {
                this.binding.tvNetChange.setTextColor(context.getColor(R.color.negative_text_color));
                this.binding.tvPerChange.setTextColor(context.getColor(R.color.negative_text_color));
            }
        } else {
            this.binding.tvNetChange.setText("");
            this.binding.tvPerChange.setText("");
        }
    }

    public FutureOptionsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int n) {
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.itemLayoutId, viewGroup);

        View view = viewHolder.itemView;

        final ViewHolderHeader viewHolderHeader = new ViewHolderHeader();
        viewHolderHeader.tvExpiry = (TextView) view.findViewById(R.id.tv_future_other_expiry);
        viewHolderHeader.tvOptionPrice = (TextView) view.findViewById(R.id.tv_future_other_option_price);
        viewHolderHeader.tvNetChange = (TextView) view.findViewById(R.id.tv_future_other_net_change);

        viewHolderHeader.tvPerChange = (TextView) view.findViewById(R.id.tv_future_other_per_change);
        Context context = view.getContext();
        FontStyle fontStyle = FontStyle.MONTSERRAT_REGULAR;
        textView = viewHolderHeader.tvExpiry;
        AppUtilities.applyFontFamily(context, fontStyle, textView);
        textView2 = viewHolderHeader.tvOptionPrice;
        AppUtilities.applyFontFamily(context, fontStyle, textView2);
        textView3 = viewHolderHeader.tvNetChange;
        AppUtilities.applyFontFamily(context, fontStyle, textView3);
        textView4 = viewHolderHeader.tvPerChange;
        AppUtilities.applyFontFamily(context, fontStyle, textView4);
        // bindItemView reads the holder back under this same key.
        viewHolder.itemView.setTag(R.id.view_index_header_item, viewHolderHeader);

        return viewHolder;
    }

    public int itemLayoutId;
    /**
     * This holds the row bound most recently, and setData writes through it.
     */
    public ViewHolderHeader binding;
}
