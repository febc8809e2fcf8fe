/*
 * Renders the header block of a live blog as one row of a recycler list. onCreateHolder inflates
 * the row and stores a ThisViewHolder on it under the R.id.view_item_live_blog_header tag key.
 * onGetViewCalled reads that holder back into the shared mViewHolder field, tags the row with its
 * data object and calls setViewData, which fills the title, the date and an HTML description from
 * an LiveBlogModel.Lbcontainer. The holder therefore has to be attached before the row is bound.
 */
package com.et.reader.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.LiveBlogModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;

public class LiveBlogHeaderItemView extends BaseItemView {

    /**
     * Reassigned on every bind, so setViewData always writes into the holder of the row bound most
     * recently.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_live_blog_header;

    public LiveBlogHeaderItemView(Context context) {
        super(context);
    }

    /**
     * Casts the generic item to the header model and copies each non-empty field into its
     * TextView; an empty or null field is skipped, so that TextView keeps whatever text it already
     * had.
     */
    private void setViewData(final BusinessObject businessObject) {
        LiveBlogModel.Lbcontainer liveBlogHeaderItem = ( LiveBlogModel.Lbcontainer)businessObject;

        if (liveBlogHeaderItem != null){
            if (!TextUtils.isEmpty(liveBlogHeaderItem.getCtext())) {
                // The description arrives as HTML markup, so it is parsed into styled text rather
                // than shown raw.
                mViewHolder.mDescription.setText(Html.fromHtml(liveBlogHeaderItem.getCtext()));
            }

            if (!TextUtils.isEmpty(liveBlogHeaderItem.getCreateDate())) {
                mViewHolder.mDate.setText(liveBlogHeaderItem.getCreateDate());
            }

            if (!TextUtils.isEmpty(liveBlogHeaderItem.getMsName())) {
                mViewHolder.mTitle.setText((liveBlogHeaderItem.getMsName()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        BaseItemView.CustomViewHolder viewHolder;
        viewHolder = (BaseItemView.CustomViewHolder) this.getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolderTag = new ThisViewHolder(viewHolder.itemView);
        // Stored under a key so it does not collide with the plain setTag(businessObject) made on
        // the same view during binding.
        viewHolder.itemView.setTag(R.id.view_item_live_blog_header, viewHolderTag);

        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapterRef, View convertView, ViewGroup parent,
                                final Object objItem, Boolean isRecycledView) {

        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }
        // Reads back the holder attached in onCreateHolder; its views are then filled by
        // setViewData.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_live_blog_header);

        final BusinessObject businessObject = (BusinessObject) objItem;
        // The un-keyed tag carries the bound data object, separate from the keyed holder tag.
        convertView.setTag(businessObject);

        setViewData(businessObject);
        return convertView;
    }

    /**
     * Looks up the three text views and applies their fonts once per created row, so binding only
     * has to set text.
     */
    public class ThisViewHolder {

        private TextView mTitle;
        private TextView mDate;
        private TextView mDescription;

        public ThisViewHolder(View view) {
            mTitle = (TextView) view.findViewById(R.id.lb_header_msName);
            mDate = (TextView) view.findViewById(R.id.lb_header_date);
            mDescription = (TextView) view.findViewById(R.id.lb_header_cText);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mTitle);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mDate);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mDescription);
        }
    }
}
