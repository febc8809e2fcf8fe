/*
 * Shows a single line of section heading text in a recycled list item. onCreateHolder wraps the
 * item view in a ThisViewHolder and stores it as a tag. onGetViewCalled fetches that holder and
 * sets the bound object, which must be a String, as the heading text.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class OneLineSectionHeaderItemView extends BaseItemView {
    private int mLayoutId = R.layout.view_section_header;
    private ThisViewHolder mViewHolder;

    public OneLineSectionHeaderItemView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {

        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        View view = holder.itemView;
        ThisViewHolder holderT = new ThisViewHolder(view);
        holder.itemView.setTag(R.id.view_one_line_section_header_item, holderT);

        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter model, View convert, ViewGroup parent, Object object, Boolean isOnScrollCalled) {
        if (convert == null) {
            convert = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convert.getTag(R.id.view_one_line_section_header_item);
        // Any object that is not a String makes this cast throw ClassCastException.
        mViewHolder.section_header.setText((String) object);
        return convert;
    }

    public class ThisViewHolder extends BaseViewHolder {

        TextView section_header;

        public ThisViewHolder(View view) {
            section_header = (TextView) view.findViewById(R.id.section_header);
            // The bold font is set once, when the holder is created, so binds only change the
            // text.
            Utils.setFont(OneLineSectionHeaderItemView.this.mContext, Constants.Fonts.MONTSERRAT_BOLD, section_header);
        }
    }
}
