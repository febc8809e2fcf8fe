/*
 * Shows the leading card of the stock screener strip. The card shows an image taken from the whole
 * screener model; a tap opens the model's URL through a view intent and logs an analytics event.
 * getPopulatedView serves the horizontal scroller directly and builds a row and its ThisViewHolder
 * when no view is passed in. onCreateHolder and onGetViewCalled do the same work for a
 * RecyclerView adapter. In every path the holder is read back from the view's keyed tag, the model
 * is set as the view's plain tag and this class becomes the click listener, so onClick finds its
 * model on the clicked view.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.StockScreenerModel;
import com.et.reader.util.Utils;

public class StockScreenerHeaderItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_stock_screener_header;
    private ThisViewHolder mViewHolder;

    public StockScreenerHeaderItemView(Context context) {
        super(context);

    }

    /**
     * Called with the scroller's recycled view, or null for a new one. The holder is created only
     * in the null case, so a passed-in view must already carry a ThisViewHolder under this class's
     * tag key, as a view built here earlier does.
     */
    @Override
    public View getPopulatedView(final View view, ViewGroup parent,
                                 BusinessObject businessObject) {
        View mView;
        if (view == null) {
            CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            BaseViewHolder holder = new ThisViewHolder(viewHolder.itemView);
            viewHolder.itemView.setTag(R.id.view_item_stock_screener_header_id, holder);
            mView = viewHolder.itemView;
        } else
            mView = view;
        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_item_stock_screener_header_id);
        super.getPopulatedView(mView, parent, businessObject);
        // The model goes into the plain tag while the holder stays under its own key. onClick
        // depends on this tag to find the URL.
        mView.setTag(businessObject);
        mView.setOnClickListener(this);
        setViewData(businessObject);
        return mView;
    }

    /**
     * The cast accepts only a StockScreenerModel, so the header must be bound with the screener
     * model itself rather than one of its items.
     */
    private void setViewData(BusinessObject businessObject) {
        StockScreenerModel ssm = (StockScreenerModel) businessObject;
        mViewHolder.stockScreenerImage.bindImage(ssm.getSsim());

    }

    @Override
    public void onClick(View item) {
        super.onClick(item);
        StockScreenerModel ssm = (StockScreenerModel) item.getTag();
        String link = ssm.getSsurl();

        // The event action includes the full link, e.g. "Screener Click - " followed by the URL.
        // The label is the parent section taken from the navigation control.
        AnalyticsTracker.getInstance().trackEvent("Market Screeners Distribution", "Screener Click - " + link, mNavigationControl.getParentSection(), null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a context that is not an Activity. CLEAR_TOP removes
        // activities above an existing instance of the target in its task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse(link));
        mContext.startActivity(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View mView = viewHolder.itemView;
        BaseViewHolder holder = new ThisViewHolder(mView);
        viewHolder.itemView.setTag(R.id.view_item_stock_screener_header_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view,
                                ViewGroup parent, Object data, Boolean isFromScolling) {
        View mView;
        if (view == null)
            mView = super.getNewView(mLayoutId, parent);
        else
            mView = view;
        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_item_stock_screener_header_id);
        BusinessObject businessObject = (BusinessObject) data;
        super.getPopulatedView(mView, parent, businessObject);
        mView.setTag(businessObject);
        mView.setOnClickListener(this);
        setViewData(businessObject);
        return mView;
    }

    public class ThisViewHolder extends BaseViewHolder {
        CustomImageView stockScreenerImage;
        TextView synopsis;

        public ThisViewHolder(View view) {
            stockScreenerImage = (CustomImageView) view.findViewById(R.id.stock_screener_image);
            synopsis = (TextView) view.findViewById(R.id.stock_screener_synopsis);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, synopsis);
        }
    }
}
