/*
 * Renders the subscriber home block in a feed list. bind takes a NewsItems and fills the header
 * and call-to-action text. On the first bind of a holder, it adds up to three hero story views and
 * then one pager view for the rest, sends a navigation analytics property as each is added, and
 * observes the current fragment's lifecycle. Every bind also sets the print-edition click action,
 * records an impression event and gives the root view an attach-state listener that wraps a
 * deferred action.
 */
package unnamed;

import kotlin.collections.EmptyList;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class PrimeHomeItemWidget extends BaseItemView {

    /**
     * A single observer instance, reused each time bind attaches it to a fragment lifecycle.
     */
    public final LifecycleDispatcher lifecycleObserver = new LifecycleDispatcher(this, 7);

    public PrimeHomeItemWidget(Context context) {
        super(context);
    }

    /**
     * Sends the name of the last shown widget through the navigation control as click-stream
     * properties.
     */
    private void setCDPAnalytics(String lastWidget) {
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("last_widget", lastWidget);
        hashMap.put("page_template", String.valueOf(hashMap.get("page_template")));
        com.et.reader.analytics.ClickStreamCustomDimension.setPropertiesInNavigationControl(navigationControl, hashMap);
    }

    @Override
    public void bind(Object itemData, ItemHolder2 holder) {
        PrimeNewsHeaderBinding binding = (PrimeNewsHeaderBinding) holder.binding;
        ViewGroup topTier2Container = binding.llTopPrimeNews;

        // A null item or any other type is ignored, since instanceof is false for both.
        if (!(itemData instanceof NewsItems))
            return;

        NewsItems newsItems = (NewsItems) itemData;
        List<NewsItem> newsItemList;

        if (newsItems != null && newsItems.getArrlistItem() != null && !newsItems.getArrlistItem().isEmpty()) {
            newsItemList = new ArrayList<>();
            // Each item is given the whole source list as its news collection while being copied.
            for (NewsItem item : newsItems.getArrlistItem()) {
                item.setNewsCollection(newsItems.getArrlistItem());
                newsItemList.add(item);
            }
        } else {
            newsItemList = EmptyList.INSTANCE;
        }

        String etProduct = newsItems != null ? newsItems.getEtProduct() : null;
        if (etProduct == null) {
            etProduct = "";
        }

        // An empty or missing list stops here, before any text or listener is set.
        if (newsItems == null || newsItemList.isEmpty()) {
            return;
        }

        // Falls back to the et_prime string when the section name is null or empty; the inner null
        // test always passes at that point.
        String sectionName = newsItems.getSectionName() != null && newsItems.getSectionName().length() != 0 ?
                (newsItems.getSectionName() != null ? newsItems.getSectionName() : "") :
                context.getString(R.string.et_prime);
        binding.etPrimeTextView.setText(sectionName);
        // The call-to-action text falls back the same way when the CTA text is null or empty.
        String ctaText = newsItems.getCtaText() != null && newsItems.getCtaText().length() != 0 ?
                newsItems.getCtaText() :
                context.getString(R.string.view_all_et_prime_stories);
        binding.setText(ctaText);


        // Views are added only while the container is empty, so rebinding the same holder does not
        // stack duplicate stories. The headings, the click listener and the analytics below still
        // run on every bind.
        if (topTier2Container.getChildCount() == 0) {
            // Example: with 7 items, items 0 to 2 become hero views at positions 0 to 2, and the
            // remaining 4 go to one pager view headed by the more-stories string. With 3 or fewer
            // items, no pager is added.
            List<NewsItem> topItems = CollectionsKt.take(newsItemList, 3);
            int topItemSizePerFull = topItems.size();
            for (int i = 0; i < topItemSizePerFull; i++) {
                NewsItem item = topItems.get(i);
                HeroStoryListingItem storyView = new HeroStoryListingItem(context, new FieldSetterCallback(this, 1));
                storyView.setNavigationControl(navigationControl);
                storyView.setPosition(i);
                View itemView = storyView.createHeaderView(item);
                // Full width and wrapped height, with 15 dp side margins converted to pixels for
                // this context.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                SharedPreferences preferences = PreferenceUtils.prefs;
                int padding = com.et.reader.util.Utils.convertDpToPixelInt(15.0F, context);
                layoutParams.setMargins(padding, 0, padding, 0);
                topTier2Container.addView(itemView, layoutParams);
                setCDPAnalytics("Prime Home Page");
            }

            List<NewsItem> remainNewsItems = CollectionsKt.drop(newsItemList, 3);
            if (!remainNewsItems.isEmpty()) {
                NewsItem item = remainNewsItems.get(0);
                com.et.reader.primehome.view.primeWidget.NewsPagerItemView tier2Widget = new com.et.reader.primehome.view.primeWidget.NewsPagerItemView(Objects.requireNonNull(context), new FieldSetterCallback(this, 0));
                tier2Widget.setNewsList(remainNewsItems);
                tier2Widget.setHeading(context.getResources().getString(R.string.more_stories_prime_edition));
                View wdsdView = tier2Widget.getItemView(item);
                topTier2Container.addView(wdsdView);
                setCDPAnalytics(context.getString(R.string.more_stories_prime_edition));
            }

            // The lifecycle observer is added only when the context is a BaseActivity2 that has a
            // current fragment.
            if (context instanceof BaseActivity2) {
                BaseFragment fragment = ((BaseActivity2) context).getCurrentFragment();
                if ((fragment != null ? fragment : null) != null) {
                    Fragment currentFrag = fragment != null ? fragment : null;
                    if (currentFrag != null) {
                        androidx.lifecycle.Lifecycle lifecycle = currentFrag.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(lifecycleObserver);
                        }
                    }
                }
            }
        }

        // Set on every bind, replacing any earlier listener, with the resolved section name, the
        // product and the items.
        binding.viewPrintEdition.setOnClickListener(new ActionClickListener(sectionName, this, etProduct, newsItems, 3));
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        // An impression event with the subscriber-home map is tracked on every bind, not only the
        // first.
        HashMap<String, String> analyticsMap = buildAnalyticsMap(etProduct);

        AnalyticsTracker2.track("", "Impression", "", analyticsMap, AnalyticsTarget.GA_SELDELIX);

        View root = binding.getRoot();

        // The deferred action is wrapped in a delayed runner and an attach-state listener that is
        // added to the root; each bind adds another listener.
        DeferredAction3 deferredAction = new DeferredAction3(this, newsItems, sectionName, 9);
        DelayedRunner delayedRunner = new DelayedRunner(deferredAction);
        AttachStateListener2 onAttachStateChangeListener = new AttachStateListener2(delayedRunner, 0);

        root.addOnAttachStateChangeListener(onAttachStateChangeListener);

    }

    public BaseItemView itemViewClicked;

    /**
     * Combines the fixed subscriber-home screen names and the product with the subscriber-home
     * dimensions into the GA4 mandatory map.
     */
    public final HashMap buildAnalyticsMap(String etProduct) {
        AnalyticsData analyticsData = new AnalyticsData("Subscriber Home", "SubscriberHome", etProduct);
        return FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                analyticsData,
                (HashMap) GADimensions.INSTANCE.getSubscriberHomeGADimension(null, context));
    }

    public final BaseItemView getItemViewClicked() {
        return itemViewClicked;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_prime_home_page_item;
    }

    public final void setItemViewClicked(BaseItemView baseView3) {
        this.itemViewClicked = baseView3;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }
}
