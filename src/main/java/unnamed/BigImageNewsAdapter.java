/*
 * Binds a news item into a big-image card and reports its impressions and clicks. A card is built
 * either by createHeaderView, which inflates a fresh binding, or by bind with a recycled holder;
 * both end in bindItem, which fills the views, tags the root and refreshes analyticsParams.
 * onBindPosition must run before binding, because bindItem and the tracking calls read the stored
 * position. A click on the subtitle lands in onClick, which tracks the event and opens a listing
 * for the item's section.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;

import java.util.HashMap;

import kotlin.text.StringsKt;

/**
 * analyticsParams is shared across binds, so keys other than content_msid and headline from an
 * earlier item stay until overwritten.
 */
public final class BigImageNewsAdapter extends BaseItemView {
    public int position;
    public final HashMap<String, String> analyticsParams = new HashMap();

    public BigImageNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onItemVisible(int position, Object item) {
        // A copy goes to the tracker, so later binds that rewrite the shared map cannot change
        // what this impression carried.
        HashMap<String, String> clonedMap = new HashMap<>(analyticsParams);
        String EVENT_LABEL_BIG_IMAGE_CARD = "Big Image Card";
        trackHomeFeedEvent(EVENT_LABEL_BIG_IMAGE_CARD, false, false, clonedMap, item, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_news_bigimage_new;
    }

    @Override
    public final View createHeaderView(Object item) {
        PrimeHomeListingBinding2 binding = (PrimeHomeListingBinding2) DataBinderRegistry.inflate(
                LayoutInflater.from(context),
                getLayoutId(),
                null,
                false,
                null);

        NewsItem newsItem = (NewsItem) item;
        binding.getRoot().setTag(newsItem);

        bindItem(newsItem, binding);

        return binding.getRoot();
    }

    public final void bindItem(NewsItem item, PrimeHomeListingBinding2 binding) {
        binding.setLabelText(item.getHl() );

        View subTitle = binding.subtitleView;
        View headlineView = binding.labelView;

        if (context != null)
            ((FaustinaBoldTextView) headlineView).setTextColor(context.getColor(R.color.color_textView));

        binding.getRoot().setTag(item);
        binding.getRoot().setTag(R.id.news_listing_position, position);

        // Slot position is one less than the adapter position, e.g. position 3 is sent as "2"; at
        // position 0 the key is not written.
        if (position > 0)
            analyticsParams.put("slot_position", String.valueOf(position - 1));

        // Both keys are cleared first, so an item without an id does not report the previous
        // item's id and headline.
        analyticsParams.remove("content_msid");
        analyticsParams.remove("headline");
        if (item.getId() != null && !item.getId().isEmpty()) {
            analyticsParams.put("content_msid", item.getId());
            analyticsParams.put("headline", item.getHl() != null ? item.getHl() : "Empty Headline");
        }

        binding.getRoot().setOnClickListener(new ClickHandler2(12, this, item));

        binding.setDescriptionText(item.getDtline());
        binding.setTitleText(item.getIm());
        binding.setDividerType(item.dividerType);

        boolean isMarkets = item.getLayout() != null && item.getLayout().equals("markets");
        binding.setContainerVisible(isMarkets);

        subTitle.setTag(item);

        // A null or blank section name leaves the subtitle text as the binding last held it.
        String sectionName = item.getSectionName();
        if (sectionName != null && !StringsKt.isBlank(sectionName)) {
            // The case-insensitive check avoids a doubled word: "Top Stories" becomes "View All
            // Top Stories", while "Markets" becomes "View All Markets Stories".
            if (StringsKt.contains(item.getSectionName(), "stories", true)) {
                binding.setSubtitleText("View All " + item.getSectionName());
            } else {
                binding.setSubtitleText("View All " + item.getSectionName() + " Stories");
            }
        }

        subTitle.setOnClickListener(this);
    }


    private static final String EVENT_LABEL_BIG_IMAGE_CARD = "Big Image Card";

    @Override
    public final void onClick(View v) {


        // The tag is the NewsItem set on the subtitle in bindItem; a view tagged with anything
        // else would fail this cast.
        Object itemObj = v.getTag();
        NewsItem newsItem = (NewsItem) itemObj;
        String sectionName = newsItem.getSectionName();

        // Without a navigation control the event action falls back to "Click".
        String tabName = navigationControl != null ? navigationControl.getParentSection() : "Click";

        // Unlike onItemVisible, the click event receives the live shared map rather than a copy.
        trackHomeFeedEvent(EVENT_LABEL_BIG_IMAGE_CARD, true, false, analyticsParams, newsItem, position);

        String sec = !TextUtils.isEmpty(sectionName) ? sectionName : "TabSection Header";
        AnalyticsTracker2.trackEvent("General", tabName, sec, null,
                AnalyticsTarget.GA_SELDELIX);

        // The listing fragment is opened for the item's section name and URL; context must be a
        // BaseActivity2 or the final cast throws.
        BaseFragment baseFragment = new NewsListFragment();
        baseFragment.setNavigationControl2(this.navigationControl);
        SectionItem sectionItem = new SectionItem();
        sectionItem.setName(sectionName);
        sectionItem.du = newsItem.getSectionUrl();

        baseFragment.sectionItem = sectionItem;
        baseFragment.setNavigationControl2(this.navigationControl);

        ((BaseActivity2) context).changeFragment(baseFragment);
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter parent, int position, Object item) {
        this.position = position;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        NewsItem item1 = (NewsItem) item;
        // getClass() throws NullPointerException when navigationControl is null, stopping the bind
        // before anything is recorded or bound.
        navigationControl.getClass();
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, String.valueOf (cdpProperties.get("page_template")), "BigImage");
        bindItem(item1, (PrimeHomeListingBinding2) holder.binding);
    }


}
