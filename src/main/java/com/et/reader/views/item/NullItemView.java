/*
 * Placeholder row that takes no space: it inflates a fixed layout and forces the layout height to
 * zero on every bind, so the item is present in the list but not seen.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public class NullItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_null;

    public NullItemView(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        NullItemView.ThisViewHolder holder = new NullItemView.ThisViewHolder(viewHolder.itemView);
        // The holder has no fields; it is stored only to follow the keyed-tag pattern of the other
        // item views.
        viewHolder.itemView.setTag(R.id.view_item_news_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup viewGroup, Object item, Boolean isScrolling) {
        if (null == convertView) {
            // Inflating against viewGroup without attaching gives the view layout params built for
            // that parent, which the height assignment below relies on.
            convertView = mInflater.inflate(mLayoutId, viewGroup, false);
        }
        // The height is reset on each bind, so a recycled view also collapses to zero height.
        convertView.getLayoutParams().height = 0;
        return convertView;
    }

    public class ThisViewHolder {
        public ThisViewHolder(View convertView) {

        }
    }

}
