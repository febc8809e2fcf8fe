/*
 * Builds and fills one row of a newsletter leaders list. bindItemView creates the row view once,
 * caches a LeadersViewHolder in the view's tag, and then calls setViewData, which copies a
 * LeaderItems' name, designation and image into the row's binding. The caller sets position before
 * each bind, and the holder field carries the current row's holder from bindItemView into
 * setViewData.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.LeaderItems;

import org.jetbrains.annotations.NotNull;

public final class NewsletterLeadersAdapter extends BaseFeedItemView {
    public final int listSize;

    public final Context mContext;
    /**
     * Row index of the item being bound; it is compared with listSize to hide the divider on the
     * last row.
     */
    public int position;
    public LeadersViewHolder holder;
    public final int layoutResId;

    public NewsletterLeadersAdapter(Context context, int i) {
        super(context, 0);
        this.listSize = i;
        this.layoutResId = R.layout.view_item_newsletter_single;
        this.mContext = context;
    }

    /**
     * Every set is skipped when no binding is found. Divider example: with listSize 5, position 4
     * gives false and hides it on the last row, while position 3 gives true.
     */
    private final void setViewData(LeaderItems leaderItems) {
        NewsletterLeaderItemBinding dataBinding;
        if (holder != null) {
            dataBinding = this.holder.binding;
        } else {
            dataBinding = null;
        }

        if (dataBinding != null) {
            dataBinding.setDesignation(leaderItems.getDesig());
        }
        if (dataBinding != null) {
            dataBinding.setName(leaderItems.getName());
        }
        if (dataBinding != null) {
            dataBinding.setImageUrl(leaderItems.getIm());
        }
        if (dataBinding != null) {
            dataBinding.setShowDivider(this.position != this.listSize - 1);
        }
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
    }

    public final View bindItemView(View view, ViewGroup viewGroup, BusinessObject obj) {
        View viewResult = view;
        if (viewResult == null) {
            // A null view means there is no row to reuse, so a new binding view is made. Its
            // binding, stored on the item view under the layout id, is wrapped in a holder kept
            // under a second tag.
            RecyclerView.ViewHolder baseViewHolder = createBindingViewHolder(this.layoutResId, viewGroup);

            LeadersViewHolder leadersModel = new LeadersViewHolder();
            Object binding = baseViewHolder.itemView.getTag(this.layoutResId);
            leadersModel.binding = (NewsletterLeaderItemBinding) binding;

            baseViewHolder.itemView.setTag(R.id.view_item_newsletter_leaders, leadersModel);

            viewResult = baseViewHolder.itemView;
        }
        Object holderObj = viewResult.getTag(R.id.view_item_newsletter_leaders);
        this.holder = (LeadersViewHolder) holderObj;
        viewResult.setOnClickListener(this);
        setViewData((LeaderItems) obj);
        return viewResult;
    }

    public final int getListSize() {
        return this.listSize;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }
}
