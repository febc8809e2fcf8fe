/*
 * Base for list row views: a subclass supplies layouts through getNewView, getViewHolder or
 * getViewHolderBinding, and onBindViewHolder puts the adapter position on the row, calls both
 * onGetViewCalled hooks and remembers a MultiItemRowAdapter for removing duplicate impressions.
 * notifyViewportVisibilityChanged tracks whether the row is fully on screen. It calls
 * onItemFullyVisible and onItemMovedOutOfViewport when that state changes, and schedules
 * sendItemFullVisibleAnalytics on a main-thread handler, which is cancelled when the row scrolls
 * out or detaches. The owner sets the navigation control, screen title, GA category, CDP
 * properties and listeners, and subclasses read them; homePageItemAnalytics builds home feed click
 * and impression events.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.interfaces.OnNewsItemClickedListener;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.util.AutoTimerUtil;
import com.et.reader.util.Utils;
import com.obbenor.recyclerview.MultiListInterfaces.OnMultiListGetViewCalledListner;
import com.obbenor.recyclerview.MultiListInterfaces.OnRecycleViewHolderListner;

import java.util.HashMap;

/**
 * Most hooks here return null or do nothing, so a subclass overrides only the ones it uses;
 * several helpers cast mContext to BaseActivity and need that context.
 */
