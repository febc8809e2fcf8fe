/*
 * Shows a company's descriptive paragraphs for a stock in a RecyclerView row. onCreateHolder
 * inflates view_stock_about and keeps a ThisViewHolder on the item view under the
 * view_stock_about_item tag id, and each onGetViewCalled reads that holder back, records the bound
 * Stock and calls loadData. loadData queues a cacheable feed request built from the stock's
 * company id; when the reply is a StockAbout with at least one item, its lines become the
 * paragraphs and populateView writes them into the text view. mViewHolder, mStock and paragraphs
 * are shared by every bind on this instance, so a reply fills whichever holder was bound most
 * recently when it arrives.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Stock;
import com.et.reader.models.portfolio.StockAbout;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class StockAboutCompanyItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_stock_about;
    private ThisViewHolder mViewHolder;
    private ArrayList<String> paragraphs = null;
    private Stock mStock = null;
    public class ThisViewHolder extends BaseViewHolder {
        public TextView aboutStock;

        public ThisViewHolder(View itemView) {
            aboutStock = (TextView) itemView.findViewById(R.id.aboutStock);
            // Applies the HINDVADODARA_REGULAR font constant once, when the holder is built,
            // rather than on each bind.
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{aboutStock});
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType){
        CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
        customViewHolder.itemView.setTag(R.id.view_stock_about_item,viewHolder);
        return customViewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter recyclerAdapter, View convertView, ViewGroup parent, Object object, Boolean isRecycledView) {
        View mView = convertView;
        if (mView == null) {
            mView = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_stock_about_item);

        BusinessObject bo = (BusinessObject) object;
        super.getPopulatedView(mView, parent, bo);
        mView.setTag(bo);
        // The cast throws ClassCastException for any bound object that is not a Stock.
        mStock = (Stock)bo;
        loadData(false);

        return mView;
    }

    public StockAboutCompanyItemView(Context context) {
        this(context, null);
    }

    /** Used when inflating this view from xml */
    public StockAboutCompanyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Function to load data from the server
     *
     * @param isRefreshRequest
     */
    private void loadData(boolean isRefreshRequest) {
        String url = "http://feedcache.example/ETService//GetCompanyAboutUs?companyid={companyid}&ismobile=true";
        // The {companyid} placeholder is swapped for the stock's id; String.replace throws
        // NullPointerException if getCompanyId returns null.
        url = url.replace("{companyid}", mStock.getCompanyId());

        FeedParams feedParams = new FeedParams(url,
                StockAbout.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                if (response != null && response instanceof StockAbout) {
                    StockAbout stockAbout = (StockAbout) response;

                    // A missing or empty list leaves the earlier paragraphs and the text view as
                    // they were.
                    if (stockAbout.getArrlistItem() != null && stockAbout.getArrlistItem().size() > 0) {
                        paragraphs = (ArrayList<String>) stockAbout.getArrlistItem();
                        populateView();
                    }
                }
            }

        }, new Response.ErrorListener() {
            // Failures are ignored, so the row keeps whatever text it showed before.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Caching is allowed and no forced refresh is asked for, so a repeat bind for the same
        // company can be served from the feed cache.
        feedParams.setShouldCache(true);
        feedParams.isToBeRefreshed(false);
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Method to populate the view
     */
    private void populateView() {

        StringBuilder stringBuilder = new StringBuilder();
         if(paragraphs != null && paragraphs.size() > 0){
            for (String item : paragraphs) {
                // Each paragraph is followed by a blank line, so ["A", "B"] becomes "A\n\nB\n\n",
                // and the text ends with that blank line too.
                stringBuilder.append(item).append("\n\n");
            }

         }

         // The text view is hidden only when no text was built; even a list of empty strings
         // yields "\n\n" and keeps it visible.
         if(!TextUtils.isEmpty(stringBuilder.toString())){
             mViewHolder.aboutStock.setVisibility(View.VISIBLE);
             mViewHolder.aboutStock.setText(stringBuilder.toString());
         }else {
             mViewHolder.aboutStock.setVisibility(View.GONE);
         }
    }
}
