/*
 * Shows a footer row at the end of a list, with an optional message and background color.
 * onCreateHolder tags a ThisViewHolder onto the row, and onGetViewCalled reads it back, applies
 * the color given to the constructor and sets the message passed as the bound object.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

/**
 * LoadMore View
 */
public class LoadMoreView extends BaseItemView {

    private int mLayoutId;
    /**
     * A value of -1 means no override and leaves the layout's background. Because the color int -1
     * is opaque white, this field cannot apply that color.
     */
    private int bgColor = -1;
    private ThisViewHolder mViewHolder;

    public LoadMoreView(Context mContext) {
        super(mContext);
        mLayoutId = R.layout.load_more_view;
        bgColor = -1;
    }

    public LoadMoreView(Context mContext, int bg) {
        super(mContext);
        mLayoutId = R.layout.load_more_view;
        bgColor = bg;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder mCustomViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(mCustomViewHolder.itemView);
        // The key must match the one onGetViewCalled reads.
        mCustomViewHolder.itemView.setTag(R.id.view_company_list_item, viewHolder);
        return mCustomViewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup startFrom, Object object, Boolean fullList) {

        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, startFrom);
        }

        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_company_list_item);
        if (bgColor != -1)
            mViewHolder.llLoadMore.setBackgroundColor(bgColor);
        // The bound object must be a String or null; a null or empty message keeps the text the
        // view already has.
        if (object != null) {
            String message = (String) object;
            if (!TextUtils.isEmpty(message))
                mViewHolder.message.setText(message);
        }
        return convertView;
    }

    /**
     * Looks up the message and its container once and sets the message font.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView message;
        LinearLayout llLoadMore;

        public ThisViewHolder(View view) {
            message = view.findViewById(R.id.tv_message);
            llLoadMore = view.findViewById(R.id.llLoadMore);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, message);
        }
    }
}