public class BaseItemView extends LinearLayout implements OnClickListener,
        OnMultiListGetViewCalledListner, OnRecycleViewHolderListner, AutoTimerUtil.AutoTimerListener {

    protected static final Integer KEY_BINDING = 17606227;



    public Context mContext = null;
    protected LayoutInflater mInflater = null;
    protected OnNewsItemClickedListener newsItemClickedListener = null;
    protected Interfaces.OnMenuBottomSheetItemClickListener menuBottomSheetItemClickListener = null;
    /**
     * Set in onBindViewHolder when the binding adapter is a MultiItemRowAdapter and null
     * otherwise; while it is null, homePageItemAnalytics does not remove duplicate impressions.
     */
    private MultiItemRowAdapter multiItemRecycleAdapter = null;

    // Visibility management
    private boolean isFullyVisibleInViewport = false;
    /**
     * Bound to the main looper, so analyticsRunnable runs on the UI thread; posting and removing
     * through this one handler is what lets a pending run be cancelled.
     */
    private final Handler visibilityHandler = new Handler(Looper.getMainLooper());


    /**
     * Stays ET until the owner calls setListType.
     */
    public LIST_TYPE listType = LIST_TYPE.ET;

    public enum LIST_TYPE {
        ET, ET_PRIME, ARTICLESHOW, BOOKMARK
    }

    protected String screenTitle;
    protected String gaCategory;
    protected HashMap<String, String> mapCdpProperties;
    public int layoutId;
    protected Fragment fragment;


    public NavigationControl mNavigationControl = null;

    // Runnable for delayed analytics tracking
    private final Runnable analyticsRunnable = new Runnable() {
        @Override
        public void run() {
            // Check visibility again before sending analytics
            if (BaseItemView.isViewFullyVisible(BaseItemView.this)) {
                // The flag may have turned false during the 10 ms delay, and the check above skips
                // the event in that case.
                sendItemFullVisibleAnalytics();
            }
        }
    };

    public BaseItemView(Context context) {
        this(context, null);
    }

    protected AutoTimerUtil autoTimerUtil;

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Rows fill their parent in both directions until the owner or a subclass sets other
        // layout params.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Both getPopulatedView overloads only send clicks on currentView to this view's onClick and
     * return null; subclasses that build a view override them.
     */
    public View getPopulatedView(View currentView, ViewGroup parent,
                                 BusinessObject bsObj) {
        currentView.setOnClickListener(this);

        return null;
    }

    public View getPopulatedView(View currentView, ViewGroup parent,
                                 BusinessObject bsObj, int position) {
        currentView.setOnClickListener(this);

        return null;
    }

    public View onGetViewCalled(RecyclerView.Adapter adapter,
                                RecyclerView.ViewHolder holder, Object bsObj, Boolean isScrolling) {
        return null;
    }

    public NavigationControl getNavigationControl() {
        return mNavigationControl;
    }

    /**
     * Keeps the result of clone() rather than the caller's object; a null argument leaves the
     * current control unchanged.
     */
    public void setNavigationControl(NavigationControl navController) {
        if (navController != null) {
            mNavigationControl = (NavigationControl) navController.clone();
        }
    }

    /**
     * Example: personalised parent "markets" and path "stocks" give "markets/stocks", while an
     * empty parent gives just "stocks"; the personalised current section is then set to an empty
     * string.
     */
    public void setNavigationControl(NavigationControl navController, String controlMappingPath) {
        if (navController != null) {
            mNavigationControl = (NavigationControl) navController.clone();
            if (!TextUtils.isEmpty(mNavigationControl.getPersonlisedParentSection())) {
                String newparent = mNavigationControl.getPersonlisedParentSection() + "/" + controlMappingPath;
                mNavigationControl.setPersonlisedParentSection(newparent);
            } else {
                mNavigationControl.setPersonlisedParentSection(controlMappingPath);
            }

            mNavigationControl.setPersonlisedCurrentSection("");

        }
    }

    /**
     * Static form of isFullyVisibleInViewport, used by analyticsRunnable; v must not be null.
     */
    public static boolean isViewFullyVisible(BaseItemView v) {
        return v.isFullyVisibleInViewport;
    }

    @Override
    public void destroyAdView() {

    }

    /**
     * implement in current derived class and return the itemview
     * <p>
     * <p>
     * This method is aimed at multi type  Item
     */
    public View getItemView(Object businessObject) {
        return null;
    }

    /**
     * Assumes mContext is a BaseActivity, otherwise the cast fails. Returns null with no current
     * fragment or while it has no view, because getViewLifecycleOwner throws in that state.
     */
    @Nullable
    public LifecycleOwner getLifecycleOwnerInstance() {
        if (((BaseActivity) mContext).getCurrentFragment() == null || ((BaseActivity) mContext).getCurrentFragment().getView() == null) {
            return null;
        }

        return ((BaseActivity) mContext).getCurrentFragment().getViewLifecycleOwner();
    }

    public LIST_TYPE getListType() {
        return listType;
    }

    /**
     * Records layoutId as the value getTypeId returns, then inflates without attaching. The
     * parent, or this view when parent is null, only supplies layout params, and fonts are applied
     * through Utils.setFonts.
     */
    public View getNewView(int layoutId, ViewGroup parent) {
        this.layoutId = layoutId;
        View newView = null;
        if (parent != null) {
            newView = mInflater.inflate(layoutId,
                    parent, false);
        } else {
            newView = mInflater.inflate(layoutId, this, false);
        }
        Utils.setFonts(mContext, newView);

        return newView;
    }

    public String getParentSectionName() {
        return mNavigationControl != null ? mNavigationControl.getParentSection() : "";
    }


    public String getScreenTitle() {
        return screenTitle;
    }

    /**
     * to return int which will act as a type
     * */
    @Override
    public int getTypeId() {
        return layoutId;
    }

    /**
     * Inflates the same way as getNewView and also records layoutId, but does not apply fonts; the
     * view is wrapped in a plain CustomViewHolder.
     */
    public RecyclerView.ViewHolder getViewHolder(int layoutId, ViewGroup parent) {

        this.layoutId = layoutId;
        View newView;
        if (parent != null) {
            newView = mInflater.inflate(layoutId, parent, false);
        } else {
            newView = mInflater.inflate(layoutId, this, false);
        }
        return new CustomViewHolder(newView);
    }

    /**
     * Inflates through data binding and stores the binding object as a tag on the root view, keyed
     * by the layout resource id, so later code can read it back with getTag(layoutId).
     */
    public RecyclerView.ViewHolder getViewHolderBinding(int layoutId, ViewGroup parent) {

        this.layoutId = layoutId;
        ViewDataBinding bindingObj;
        View newView;
        if (parent != null) {
            bindingObj = DataBindingUtil
                    .inflate(mInflater, layoutId, parent, false);
            newView=bindingObj.getRoot();
        } else {
            bindingObj = DataBindingUtil.inflate(mInflater, layoutId, this, false);
            newView = bindingObj.getRoot();
        }
        newView.setTag(layoutId, bindingObj);
        return new CustomViewHolder(newView);
    }

    /**
     * Casts mContext to BaseActivity and returns its current fragment, which can be null.
     */
    public ViewModelStoreOwner getViewModelStoreOwnerInstance() {
        return ((BaseActivity) mContext).getCurrentFragment();
    }


    public void hideDivider() {

    }
    @Override
    public boolean isAdItemView() {
        return false;
    }

    public boolean isFullyVisibleInViewport() {
        return isFullyVisibleInViewport;
    }

    @Override
    public boolean isMultiTypedItem() {
        return false;
    }

    /**
     * Acts only when the state changes, so repeated true calls or repeated false calls do nothing.
     * Example: true, true, false runs onItemFullyVisible once, posts one analytics check, then
     * cancels that check and runs onItemMovedOutOfViewport.
     */
    @Override
    public void notifyViewportVisibilityChanged(boolean isFullyVisible) {
        if (isFullyVisible && !isFullyVisibleInViewport) {
            isFullyVisibleInViewport = true;
            onItemFullyVisible();

            // Start 0.01 second timer for analytics
            visibilityHandler.postDelayed(analyticsRunnable, 10);
        } else if (!isFullyVisible && isFullyVisibleInViewport) {
            isFullyVisibleInViewport = false;

            // Stop the pending analytics timer if scrolled out before it fires
            visibilityHandler.removeCallbacks(analyticsRunnable);

            onItemMovedOutOfViewport();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, Object bsObj, boolean isScrolling) {
        // Stores the adapter position on the item view so subclass hooks can read it;
        // BaseRecyclerItemView reads it back with an int cast.
        holder.itemView.setTag(R.string.key_view_adapter_position, holder.getAdapterPosition());
        // Both hooks run, the view-based one first; each returns null here, so a subclass
        // overrides whichever one it uses.
        onGetViewCalled(adapter, holder.itemView, (ViewGroup) holder.itemView.getParent(), bsObj, isScrolling);
        onGetViewCalled(adapter, holder, bsObj, isScrolling);
        // The adapter is recorded only after the hooks run, so a homePageItemAnalytics call made
        // during the first bind sees no adapter yet.
        if (adapter instanceof MultiItemRowAdapter) multiItemRecycleAdapter = (MultiItemRowAdapter) adapter;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }


    // Visibility methods
    public void onItemFullyVisible() {
        // Override in subclasses
    }

    public void onItemMovedOutOfViewport() {
        // Override in subclasses
    }

    /**
     * Called with the row's data and adapter position once its impression is counted. Subclasses
     * that report impressions override it.
     */
    public void onImpressionTracked(Object dataObject, int position) {
        // Override in subclasses
    }

    @Override
    public void onViewAttachedToWindow() {
    }

    @Override
    public void onViewDetachedFromWindow() {
        // Cancel the pending analytics callback
        visibilityHandler.removeCallbacks(analyticsRunnable);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    public void refreshView() {

    }

    public void sendItemFullVisibleAnalytics() {
        // Override in subclasses
    }

    /**
     * A null map is replaced by an empty one, so getCdpProperties returns null only if this was
     * never called.
     */
    public void setCdpProperties(HashMap<String, String> mapCdpProperties) {
        if (mapCdpProperties != null)
            this.mapCdpProperties = mapCdpProperties;
        else
            this.mapCdpProperties = new HashMap<>();
    }

    public HashMap<String, String> getCdpProperties() {
        return mapCdpProperties;
    }

    public void setGaCategory(String gaCategory) {
        this.gaCategory = gaCategory;
    }

    public void setListType(LIST_TYPE listType) {
        this.listType = listType;
    }

    public void setMenuBottomSheetItemClickListener(Interfaces.OnMenuBottomSheetItemClickListener menuBottomSheetItemClickListener) {
        this.menuBottomSheetItemClickListener = menuBottomSheetItemClickListener;
    }

    public void setNewsItemClickedListener(
            OnNewsItemClickedListener newsItemClickedListener) {
        this.newsItemClickedListener = newsItemClickedListener;

    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void showDivider() {

    }

    /**
     * Delegates to refreshView, which is empty here.
     */
    @Override
    public void updateView() {
        refreshView();

    }


    /**
     * gaAction must not be null because equalsIgnoreCase is called on it. A null map is replaced
     * by a new local map that the caller never sees. Impressions return early when RootFeedManager
     * has home page impressions turned off; clicks are always sent.
     */
    public void homePageItemAnalytics(String gaAction, boolean isClick, HashMap<String, String> mapCdpProperties, Object obj) {
        if (mapCdpProperties == null) {
            mapCdpProperties = new HashMap<>();
        }
        if (!isClick && RootFeedManager.getInstance().isHomePageImpressionDisabled()) {
            return;
        }

        // For the "Mrec Ad" action, the id used to detect a repeat becomes the NewsItem id or,
        // failing that, a non-empty content_msid property. Example: an Mrec impression for
        // NewsItem id "123" is sent once, and later calls find "123" already recorded.
        String clickId = gaAction;
        boolean isAds = false;
        if (gaAction.equalsIgnoreCase("Mrec Ad")) {
            isAds = true;
            if (obj instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) obj;
                clickId = newsItem.getId();
            } else if (mapCdpProperties.containsKey("content_msid") && !TextUtils.isEmpty(mapCdpProperties.get("content_msid"))) {
                clickId = mapCdpProperties.get("content_msid");
            }
        }
        // Duplicates are removed only for impressions, and only when an adapter was recorded and
        // the id is not empty; clicks are sent every time.
        if (multiItemRecycleAdapter != null && !TextUtils.isEmpty(clickId) && !isClick) {
            if (multiItemRecycleAdapter.isImpressionTriggeredForGivenId(clickId)) return;
            multiItemRecycleAdapter.addIdForTriggeredImpression(clickId);
        }

        // When the caller passed a map, this writes into the caller's map.
        mapCdpProperties.put("is_ad_slot", isAds ? "yes" : "no");
        String event_action;
        if (isClick) {
            event_action = "home_feed_card_click";
        } else {
            event_action = "home_feed_card_impression";
        }

        // Sent with the SELDELIX strategy under the fixed "AOS_hp_landing page" category; the
        // label is gaAction even when clickId was replaced.
        GaModel trackGaModel = new GaModel("AOS_hp_landing page", event_action, gaAction, ClickStreamCustomDimension.INSTANCE.getHomeFeedTrackingCdpMap(isAds, mapCdpProperties, obj));
        AnalyticsTracker.getInstance().trackEvent(trackGaModel, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
    }

    /**
     * Plain holder with no extra state, returned by getViewHolder and getViewHolderBinding.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * View-based hook that onBindViewHolder calls first; returns null here.
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object data, Boolean status) {
        return null;
    }

}
