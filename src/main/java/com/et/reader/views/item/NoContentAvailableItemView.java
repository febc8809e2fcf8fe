/*
 * Placeholder row that inflates a fixed layout and binds no data; the item and scroll flag are
 * ignored.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public class NoContentAvailableItemView extends BaseItemView {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_no_content_available;

    public NoContentAvailableItemView(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        // The holder is kept in a keyed tag on the item view, matching the pattern of the other
        // item views.
        viewHolder.itemView.setTag(R.id.view_item_no_content_available_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup viewGroup, Object item, Boolean isScrolling) {
        if (null == convertView) {
            // A new view is inflated only when none is recycled; since nothing is bound, every
            // item shows the same layout.
            convertView = getNewView(mLayoutId, viewGroup);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_mm_filter_id);
        return convertView;
    }
    public class ThisViewHolder {
        public ThisViewHolder(View convertView) {

        }
    }

}
