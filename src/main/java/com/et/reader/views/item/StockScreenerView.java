/*
 * Hosts the horizontal stock screener strip inside a list. When a row is bound it fetches the
 * screener feed, and once a StockScreenerModel arrives it fills the strip with a header card
 * followed by one card per screener item. onGetViewCalled stores the row's holder in mViewHolder
 * and calls loadData, which queues a feed request whose success callback goes through applyModel
 * into setData. setData reads mViewHolder when the callback runs, so it fills the strip of the
 * most recently bound row. Failed requests and empty or missing item lists leave the strip
 * untouched.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.et.reader.activities.R;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.StockScreenerModel;

import com.android.volley.VolleyError;

public class StockScreenerView extends BaseItemView {

    private int mLayoutId = R.layout.view_stock_screener;
    private ThisViewHolder mViewHolder;

    public StockScreenerView(Context context) {
        super(context);

    }

    /**
     * Static entry used from the feed callback. It only forwards the model to the private setData
     * of the given view.
     */
    public static void applyModel(StockScreenerView view, final StockScreenerModel stockScreenerModel) {
        view.setData(stockScreenerModel);
    }

    /**
     * Nothing is requested when the root feed has no screener URL, so the strip keeps whatever it
     * showed before.
     */
    private void loadData() {
        String url = RootFeedManager.getInstance().getStockScreenerURL();

        if (!TextUtils.isEmpty(url)) {
            FeedParams feedRequestVO = new FeedParams(url, StockScreenerModel.class, new Response.Listener<Object>() {
                @Override
                public void onResponse(Object object) {
                    // Responses of any other type are ignored, as are errors in the error listener
                    // below.
                    if (object != null && object instanceof StockScreenerModel) {
                        final StockScreenerModel stockScreenerModel = (StockScreenerModel) object;
                        StockScreenerView.applyModel(StockScreenerView.this, stockScreenerModel);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });
            String screenerUpd = RootFeedManager.getInstance().getStockScreenerUPD();
            // The update time comes from the root feed as a decimal string, and an empty value
            // maps to 0. A non-numeric value makes parseLong throw NumberFormatException.
            feedRequestVO.setUpdTime(android.text.TextUtils.isEmpty(screenerUpd) ? 0L : Long.parseLong(screenerUpd));
            FeedManager.getInstance().queueJob(feedRequestVO);
        }
    }

    private void setData(final StockScreenerModel stockScreenerModel) {
        // Requires at least one screener item. The strip then gets one more position than there
        // are items, e.g. 4 items give 5 positions, indexes 0 to 4.
        if (stockScreenerModel != null && stockScreenerModel.getScreenerItems() != null && stockScreenerModel.getScreenerItems().size() > 0) {
            // The first position holds the header, the rest hold the screener items
            mViewHolder.hScrollView.setViewRecycleListener(stockScreenerModel.getScreenerItems().size() + 1, new CustomHScrollView.ViewRecycleListner() {
                @Override
                public View getCompatibleView(int position, View convertView, ViewGroup parent) {
                    // Position 0 receives the whole model, so the header reads its image and URL
                    // from it. Position p maps to screener item p - 1, e.g. position 3 shows item
                    // index 2. A new item view object is created on each call, while the
                    // convertView argument carries the scroller's existing card view into
                    // getPopulatedView for reuse.
                    if (position == 0) {
                        StockScreenerHeaderItemView stockScreenerView = new StockScreenerHeaderItemView(mContext);
                        stockScreenerView.setNavigationControl(mNavigationControl);
                        return stockScreenerView.getPopulatedView(convertView, parent, stockScreenerModel);
                    }
                    StockScreenerItemView stockScreenerItemView = new StockScreenerItemView(mContext);
                    stockScreenerItemView.setNavigationControl(mNavigationControl);
                    return stockScreenerItemView.getPopulatedView(convertView, parent, (BusinessObject) stockScreenerModel.getScreenerItems().get(position - 1));
                }

                @Override
                public int getItemViewType(int position) {
                    // Two view types, matching the final argument of 2: 0 for the header and 1 for
                    // every card.
                    return position == 0 ? 0 : 1;
                }
            }, 2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View mView = viewHolder.itemView;
        BaseViewHolder holder = new ThisViewHolder(mView);
        viewHolder.itemView.setTag(R.id.view_stock_screener_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view,
                                ViewGroup parent, Object data, Boolean isFromScrolling) {
        View mView;
        if (view == null)
            mView = super.getNewView(mLayoutId, parent);
        else
            mView = view;
        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_stock_screener_id);
        // The feed is requested on every bind, including rebinds of a recycled row. The strip is
        // filled only when the response callback runs.
        loadData();
        return mView;
    }

    public class ThisViewHolder extends BaseViewHolder {
        CustomHScrollView hScrollView;

        public ThisViewHolder(View view) {
            hScrollView = (CustomHScrollView) view.findViewById(R.id.hScrollView);
        }

    }


}
