/*
 * A base Android view for home-feed item types that subclasses extend by overriding the empty
 * hooks. The final bindViewHolder tags the row with its adapter position, calls bindItemView and
 * then bindItemExtras, and then remembers the adapter in currentItem. setLoading(true) posts
 * impressionRunnable 10 ms later on the main looper, and that runnable calls onDataReady; onResume
 * calls onDataReady directly. trackHomeFeedEvent sends home-feed click and impression events and
 * skips any content id already in currentItem.selectedItems. Each inflation helper records the
 * last inflated layout id in typeId.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.interfaces.OnNewsItemClickedListener;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.util.Utils;

import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;

import java.util.HashMap;

public class BaseFeedItemView extends LinearLayout
        implements View.OnClickListener, AdapterCallbacks, FeedItemListener {

    /**
     * Holds the most recently inflated layout resource id; the constructor's typeId argument is
     * not stored here.
     */
    public int typeId;

    public Context context = null;

    public LayoutInflater layoutInflater = null;
    public OnNewsItemClickedListener newsItemClickedListener = null;
    public Interfaces.OnMenuBottomSheetItemClickListener menuBottomSheetItemClickListener = null;
    /**
     * Stays null until setCdpProperties is called; after that it is never null.
     */
    public HashMap cdpProperties;
    public Fragment feedCallbacks;
    /**
     * The adapter from the last bindViewHolder call; its selectedItems set stores impression ids.
     * While it is null, impressions are not deduplicated.
     */
    public MultiTypeAdapter currentItem = null;
    /**
     * Stops setLoading from posting impressionRunnable more than once while a post is outstanding.
     */
    public boolean impressionPending = false;
    /**
     * Bound to the main looper, so impressionRunnable and onDataReady run on the UI thread
     * whichever thread calls setLoading.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArticleTier listType = ArticleTier.ET;
    public String screenTitle;
    public NavigationControl navigationControl = null;


    /**
     * The typeId argument is ignored; typeId is set only by the inflate helpers.
     */
    public BaseFeedItemView(Context context, int typeId) {
        super(context, null);
        this.context = context;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View createHeaderView(Object data) {
        return null;
    }

    public void bindItemView(MultiTypeAdapter adapter, View itemView, ViewGroup parent, Object data, Boolean isClicked) {

    }

    public void bindItemExtras(MultiTypeAdapter adapter, RecyclerView.ViewHolder holder, Object data) {

    }

    public void onDataReady() {

    }

    public void onAttachedToFeed() {

    }

    /**
     * Cancels a pending impressionRunnable so onDataReady does not fire after the state is
     * cleared.
     */
    @Override
    public void clearState() {
        handler.removeCallbacks(impressionRunnable);
    }

    @Override
    public boolean isExpanded() {
        // True only for instances of TopAdViewBinder.
        return this instanceof TopAdViewBinder;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDetached() {

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, MultiTypeAdapter adapter, Object data, boolean randomHeader) {
        // Per RecyclerView, getAdapterPosition returns NO_POSITION (-1) while the holder's
        // position is pending.
        holder.itemView.setTag(R.string.key_view_adapter_position, holder.getAdapterPosition());
        // This is null while the item view is not attached to a parent.
        ViewGroup parent = (ViewGroup) holder.itemView.getParent();
        bindItemView(adapter, holder.itemView, parent, data, randomHeader);
        bindItemExtras(adapter, holder, data);
        currentItem = adapter;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void setLoading(boolean loading) {
        // Schedules the pending callback once; cancels it when loading stops
        if (loading && !impressionPending) {
            impressionPending = true;
            handler.postDelayed(impressionRunnable, 10);
        } else if (!loading && impressionPending) {
            impressionPending = false;
            handler.removeCallbacks(impressionRunnable);
        }
    }

    @Override
    public final void onResume() {
        // Runs onDataReady synchronously, with no 10 ms delay.
        onDataReady();
    }

    public boolean isListView() {
        return this instanceof FinancialsView;
    }

    public void setListType(ArticleTier listType) {
        this.listType = listType;
    }

    public ArticleTier getListType() {
        return listType;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Keeps the caller's map itself rather than a copy; a null argument gives a fresh empty map.
     */
    public void setCdpProperties(HashMap<String, String> additionalCdpProperties) {
        if (additionalCdpProperties != null) {
            cdpProperties = additionalCdpProperties;
        } else {
            cdpProperties = new HashMap<>();
        }
    }

    public void setGaCategory(String gaCategory) {

    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setNavigationControl(NavigationControl navigationControl) {
        // A null argument keeps the previous navigationControl.
        if (navigationControl != null)
            this.navigationControl = (NavigationControl) navigationControl.clone();
    }

    public String getParentSectionName() {
        // Returns an empty string when no navigation control has been set.
        return navigationControl != null ? navigationControl.getParentSection() : "";
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setNewsItemClickedListener(OnNewsItemClickedListener listener) {
        this.newsItemClickedListener = listener;
    }

    public void setMenuBottomSheetItemClickListener(Interfaces.OnMenuBottomSheetItemClickListener listener) {
        this.menuBottomSheetItemClickListener = listener;
    }

    /**
     * Inflates without attaching to a parent; this view supplies layout params when parent is
     * null. It records the layout id in typeId and applies fonts to the new view.
     */
    public final View inflateAndTrackView(int resId, ViewGroup parent) {
        typeId = resId;
        LayoutInflater inflater = layoutInflater;
        View v;
        if (parent != null)
            v = inflater.inflate(resId, parent, false);
        else
            v = inflater.inflate(resId, this, false);

        Context ctx = context;
        Utils.setFonts(ctx, v);

        return v;
    }

    /**
     * Same inflation as inflateAndTrackView but without applying fonts, wrapped in a
     * FeedViewHolder.
     */
    public final FeedViewHolder inflateViewHolder(int resId, ViewGroup parent) {
        typeId = resId;
        LayoutInflater inflater = layoutInflater;
        View v;
        if (parent != null)
            v = inflater.inflate(resId, parent, false);
        else
            v = inflater.inflate(resId, this, false);

        return new FeedViewHolder(v);
    }

    public final FeedViewHolder createBindingViewHolder(int resId, ViewGroup parent) {
        typeId = resId;
        LayoutInflater inflater = layoutInflater;
        View view;
        // The binding is stored on its root view under the layout id
        if (parent != null) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, resId, parent, false, null);
            view = binding.getRoot();
            // The tag key is the layout id, so the binding can be read back later with the same
            // resource id.
            view.setTag(resId, binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, resId, this, false, null);
            view = binding.getRoot();
            view.setTag(resId, binding);
        }
        return new FeedViewHolder(view);
    }

    public LifecycleOwner getLifecycleOwnerInstance() {
        // Throws ClassCastException if the context is not a BaseActivity2.
        BaseActivity2 baseActivity = (BaseActivity2) context;
        Fragment fragmentInstance = baseActivity.getCurrentFragment();
        // Returns null when there is no fragment or it has no view, because getViewLifecycleOwner
        // throws if the fragment's view is null.
        return fragmentInstance != null && fragmentInstance.getView() != null ? fragmentInstance.getViewLifecycleOwner() : null;
    }

    public ViewModelStoreOwner getViewModelStoreOwnerInstance() {
        BaseActivity2 baseActivity = (BaseActivity2) context;
        // Returns the current fragment, or null.
        BaseFragment fragmentInstance = baseActivity.getCurrentFragment();
        return fragmentInstance != null ? fragmentInstance : null;
    }


    /**
     * An impression returns early if the feed config disables home-page impressions. A click takes
     * its slot from the item's own position, and a News or web NewsItem changes the category to
     * "article"; an impression uses adPosition. No event is sent when the slot is 0 or negative.
     */
    public final void trackHomeFeedEvent(String contentDetailSource, boolean isClick, boolean hasSubItems, HashMap prop, Object data, int adPosition) {
        if (!isClick) {
            CheckFeedItems config = FeedConfigRepository.getInstance().getCheckFeedItems();
            if (config != null ? config.isHomePageImpressionDisabled() : false)
                return;
        }

        if (prop == null) {
            // A fresh map is created here, so later puts never write into a null map.
            prop = new HashMap<>();
        }

        String eventAction;
        int slotPosition = adPosition;
        String ga_category = contentDetailSource;

        if (isClick) {
            if (data instanceof NewsItem) {
                NewsItem item = (NewsItem) data;
                slotPosition = item.getPosition();

                String itemTemplate = item.getTemplate();
                if (itemTemplate.equalsIgnoreCase("News") || itemTemplate.equalsIgnoreCase("web")) {
                    ga_category = "article";
                }
            } else if (data instanceof NewsItems) {
                slotPosition = ((NewsItems) data).getPosition();
            }
        }

        // A NewsItem is tracked only if it is a top-news item; any other data type passes this
        // check.
        boolean hasNoConflict = !(data instanceof NewsItem) || ((NewsItem) data).isTopNewsItem();

        if (slotPosition > 0 && hasNoConflict) {
            // Slots from 2 up shift down by one, while slot 1 stays 1: for example 1→1, 2→1 and
            // 5→4.
            int adjustedSlot = slotPosition >= 2 ? slotPosition - 1 : slotPosition;
            prop.put("slot_position", String.valueOf(adjustedSlot));
            prop.put("is_ad_slot", hasSubItems ? "yes" : "no");
            eventAction = isClick ? "home_feed_card_click" : "home_feed_card_impression";
        } else {
            return;
        }

        // Each content id is reported as an impression only once per adapter
        if (!isClick && currentItem != null) {
            // msid starts empty, so the NewsItem id is always tried first, then prop's
            // content_msid. An empty result skips deduplication and sends the event.
            String msid = "";
            if (TextUtils.isEmpty(msid) && data instanceof NewsItem) {
                msid = ((NewsItem) data).getId();
            }
            if (TextUtils.isEmpty(msid)) {
                msid = (String) prop.getOrDefault("content_msid", null);
            }
            if (!TextUtils.isEmpty(msid)) {
                // A repeat impression of the same id through the same adapter is dropped. The
                // first one adds its id before the dispatch below.
                if (currentItem.selectedItems.contains(msid))
                    return;
                currentItem.selectedItems.add(msid);
            }
        }

        // The custom dimensions come from prop, the ad flag and the data, and are sent under a
        // fixed landing-page label.
        GaModel eMgaModel = new GaModel("AOS_hp_landing page", eventAction, ga_category, ClickStreamCustomDimension.INSTANCE.getHomeFeedTrackingCdpMap(hasSubItems, prop, data));
        AnalyticsTracker2.dispatch(eMgaModel, AnalyticsTarget.SELDELIX);
    }

    /**
     * Initialized when the object is constructed. Each run calls onDataReady once and leaves
     * impressionPending unchanged.
     */
    public final Runnable impressionRunnable = new Runnable() {
        @Override
        public void run() {
            onDataReady();
        }
    };
}
