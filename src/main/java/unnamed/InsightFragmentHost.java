/*
 * Item view that binds an Insight to a ViewThreeItemWithoutGraphBinding. It records the adapter
 * position from a view tag, fills in the item, date and menu visibility, and wires the save, share
 * and click listeners. If the binding has another type, nothing is bound; if the data is not an
 * Insight, a null item is bound.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewThreeItemWithoutGraphBinding;
import com.et.reader.myet.model.response.Insight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class InsightFragmentHost extends BaseItemView {
    public ViewThreeItemWithoutGraphBinding holder;

    public InsightFragmentHost(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data, ItemHolder2 itemHolder) {
        Insight insight = null;
        // The cast is checked, so a holder with a different binding leaves holder null and skips
        // all binding below.
        holder = itemHolder.binding instanceof ViewThreeItemWithoutGraphBinding
                ? (ViewThreeItemWithoutGraphBinding) itemHolder.binding : null;

        if (data instanceof Insight) insight = (Insight) data;

        View itemView = itemHolder.itemView;
        if (itemView != null) {
            Object tag = itemView.getTag(R.string.key_view_adapter_position);
            // The tag becomes the position only when its text parses as an int, e.g. "4" but not
            // "4a".
            if (tag != null && StringsKt.toIntOrNull(tag.toString()) != null && insight != null) {
                insight.setAdapterPosition(Integer.parseInt(tag.toString()));
            }
        }
        if (holder != null) {
            holder.setItem(insight);
            // An empty or null timestamp yields ""; a non-numeric one such as "abc" formats epoch
            // 0; a numeric one is read as epoch milliseconds.
            holder.setNewsDate(!TextUtils.isEmpty(insight != null ? insight.getTimeStamp() : null) ?
                new SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK).format(new Date(insight != null && StringsKt.toLongOrNull(insight.getTimeStamp()) != null ? StringsKt.toLongOrNull(insight.getTimeStamp()) : 0L)) : "");
            if (holder != null) {
                String menuOption = insight != null ? insight.getMenuOption() : null;
                holder.setShowMenuAction(!(menuOption == null || menuOption.length() == 0));
            }

            holder.setSaveArticleListener(new SaveArticleListenerAdapter(new ViewIdApplier(5)));
            holder.setShareArticleListener(new ShareArticleListenerAdapter(new IndexedViewListener(5)));
            // The name container and the menu get the same listener class, told apart by the last
            // argument: 0 here and 1 below.
            holder.displayNameContainer.setOnClickListener(new InsightClickListener8(insight, this, 0));
            if (holder != null) {
                View shareView = holder.menuAction;
                if (shareView != null) {
                    shareView.setOnClickListener(new InsightClickListener8(insight, this, 1));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_three_item_without_graph;
    }
}
