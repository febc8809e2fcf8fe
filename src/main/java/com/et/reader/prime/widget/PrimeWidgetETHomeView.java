/*
 * Shows a home-feed row that fetches a list of prime widget models and displays them in a
 * horizontally paged carousel with left and right arrow buttons. onCreateHolder builds the holder,
 * stores it as a view tag and starts the request. onGetViewCalled later reads that holder back,
 * wires the arrows and records the row position. When data arrives, setViewData either hides the
 * container or builds the pager and logs an impression. The selected page is kept in a static
 * field shared by every instance, and a page listener wraps the padded end pages so paging never
 * stops.
 */
package com.et.reader.prime.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class  PrimeWidgetETHomeView extends BaseItemView {

    /**
     * Assigned in onGetViewCalled from the item view tag; the fetch callbacks and arrow handlers
     * all act on this holder.
     */
    private PrimeWidgetViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_prime_widget_home;

    /**
     * Models from the last successful fetch; set to null on error so the later size checks treat
     * it as empty.
     */
    private ArrayList<PrimeWidgetModel> primeWidgetModelList;
    /**
     * Index in padded pager pages: 1..size are real items, while 0 and size+1 are copies. Being
     * static, it is shared by all instances and survives the row being rebuilt; it starts at 1,
     * the first real item.
     */
    private static int currentPage = 1;
    /**
     * Adapter position of the row, read from the item view tag and used only in the impression
     * label.
     */
    private int mPosition;


    public PrimeWidgetETHomeView(Context context) {
        super(context);
    }

    /**
     * An error clears the list and hides the row; success stores the list and renders it through
     * setViewData.
     */
    private void makeNetworkCall() {
        PrimeWidgetManager.getInstance().requestData(new PrimeWidgetManager.iOnPrimeWidgetListListener() {

            @Override
            public void onPrimeWidgetListError(int aErrorCode) {
                primeWidgetModelList = null;
                hideContainer();
            }

            @Override
            public void onPrimeWidgetListFetched(ArrayList<PrimeWidgetModel> primeWidgetModels) {
                primeWidgetModelList = primeWidgetModels;
                setViewData();
            }
        });
    }

    private void hideContainer() {
        mViewHolder.layoutContainer.setVisibility(View.GONE);
    }

    /**
     * Steps one page back with animation; from page 1 this lands on padded page 0, which the idle
     * handler in preparePager swaps for the last real item.
     */
    private void leftArrowClick() {
        if (mViewHolder != null) {
            if (mViewHolder.viewPager != null)
                mViewHolder.viewPager.setCurrentItem(mViewHolder.viewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Steps one page forward; from the last real item it lands on padded page size+1, which the
     * idle handler swaps for page 1.
     */
    private void rightArrowClick() {
        if (mViewHolder != null) {
            if (mViewHolder.viewPager != null)
                mViewHolder.viewPager.setCurrentItem(mViewHolder.viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Only a non-empty list makes the container visible; a null or empty list hides it so no blank
     * row remains.
     */
    private void setViewData() {

        if (primeWidgetModelList != null && primeWidgetModelList.size() > 0) {
            mViewHolder.layoutContainer.setVisibility(View.VISIBLE);
            preparePager();
            setGAValues();
        } else {
            hideContainer();
        }
    }

    private void preparePager() {
        if (primeWidgetModelList != null && primeWidgetModelList.size() > 0) {
            // Clears old page views before a fresh adapter is attached, since each call builds a
            // new adapter.
            mViewHolder.viewPager.removeAllViews();
            PrimeWidgetViewPagerAdapter adapter = new PrimeWidgetViewPagerAdapter(primeWidgetModelList, mContext);
            mViewHolder.viewPager.setAdapter(adapter);
            // Resets a stale shared index that lies beyond the new padded range. Example: last
            // viewed page 6 of a 5-item list, new list of 3 items (pages 0..4); 6 > 4, so paging
            // restarts at page 1.
            if (currentPage > primeWidgetModelList.size() + 1) {
                currentPage = 1;
            }
            mViewHolder.viewPager.setCurrentItem(currentPage, true);
            // Drops the listener from an earlier call so repeated preparePager calls do not stack
            // listeners that would each update currentPage and jump pages.
            if (mViewHolder.pageChangeListener != null) {
                mViewHolder.viewPager.removeOnPageChangeListener(mViewHolder.pageChangeListener);
            }
            mViewHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Stores the selection in the shared static field, which both the wraparound
                    // check and later rebuilds read.
                    currentPage = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    // The adapter pads the list with one copy at each end; jump back to the real item for endless paging
                    if (i == ViewPager.SCROLL_STATE_IDLE) {
                        int size = primeWidgetModelList.size();
                        // Example with 3 items (pages 0..4): settling on page 4 jumps without
                        // animation to page 1, which shows the same item; settling on page 0 jumps
                        // to page 3.
                        if (currentPage == size + 1) {
                            mViewHolder.viewPager.setCurrentItem(1, false);
                        } else if (currentPage == 0) {
                            mViewHolder.viewPager.setCurrentItem(size, false);
                        }
                    }
                }
            };
            mViewHolder.viewPager.addOnPageChangeListener(mViewHolder.pageChangeListener);
        } else {
            hideContainer();
        }
    }

    /**
     * Impression event whose label carries the row position and the home feed value, e.g. row 4
     * gives "Row - 4 - " followed by that value.
     */
    private void setGAValues() {
        String ga_event_action_string = "Impression - " + PrimeWidgetManager.getInstance().getCurrentTypeGAValue();
        ga_event_action_string = ga_event_action_string + " - HomePage";
        String ga_event_label_string = "Row - " + mPosition + " - " + RootFeedManager.getInstance().getHomeFeed();
        AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga_event_action_string, ga_event_label_string, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Click event for the arrows; back true labels it "Previous", false labels it "Next".
     */
    private void setGAValuesArrow(boolean back) {
        String ga_event_action_string = "Clicks-" + PrimeWidgetManager.getInstance().getCurrentTypeGAValue();
        ga_event_action_string = ga_event_action_string + "-HomePage";
        String ga_event_label_string = null;
        if (back)
            ga_event_label_string = "Previous";
        else
            ga_event_label_string = "Next";

        AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga_event_action_string, ga_event_label_string, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View itemView, ViewGroup parent, Object item, Boolean isTabChange) {
        // Inflates a new view only when none is passed in; a passed-in view is reused as is.
        if (itemView == null) {
            itemView = super.getNewView(mLayoutId, parent);
        }

        // Reads the holder that onCreateHolder stored under this id.
        mViewHolder = (PrimeWidgetViewHolder) itemView.getTag(R.id.view_item_prime_widget_home);
        BusinessObject businessObject = (BusinessObject) item;
        super.getPopulatedView(itemView, parent, businessObject);
        // Replaces only the plain tag with the item; tags stored under ids, such as the holder,
        // are kept.
        itemView.setTag(businessObject);
        // Both arrows route to onClick, which tells them apart by view id.
        mViewHolder.ivLeft.setOnClickListener(this);
        mViewHolder.ivRight.setOnClickListener(this);
        // The cast unboxes the tag, so the adapter must have stored an Integer under this key
        // before binding, or this throws.
        mPosition = (int) itemView.getTag(R.string.key_view_adapter_position);
        // Records the current time under this preference key on every bind of the row.
        Utils.writeLongToPreferences(ETApplication.getInstance().getApplicationContext(), "Prime_Widget_type_timestamp", System.currentTimeMillis());
        return itemView;
    }

    @Override
    public void onClick(View v) {
        // Base click handling runs first, then the arrow action and its analytics event.
        super.onClick(v);
        if (v.getId() == R.id.ivLeftScroll) {
            leftArrowClick();
            setGAValuesArrow(true);
        } else if (v.getId() == R.id.ivRightScroll) {
            rightArrowClick();
            setGAValuesArrow(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        PrimeWidgetViewHolder viewHolder = new PrimeWidgetViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_prime_widget_home, viewHolder);
        // The fetch starts once per holder creation, not on each bind, so rebinding reuses the
        // models already held.
        makeNetworkCall();
        return holder;
    }

    public class PrimeWidgetViewHolder extends BaseViewHolder {

        ImageView ivLeft, ivRight;
        ViewPagerWrapContent viewPager;
        RelativeLayout layoutContainer;
        ViewPager.OnPageChangeListener pageChangeListener;

        public PrimeWidgetViewHolder(View view) {
            super();
            ivLeft = (ImageView) view.findViewById(R.id.ivLeftScroll);
            ivRight = (ImageView) view.findViewById(R.id.ivRightScroll);
            viewPager = (ViewPagerWrapContent) view.findViewById(R.id.hScrollView);
            layoutContainer = (RelativeLayout) view.findViewById(R.id.prime_widget_container);
        }
    }
}
