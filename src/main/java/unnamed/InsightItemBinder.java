/*
 * Binds an Insight item into its feed row: it first records the row's adapter position on the
 * item, then, if the row's binding has the expected type, fills it with the insight, a formatted
 * time label and an expanded state, and wires click listeners for the whole row and its arrow. A
 * binding of another type skips all view work, and an object that is not an Insight is treated as
 * null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class InsightItemBinder extends BaseItemView {

    public InsightFeedItemBinding3 viewHolder;

    public InsightItemBinder(Context context) {
        super(context);
    }

    @Override
    public final void bind(Object objectItem, ItemHolder2 itemHolder) {
        this.viewHolder = (itemHolder.binding instanceof InsightFeedItemBinding3) ?
                ((InsightFeedItemBinding3) itemHolder.binding) : null;
        Insight itemRank = (objectItem instanceof Insight) ? ((Insight) objectItem) : null;
        View viewAdapter = itemHolder.itemView;
        if (viewAdapter != null) {
            Object tagPosition;
            // The position tag is applied only when its text parses as an integer, so parseInt
            // cannot throw here; a tag such as "abc" is ignored.
            if ((tagPosition = viewAdapter.getTag(R.string.key_view_adapter_position)) != null) {
                if ((StringsKt.toIntOrNull(tagPosition.toString()) != null) && (itemRank != null)) {
                    itemRank.setAdapterPosition(Integer.parseInt(tagPosition.toString()));
                }
            }
        }

        if (this.viewHolder != null) {
            viewHolder.setInsight(itemRank);
            String label;
            // The timestamp is read as epoch milliseconds; a non-numeric value falls back to 0 and
            // formats as the epoch in the device time zone, while a null or empty one gives an
            // empty label.
            if (!TextUtils.isEmpty(itemRank != null ? itemRank.getTimeStamp() : null)) {
                Long timeStamp = (itemRank != null && itemRank.getTimeStamp() != null)
                        ? StringsKt.toLongOrNull(itemRank.getTimeStamp()) : null;
                label = new SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK)
                        .format(new Date(timeStamp != null ? timeStamp : 0L));
            } else {
                label = "";
            }
            viewHolder.setLabel(label);
            // Expanded only when the item exists and has a non-empty menu option.
            viewHolder.setExpanded(!(((itemRank == null) ||
                    (itemRank.getMenuOption() == null) ||
                    itemRank.getMenuOption().length() == 0)));
            viewHolder.setStyle(new ViewIdApplier(7));
            viewHolder.setIconState(new IndexedViewListener(7));
            // The row listener gets case 0 and the arrow listener case 1; the arrow view may be
            // absent, so it is checked before use.
            viewHolder.rootLayout.setOnClickListener(new InsightClickListener(itemRank, this, 0));
            InsightFeedItemBinding3 feedItemBinding = this.viewHolder;
            if (feedItemBinding != null) {
                if (feedItemBinding.arrowView != null) {
                    feedItemBinding.arrowView.setOnClickListener(new InsightClickListener(itemRank, this, 1));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_two_item_without_graph;
    }

}
