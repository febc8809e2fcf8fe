/*
 * Binds a news item to a hero text card row. It sets the category and headline, colours the
 * headline, and turns the binding's visible flag on only for prime-plus articles when the lazily
 * read logo setting allows it. It tags the row with the item and its position and attaches the
 * click listener. It also keeps slot, id and headline tracking values, which are copied into an
 * analytics event each time the row becomes visible. onBindPosition must run before bind so that
 * the slot value and position tag match the row.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;

import java.util.HashMap;

public final class HeroTextCardItem extends BaseItemView {

    /**
     * Shared across binds; the content keys are cleared on each bind so that an item without an id
     * does not report the previous item's values.
     */
    public final HashMap trackingParams = new HashMap();
    /**
     * Evaluated once on first use and cached after that.
     */
    public final SynchronizedLazy showEtPrimeLogoLazy = LazyFactory3.create(new ServiceProvider3(29));
    /**
     * Set by onBindPosition; bind reads it for the slot value and the position tag.
     */
    public int currentPosition;
    /** The detail (headline) text view of the last bound row. */
    public android.widget.TextView primaryTextView;

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter viewHolder, int i, Object obj) {
        this.currentPosition = i;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        boolean z = true;
        NewsItem newsItem = (NewsItem) obj;
        DataBindingBase2 binding = (DataBindingBase2) holder.binding;
        ImageTextBinding imageTextBinding = (ImageTextBinding) binding;
        NavigationControl navigationControl = this.navigationControl;
        // String.valueOf turns a missing page_template entry into the text "null" rather than
        // failing.
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, String.valueOf(cdpProperties.get("page_template")), "Herotext");
        imageTextBinding.setTitleText(newsItem.getCatname());
        imageTextBinding.setDetailText(newsItem.getHl());
        this.primaryTextView = imageTextBinding.itemTextDetail;
        Context context = this.hostContext;
        // The colour is applied only when a host context exists, and the detail view must be a
        // FaustinaBoldTextView for the cast to succeed.
        if (context != null) {
            ((FaustinaBoldTextView) this.primaryTextView).setTextColor(context.getColor(R.color.color_textView));
        }
        if (!newsItem.isPrimePlusArticle() || !getShowEtPrimeLogoInSlug()) {
            z = false;
        }
        imageTextBinding.setVisible(z);
        // The slot is one less than the position, so position 3 stores 2; position 0 writes
        // nothing and leaves any earlier slot value in the map.
        if (this.currentPosition > 0) {
            this.trackingParams.put("slot_position", String.valueOf(this.currentPosition - 1));
        }
        this.trackingParams.remove("content_msid");
        this.trackingParams.remove("headline");
        String id = newsItem.getId();
        // Id and headline are tracked only for a non-empty id; a null headline is reported as
        // "Empty Headline".
        if (id != null && id.length() != 0) {
            this.trackingParams.put("content_msid", newsItem.getId());
            HashMap hashMap = this.trackingParams;
            String hl = newsItem.getHl();
            if (hl == null) {
                hl = "Empty Headline";
            }
            hashMap.put("headline", hl);
        }
        imageTextBinding.getRoot().setTag(newsItem);
        imageTextBinding.getRoot().setTag(R.id.news_listing_position, Integer.valueOf(this.currentPosition));
        imageTextBinding.getRoot().setOnClickListener(new WidgetClickListener(this, newsItem, 1));
    }

    @Override
    public final void onItemVisible(int i, Object obj) {
        // A copy is passed so that later binds, which change the shared map, do not alter the
        // parameters already handed over.
        trackHomeFeedEvent("Hero Text Card", false, false, new HashMap(this.trackingParams), obj, i);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_hero_text;
    }

    public HeroTextCardItem(Context context) {
        super(context);
    }

    private final boolean getShowEtPrimeLogoInSlug() {
        return ((Boolean) this.showEtPrimeLogoLazy.getValue()).booleanValue();
    }
}
