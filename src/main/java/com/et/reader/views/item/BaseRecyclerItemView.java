/*
 * Abstract row base for recycler lists. onCreateHolder inflates getLayoutId into a ThisViewHolder,
 * using data binding unless isDataBindingEnabled returns false. onGetViewCalled, reached from
 * BaseItemView.onBindViewHolder, copies the stored adapter position onto the item, fills the row
 * through setViewData and restarts any auto-refresh timer. While the row is attached to the window
 * it observes the current fragment's lifecycle, so the timer starts on resume and stops on pause;
 * detaching stops the timer and removes the observer. The analytics helpers send home feed and
 * widget events and skip impressions whose id the recorded MultiItemRowAdapter has already seen.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.HomeWidgetsTimerManager;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.util.DateUtil;

import java.util.HashMap;

public abstract class BaseRecyclerItemView extends BaseItemView {

    protected TextView headerTextView = null;

    /**
     * Separate from the private field of the same name in BaseItemView and set in onGetViewCalled
     * and setAdapterAndPosition. While it is null, impressions are not checked for duplicates, and
     * sendWidgetImpressionGA sends nothing.
     */
    private MultiItemRowAdapter multiItemRecycleAdapter = null;

    // Lifecycle the observer below was added to, so that it is removed from the same one.
    private Lifecycle observedLifecycle;

    // Starts/stops the auto refresh timer with the current fragment's lifecycle
    private final LifecycleEventObserver lifecycleEventObserver = (owner, event) -> {
        // Adding the observer to a lifecycle that is already resumed replays ON_RESUME at once, so
        // a row attached inside a resumed fragment starts its timer immediately.
        switch (event) {
            case ON_RESUME:
                if (autoTimerUtil != null) {
                    autoTimerUtil.startTimer();
                }
                onResumeRecyclerItemView();
                break;
            case ON_PAUSE:
                if (autoTimerUtil != null) {
                    autoTimerUtil.stopTimer(false);
                }
                onPauseRecyclerItemView();
                break;
            default:
                break;
        }
    };

    public BaseRecyclerItemView(Context context) {
        super(context);
    }

    public BaseRecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the fragment in the inherited field; lifecycle observation still uses the activity's
     * current fragment.
     */
    public BaseRecyclerItemView(Context context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Does nothing unless the context is a BaseActivity with a current fragment; the lifecycle is
     * kept so that removeLifecycleEventObserver detaches from the same one.
     */
    private void addLifecycleEventObserver() {
        if (mContext instanceof BaseActivity && ((BaseActivity) mContext).getCurrentFragment() != null) {
            observedLifecycle = ((BaseActivity) mContext).getCurrentFragment().getLifecycle();
            observedLifecycle.addObserver(lifecycleEventObserver);
        }
    }

    private void checkAndStartAutoTimer(Object bsObj) {

        // Only a NewsItems with a positive refresh time gets a timer. Example: a refresh time of
        // 30 gives a duration of 30 * 1000 = 30000 ms, and the long literal keeps the
        // multiplication in long arithmetic.
        if (bsObj instanceof NewsItems
                && ((NewsItems) bsObj).getRefreshTime() > 0) {

            autoTimerUtil = HomeWidgetsTimerManager.INSTANCE
                    .getTimer(((NewsItems) bsObj).getDefaultName());

            autoTimerUtil.setDuration(((NewsItems) bsObj).getRefreshTime() * 1000L);
            autoTimerUtil.setMarketBasedRefresh(((NewsItems) bsObj).isMarketBasedAutoRefresh());
            autoTimerUtil.setAutoTimerListener(this);
            // Stopping before starting restarts the timer from zero on every bind of the row.
            autoTimerUtil.stopTimer(false);
            autoTimerUtil.startTimer();
        }

    }

    private void removeLifecycleEventObserver() {
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(lifecycleEventObserver);
            observedLifecycle = null;
        }
    }

    /**
     * setViewData runs first, then executePendingBindings applies binding changes immediately,
     * before the headline color and background are taken from the item.
     */
    private void setViewDataInternal(Object bsObj, ThisViewHolder holder) {

        setViewData(bsObj, holder);

        if (isDataBindingEnabled()) {
            holder.getBinding().executePendingBindings();
        }

        if(bsObj instanceof NewsItem){
            setHeadlineColor(headerTextView,bsObj);
            String bgColor=((NewsItem) bsObj).getColor();
            if (!TextUtils.isEmpty(bgColor)) {
                // The color is parsed as a signed decimal ARGB int, so "-16777216" is opaque
                // black; any other format throws NumberFormatException.
                holder.itemView.setBackgroundColor(Integer.parseInt(bgColor));
            }
        }
    }

    public abstract int getLayoutId();

    /**
     * Formats asynchronously. An empty result leaves the text view's visibility and text
     * unchanged, and so does a result that arrives after the view was tagged for another item.
     */
    public void handleDateForItemView(TextView txt, String str) {
        // The tag holds this exact string object and the callback compares by reference, so an
        // equal string set by a later bind still counts as a different item.
        txt.setTag(str);
        DateUtil.getDateTimeAsNotificationFormatAsync(str, novel -> {
            if (!novel.isEmpty() && txt.getTag() == str) {
                txt.setVisibility(VISIBLE);
                txt.setText(novel);
            }
            return null;
        });
    }

    /**
     * Unlike homePageItemAnalytics, this returns early before a null map is replaced, and a map
     * passed by the caller receives slot_position and is_ad_slot.
     */
    public void homePageWidgetAnalytics(String heading, boolean isClick, boolean isAds, HashMap<String, String> mapCdpProperties, Object obj, int position) {
        if (!isClick && RootFeedManager.getInstance().isHomePageImpressionDisabled()) {
            return;
        }
        if (mapCdpProperties == null) {
            mapCdpProperties = new HashMap<>();
        }
        //By default the first slot
        String slotPosition = position > 0 ? String.valueOf(position) : "1";

        // Example: an impression at position 0 gives slot "1", and position 3 gives "3"; on a
        // click, the item's stored position, set in onGetViewCalled, replaces that value.
        String event_action;
        if (isClick) {
            event_action = "home_feed_card_click";
            if (obj instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) obj;
                slotPosition = String.valueOf(newsItem.getPosition());
                String template = newsItem.getTemplate();
                // News and web templates are reported with the heading "article"; the template
                // must not be null here.
                if (template.equalsIgnoreCase("News") || template.equalsIgnoreCase("web")) {
                    heading = "article";
                }
            } else if (obj instanceof NewsItems) {
                NewsItems newsItems = (NewsItems) obj;
                slotPosition = String.valueOf(newsItems.getPosition());
            }
        } else {
            event_action = "home_feed_card_impression";
        }
        mapCdpProperties.put("slot_position", slotPosition);
        mapCdpProperties.put("is_ad_slot", isAds ? "yes" : "no");

        // Impressions are checked for duplicates by content_msid, falling back to the NewsItem id;
        // with neither id, or with no adapter, every impression is sent.
        if (!isClick && multiItemRecycleAdapter != null) {
            String contentMsid = mapCdpProperties.getOrDefault("content_msid", null);
            if (TextUtils.isEmpty(contentMsid) && obj instanceof NewsItem) {
                contentMsid = ((NewsItem) obj).getId();
            }
            if (!TextUtils.isEmpty(contentMsid)) {
                if (multiItemRecycleAdapter.isImpressionTriggeredForGivenId(contentMsid)) return;
                multiItemRecycleAdapter.addIdForTriggeredImpression(contentMsid);
            }
        }
        GaModel gaModel = new GaModel("AOS_hp_landing page", event_action, heading, ClickStreamCustomDimension.INSTANCE.getHomeFeedTrackingCdpMap(isAds, mapCdpProperties, obj));
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
    }

    public boolean isDataBindingEnabled() {
        return true;
    }

    /**
     * isDataBindingEnabled must give the same answer here and at bind time, because
     * setViewDataInternal calls getBinding, which is null for holders made from a plain view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        if (isDataBindingEnabled()) {
            ViewDataBinding bindingObj = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getLayoutId(), parent, false);

           return new ThisViewHolder(bindingObj);
        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            return new ThisViewHolder(v);
        }
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object bsObj, Boolean status) {
        ThisViewHolder viewHolder = (ThisViewHolder) holder;
        if (adapter instanceof MultiItemRowAdapter)
            multiItemRecycleAdapter = (MultiItemRowAdapter) adapter;

        /**
         * pass position index to track position in cdp
         * */
        try {
            // The position comes from the tag set in BaseItemView.onBindViewHolder; a failure here
            // is printed and the bind continues.
            if (bsObj instanceof NewsItem) {
                ((NewsItem) bsObj).setPosition((int) holder.itemView.getTag(R.string.key_view_adapter_position));
            } else if (bsObj instanceof NewsItems) {
                ((NewsItems) bsObj).setPosition((int) holder.itemView.getTag(R.string.key_view_adapter_position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads the same position tag outside the try block, so the tag must be present.
        setAdapterAndPosition(adapter,(int) holder.itemView.getTag(R.string.key_view_adapter_position),bsObj);

        // Multi-typed rows fill their data only on the first bind of each holder; later binds skip
        // setViewData but still reach the timer check.
        if (isMultiTypedItem()) {
            if (!viewHolder.isMultiItemHandled) {
                viewHolder.isMultiItemHandled = true;
                setViewDataInternal(bsObj, viewHolder);

            }
        } else {
            setViewDataInternal(bsObj, viewHolder);
        }
        checkAndStartAutoTimer(bsObj);

        return holder.itemView;
    }

    public void onPauseRecyclerItemView() {

    }


    public void onResumeRecyclerItemView() {

    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        addLifecycleEventObserver();
    }

    @Override
    public void onViewDetachedFromWindow() {
        // Stopping with false matches what ON_PAUSE does, and the observer is removed so a
        // detached row no longer reacts to the fragment.
        super.onViewDetachedFromWindow();
        if(autoTimerUtil!=null){
            autoTimerUtil.stopTimer(false);
        }
        removeLifecycleEventObserver();
    }


    @Override
    public void refreshView() {

    }

    public void sendWidgetImpressionGA(String gaCategory, String gaAction, String gaLabel, String gaId) {

        // Events are sent only when an adapter was recorded, and at most once per gaId as that
        // adapter tracks it.
        if (multiItemRecycleAdapter != null){
            if (multiItemRecycleAdapter.isImpressionTriggeredForGivenId(gaId))
                return;
            AnalyticsTracker.getInstance().trackEvent(gaCategory, gaAction, gaLabel, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

            multiItemRecycleAdapter.addIdForTriggeredImpression(gaId);
        }
    }

    /**
     * Called on every bind with the adapter position; this version only records the adapter, and
     * subclasses can override it to use the position or the item.
     */
    public void setAdapterAndPosition(RecyclerView.Adapter adapter,int position,Object object){
        if (adapter instanceof MultiItemRowAdapter)
            multiItemRecycleAdapter = (MultiItemRowAdapter) adapter;
    }

    /**
     * Greys the headline only for a NewsItem whose id ETApp reports as cached, and only when a
     * text view and context are present.
     */
    public void setHeadlineColor(TextView textview,Object newsObject){
        if(textview!=null
                &&(newsObject instanceof NewsItem
                && ETApp.isNewsIdCached(((NewsItem) newsObject).getId())
                )) {
            if(mContext!=null)
                textview.setTextColor(ContextCompat.getColor(mContext,R.color.color_636363_9B9B9B));

        }

    };

    public abstract void setViewData(Object bsObj, ThisViewHolder holder);

    /**
     * Exactly one of binding and view is set, depending on which constructor ran;
     * isMultiItemHandled starts false and onGetViewCalled sets it once.
     */
    public class ThisViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private View view;
        private boolean isMultiItemHandled;

        public ThisViewHolder(ViewDataBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public ThisViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }


        public ViewDataBinding getBinding() {
            return binding;
        }


        public View getView() {
            return view;
        }
    }


}
