/*
 * Shows multimedia feed entries. createViewHolder keeps a MultimediaViewHolder on the item view
 * under the view_item_multimedia tag. bindItemView reads that holder back, stores the item as the
 * view's plain tag and fills the views from the NewsItem. On click, onClick reads that tag, logs
 * an analytics event and then opens the item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

public final class MultimediaItemAdapter extends BaseFeedItemView {
    /**
     * Replaced on every bind, so it refers to the most recently bound view.
     */
    public MultimediaViewHolder holder;
    public String gaCategory;
    public int position;
    /**
     * Layout type used for inflation. It is 0 unless set by the owner.
     */
    public int viewType;

    public MultimediaItemAdapter(Context context, int position) {
        super(context, position);
    }

    @Override
    public final void bindItemView(MultiTypeAdapter parent, View convertView, ViewGroup mResource, Object mItem, Boolean isListingPage) {
        if (convertView == null) {
            // With no recycled view, a new one is inflated for the current view type.
            convertView = inflateAndTrackView(viewType, mResource);
        }
        holder = (MultimediaViewHolder) convertView.getTag(R.id.view_item_multimedia);
        BusinessObject wrapper = (BusinessObject) mItem;
        convertView.setOnClickListener(this);
        // Storing the item under the plain tag leaves the holder under its keyed tag, and onClick
        // reads it back from there.
        convertView.setTag(wrapper);
        convertView.setOnClickListener(this);
        bindNewsItem(wrapper);
    }

    public final void bindNewsItem(BusinessObject wrapper) {
        // Every item must be a NewsItem; any other BusinessObject throws ClassCastException here.
        NewsItem mFeedObj = (NewsItem) wrapper;
        if (!TextUtils.isEmpty(mFeedObj.getIm())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.bindImage(mFeedObj.getIm());
        } else {
            // The placeholder is set before hiding so a recycled view does not keep the previous
            // item's image. INVISIBLE keeps its space in the layout.
            holder.image.setImageResource(R.drawable.placeholder_white);
            holder.image.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mFeedObj.getNm())) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(mFeedObj.getNm());
        } else {
            holder.title.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mFeedObj.getHl())) {
            holder.headline.setVisibility(View.VISIBLE);
            holder.headline.setText(mFeedObj.getHl());
        } else {
            holder.headline.setVisibility(View.INVISIBLE);
        }
        // Same rule as the image above, with the checks in reverse order: an empty value shows the
        // hidden placeholder.
        if (TextUtils.isEmpty(mFeedObj.getLu())) {
            holder.date.setImageResource(R.drawable.placeholder_white);
            holder.date.setVisibility(View.INVISIBLE);
        } else {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.bindImage(mFeedObj.getLu());
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int mDefaultLayoutId) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = inflateViewHolder(viewType, parent);
        MultimediaViewHolder viewHolder = new MultimediaViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_multimedia, viewHolder);
        return holder;
    }

    @Override
    public final void onClick(View v) {
        NewsItem clickedItem = (NewsItem) v.getTag();
        // The label joins the adapter's position field and the item's web value with a space, for
        // example "3 " plus that value. Every click through this adapter uses the same position.
        AnalyticsTracker2.getInstance().track("", gaCategory, position + " " + clickedItem.getWu(), GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
        // A fresh listener is built on each click to handle opening the item.
        new NewsItemClickListener(context, navigationControl).onClick(v);
    }

}
