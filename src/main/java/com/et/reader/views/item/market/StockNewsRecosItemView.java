/*
 * Shows a stock's news and recommendation items inside one list row. Each bind queues a feed
 * request for the bound stock's company id, and when the response arrives one child view per
 * NewsItem is inflated into the holder's container. Tapping a child opens a story page over the
 * whole fetched list.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.StoryPageFragmentNew;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MarketNewsItems;
import com.et.reader.models.NewsItem;
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class StockNewsRecosItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_stock_fundamental;

    /**
     * mViewHolder and mStock refer to the last bound row; the asynchronous response writes into
     * whatever mViewHolder is when it arrives, which may be a later row's holder.
     */
    private ThisViewHolder mViewHolder;
    private Stock mStock = null;

    public StockNewsRecosItemView(Context context) {
        this(context, null);
    }

    public StockNewsRecosItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int mViewType) {
        BaseItemView.CustomViewHolder holder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        // The holder is stored under a keyed tag so onGetViewCalled can find it, leaving the
        // unkeyed tag for the bound object.
        holder.itemView.setTag(R.id.view_stock_news_recos_item, viewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter mAdapter, View convertView, ViewGroup parent, Object object, Boolean isAdtView) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_news_recos_item);
        BusinessObject businessObject = (BusinessObject) object;
        super.getPopulatedView(convertView, parent, businessObject);
        convertView.setTag(businessObject);
        mStock = (Stock) businessObject;
        // Every bind queues a new request; the feed params below ask FeedManager to cache it.
        loadData(false);
        return convertView;
    }


    /**
     * Precondition: mStock must be set, since getCompanyId fills the {companyid} placeholder in
     * the feed URL.
     */
    private void loadData(boolean isFromSwipeRefresh) {
        String url = "https://feeds.example//stocknewsfeed.cms?feedtype=etjson&companyid={companyid}";
        url = url.replace("{companyid}", mStock.getCompanyId());

        FeedParams feedParams = new FeedParams(url, MarketNewsItems.class, new Response.Listener<Object>() {

            @Override
            public void onResponse(Object object) {
                // Only a MarketNewsItems with a non-empty list rebuilds the rows. A null or empty
                // list, or any error, leaves the children already shown.
                if (object != null && object instanceof MarketNewsItems) {
                    MarketNewsItems newsItem = (MarketNewsItems) object;

                    ArrayList<?> marketNews = newsItem.getArrlistItem();
                    if (marketNews != null && marketNews.size() > 0) {
                        populateListView(marketNews);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        feedParams.setShouldCache(true);
        // Passes the swipe-refresh flag through; onGetViewCalled always passes false.
        feedParams.isToBeRefreshed(isFromSwipeRefresh);
        FeedManager.getInstance().queueJob(feedParams);
    }


    private void populateListView(final ArrayList<?> items) {
        // Clears the old children first, so a rebind replaces rows instead of appending them.
        mViewHolder.llParent.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Precondition: each list element must be a NewsItem, or the cast throws
            // ClassCastException.
            final NewsItem objNewsItem = (NewsItem) items.get(i);
            View view = mInflater.inflate(R.layout.view_item_stock_news_recos, null);
            view.setTag(objNewsItem);

            LinearLayout llParent = (LinearLayout) view.findViewById(R.id.llParent);
            TextView tvRecoText = (TextView) view.findViewById(R.id.recoText);
            TextView tvHeadLine = (TextView) view.findViewById(R.id.headline);
            TextView timeLeft = (TextView) view.findViewById(com.et.search.R.id.timeLeft);
            TextView synopsis = (TextView) view.findViewById(R.id.synopsis);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, tvRecoText);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvHeadLine);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, timeLeft);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, synopsis);

            // White is used when the item has no reco. A reco's colour replaces it even when
            // empty, and an empty colour leaves both colours as the layout defines them.
            String recoColor = "#ffffff";
            String recoText = null;
            if (objNewsItem.getReco() != null) {
                recoColor = objNewsItem.getReco().getColor();
                recoText = objNewsItem.getReco().getRecoText();
            }

            if (!TextUtils.isEmpty(objNewsItem.getHl())) {
                tvHeadLine.setVisibility(View.VISIBLE);
                tvHeadLine.setText(objNewsItem.getHl());
            } else {
                tvHeadLine.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(recoText)) {
                tvRecoText.setVisibility(View.VISIBLE);
                tvRecoText.setAllCaps(true);
                tvRecoText.setText(recoText);
            } else {
                tvRecoText.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(objNewsItem.getSyn())) {
                synopsis.setVisibility(View.VISIBLE);
                synopsis.setText(objNewsItem.getSyn());
            } else {
                synopsis.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(objNewsItem.getDa())) {
            timeLeft.setVisibility(View.VISIBLE);
            timeLeft.setText(objNewsItem.getDa());
            } else {
            timeLeft.setVisibility(View.GONE);
           }

            // The handler reads its item back from the tag set above and hands the full list to
            // the story page so it starts on the tapped id. mContext must be a BaseActivity for
            // the fragment switch.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    NewsItem newsItem = (NewsItem) v.getTag();

                    StoryPageFragmentNew storyPageFragmentNew = new StoryPageFragmentNew();
                    if (mNavigationControl != null) {
                        storyPageFragmentNew.setNavigationControl((mNavigationControl));
                    }
                    storyPageFragmentNew.setClickedNewsItemId(newsItem.getId());
                    storyPageFragmentNew.setNewsItems((ArrayList) items, false);
                    ((BaseActivity) mContext).changeFragment(storyPageFragmentNew);
                }

            });

            // The background of this child's own llParent and the reco text get the same colour.
            // Color.parseColor throws on an unrecognised string, and the empty catch then leaves
            // any colour not yet applied as the layout defines it.
            try {
                if (!TextUtils.isEmpty(recoColor)) {
                    llParent.setBackgroundColor(Color.parseColor(recoColor));
                    tvRecoText.setTextColor(Color.parseColor(recoColor));
                }
            } catch (Exception e) {
            }

            // Hides the separator only under the last item, e.g. at i == 2 for three items;
            // INVISIBLE still keeps its space.
            if (i == items.size() - 1) {
                View separator = view.findViewById(R.id.seperator);
                separator.setVisibility(View.INVISIBLE);
            }

            mViewHolder.llParent.addView(view);
        }
    }

    /**
     * Holds only the container that populateListView refills on each successful response.
     */
    public class ThisViewHolder extends BaseViewHolder {
        public LinearLayout llParent;

        public ThisViewHolder(View view) {
            llParent = (LinearLayout) view.findViewById(R.id.llParent);
        }
    }

}
