/*
 * Supplies an empty row. It inflates the blank layout and stores, on the item view's tag, a holder
 * that looks up no views. On binding it only reuses or creates the view and writes no data into
 * it.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public class BlankItemView extends BaseItemView {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_blank;

    public BlankItemView(final Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder stackItemViewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_blank_id, stackItemViewHolder);
        return holder;
    }

    /**
     * Main method to override in this class; creates new view for each row
     *
     * @param adapter
     * @param view
     * @param parent
     * @param data
     * @param isTrendingItem
     * @return
     */
    @Override
    public View onGetViewCalled(final RecyclerView.Adapter adapter, View view, ViewGroup parent, Object
            data, final Boolean isTrendingItem) {
        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        // The holder is read back from the tag set in onCreateHolder; nothing on it is used to
        // bind data.
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_blank_id);
        return view;
    }

    public class ThisViewHolder extends BaseViewHolder {

        public ThisViewHolder(final View view) {

        }
    }
}
