/*
 * Builds a section that shows the first NewsItem of a NewsItems list as a large card and the
 * remaining items in a horizontal scroller. onCreateHolder stores a holder under the
 * R.id.view_item_panache_section key, and onGetViewCalled fetches it into mViewHolder. setViewData
 * then fills the big card and hands the rest of the list to prepareScrollView. Each scroller entry
 * is drawn by a fresh PanacheItemView that shares this view's navigation control.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;

import java.util.ArrayList;

public class PanacheView extends BaseItemView {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_panache;

    public PanacheView(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_panache_section, holder);
        return viewHolder;
    }


    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object obj, Boolean isScrolling) {
        BusinessObject item = (BusinessObject) obj;

        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_panache_section);
        super.getPopulatedView(view, parent, item);
        view.setTag(item);
        setViewData(item, isScrolling);
        return view;
    }

    /**
     * Nothing is changed when the list is null or empty, so a reused view keeps whatever it showed
     * before. The big card's tap target is the container, tagged with the first item. With no
     * image the container is hidden and the card cannot be tapped, but the header text from
     * getHl() is still shown.
     */
    private void setViewData(BusinessObject item, Boolean isScrolling) {
        NewsItems newsItems = (NewsItems) item;
        final ArrayList<NewsItem> arralistItems = newsItems.getArrlistItem();
        if (arralistItems != null && arralistItems.size() > 0) {
            NewsItem firstItem = arralistItems.get(0);
            if (firstItem != null) {

                if (!TextUtils.isEmpty(firstItem.getIm())) {
                    mViewHolder.imgView.setVisibility(View.VISIBLE);
                    mViewHolder.container.setVisibility(View.VISIBLE);
                    mViewHolder.container.setTag(firstItem);
                    mViewHolder.container.setOnClickListener(new NewsClickListener(mContext, mNavigationControl));
                    mViewHolder.imgView.bindBigImage(firstItem.getIm());
                } else {
                    mViewHolder.imgView.setVisibility(View.GONE);
                    mViewHolder.container.setVisibility(View.GONE);
                }
                mViewHolder.tvHeader.setVisibility(View.VISIBLE);
                mViewHolder.tvHeader.setText(firstItem.getHl());
            } else {
                mViewHolder.tvHeader.setVisibility(View.GONE);
                mViewHolder.imgView.setVisibility(View.GONE);
            }

            // The scroller appears only when at least one item follows the first; for a one-item
            // list it is hidden.
            if (arralistItems.size() > 1) {
                mViewHolder.hScrollView.setVisibility(View.VISIBLE);
                prepareScrollView(newsItems);
            } else {
                mViewHolder.hScrollView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The scroller is given size - 1 entries, and each position is shifted by one when reading the
     * list. For four items it gets a count of 3, and positions 0, 1 and 2 read items 1, 2 and 3.
     */
    private void prepareScrollView(final NewsItems newsItems) {
        if (newsItems != null && newsItems.getArrlistItem() != null && newsItems.getArrlistItem().size() > 1) {
            // The first item is shown as the big card, the scroller holds the rest
            mViewHolder.hScrollView.setViewRecycleListener(newsItems.getArrlistItem().size() - 1, new CustomHScrollView.ViewRecycleListner() {
                @Override
                public View getCompatibleView(int position, View convertView, ViewGroup parent) {
                    // A new PanacheItemView per call keeps no state between entries; it reuses
                    // convertView when the scroller passes one in.
                    PanacheItemView businessView = new PanacheItemView(mContext);
                    businessView.setNavigationControl(mNavigationControl);
                    return businessView.getPopulatedView(convertView, parent, newsItems.getArrlistItem().get(position + 1));
                }

                @Override
                public int getItemViewType(int position) {
                    // Every entry reports type 0, so any recycled view can be handed to any
                    // position.
                    return 0;
                }
            });
        }
    }

    public class ThisViewHolder extends BaseViewHolder {

        TextView tvHeader;
        CustomImageView imgView;
        CustomHScrollView hScrollView;
        RelativeLayout container;

        public ThisViewHolder(View view) {
            super();
            tvHeader = (TextView) view.findViewById(R.id.headline);
            imgView = (CustomImageView) view.findViewById(R.id.imgView);
            hScrollView = (CustomHScrollView) view.findViewById(R.id.hScrollView);
            container = (RelativeLayout) view.findViewById(R.id.new_item_big_container);

        }
    }
}
