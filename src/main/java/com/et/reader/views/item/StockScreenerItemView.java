/*
 * Shows one card in the horizontal stock screener strip. The card has an image and an optional
 * headline; a tap opens the item's link through a view intent and logs an analytics event. It
 * follows the same pattern as the header card: getPopulatedView serves the scroller and creates
 * the holder only when no view is given, while onCreateHolder and onGetViewCalled serve a
 * RecyclerView adapter. Each binding path stores the holder under a dedicated tag key, puts the
 * ScreenerItem in the plain tag and sets this object as the click listener. onClick then reads the
 * item back from that tag.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ScreenerItem;
import com.et.reader.util.Utils;

public class StockScreenerItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_stock_screener;
    private ThisViewHolder mViewHolder;

    public StockScreenerItemView(Context context) {
        super(context);
    }

    /**
     * A view passed in by the scroller is reused as is. It must already hold a ThisViewHolder
     * under this class's key, as it does when it was built here earlier.
     */
    @Override
    public View getPopulatedView(final View view, ViewGroup parent,
                                 BusinessObject businessObject) {
        View mView;
        if (view == null) {
            CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            BaseViewHolder holder = new ThisViewHolder(viewHolder.itemView);
            viewHolder.itemView.setTag(R.id.view_item_stock_screener_id, holder);
            mView = viewHolder.itemView;
        } else
            mView = view;
        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_item_stock_screener_id);
        super.getPopulatedView(mView, parent, businessObject);
        mView.setTag(businessObject);
        mView.setOnClickListener(this);
        setViewData(businessObject);
        return mView;
    }

    private void setViewData(BusinessObject businessObject) {
        ScreenerItem screenerItem = (ScreenerItem) businessObject;
        mViewHolder.stockScreenerImage.bindImage(screenerItem.getImg());
        // The headline is hidden for an empty or null value, and visibility is set in both
        // branches, so a recycled card does not keep an old headline.
        if (!TextUtils.isEmpty(screenerItem.getHl())) {
            mViewHolder.headLine.setText(screenerItem.getHl());
            mViewHolder.headLine.setVisibility(View.VISIBLE);
        } else
            mViewHolder.headLine.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View item) {
        super.onClick(item);
        // The item is read from the tapped view's tag, so the link matches the item last bound to
        // that card.
        ScreenerItem ssm = (ScreenerItem) item.getTag();
        String link = ssm.getLink();
        // Uses the same event category as the header card. The action carries this item's link and
        // the label is the navigation control's parent section.
        AnalyticsTracker.getInstance().trackEvent("Market Screeners Distribution", "Screener Click - " + link, mNavigationControl.getParentSection(), null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TOP clears activities
        // above an existing instance of the target.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse(link));
        mContext.startActivity(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View mView = viewHolder.itemView;
        BaseViewHolder holder = new ThisViewHolder(mView);
        viewHolder.itemView.setTag(R.id.view_item_stock_screener_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view,
                                ViewGroup parent, Object data,
                                Boolean isFromScolling) {
        View mView;
        if (view == null)
            mView = super.getNewView(mLayoutId, parent);
        else
            mView = view;
        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_item_stock_screener_id);
        BusinessObject businessObject = (BusinessObject) data;
        super.getPopulatedView(mView, parent, businessObject);
        mView.setTag(businessObject);
        mView.setOnClickListener(this);
        setViewData(businessObject);
        return mView;
    }

    /**
     * The headline and synopsis get different fonts once, when the holder is created. setViewData
     * then only changes the image, text and visibility.
     */
    public class ThisViewHolder extends BaseViewHolder {
        CustomImageView stockScreenerImage;
        TextView synopsis, headLine;

        public ThisViewHolder(View view) {
            stockScreenerImage = (CustomImageView) view.findViewById(R.id.stock_screener_image);
            headLine = (TextView) view.findViewById(R.id.stock_screener_headline);
            synopsis = (TextView) view.findViewById(R.id.stock_screener_synopsis);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, headLine);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, synopsis);
        }
    }
}
