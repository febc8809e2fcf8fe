/*
 * Shows a fixed next header row; its holder only sets a bold font on the text view, and binding
 * passes the item to the base class without setting any text from it.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;

public class ShowCaseNextItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_next_header;

    public ShowCaseNextItemView(final Context iContext) {
        super(iContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder;

        holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        // The holder does its work in its constructor, so the font is applied once per created row
        // rather than on each bind.
        ShowCaseNextItemView.ThisViewHolder sectionHeaderViewHolder = new ShowCaseNextItemView.ThisViewHolder(holder.itemView);

        holder.itemView.setTag(R.id.view_item_showcase_header_id, sectionHeaderViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View iView, ViewGroup iParent, Object iItem, Boolean _boolean) {

        if (iView == null) {
            iView = super.getNewView(mLayoutId, iParent);
        }

        BusinessObject bo = (BusinessObject) iItem;
        // Nothing here reads the stored holder or the item's fields; the row's content is whatever
        // the layout and getPopulatedView give it.
        super.getPopulatedView(iView, iParent, bo);

        return iView;
    }

    /**
     * Inner class, so it can reach the outer view's mContext when applying the bold font.
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView tvNext;

        public ThisViewHolder(final View iView) {
            tvNext = (TextView) iView.findViewById(R.id.tv_next_header);

            TextView[] txtViews = {tvNext};
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, txtViews);
        }
    }
}
