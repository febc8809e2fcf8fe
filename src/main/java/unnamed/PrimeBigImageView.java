/*
 * Binds a NewsItem into a prime big-image card, either through the recycler item holder or as a
 * standalone header view. bindNewsItem sets the texts, flags, background color and bookmark
 * overlay, and rebuilds the tracking entries that onItemVisible sends. It reads currentPosition,
 * which onBindPosition must set beforehand for slot numbers and GA labels to match the item.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Prime card showing a big image with headline, category and a bookmark icon.
 */
public final class PrimeBigImageView extends BookmarkPrimeCard {

    /**
     * Entries are added or overwritten during bind; the slot, id and headline entries are cleared
     * at the start of each bind. onItemClick sends a copy.
     */
    public final HashMap<String, String> trackingParams = new HashMap<>();
    /**
     * Adapter position saved by onBindPosition; it is zero until the first call.
     */
    public int currentPosition;

    public PrimeBigImageView(Context context) {
        super(context);
    }

    @Override
    public void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter recyclerView, int position, Object viewRef) {
        this.currentPosition = position;
    }

    @Override
    public void bind(Object getter, ItemHolder2 itemHolder) {
        // Both casts throw ClassCastException when the item is not a NewsItem or the binding is
        // not a NewsItemBinding3.
        super.bind(getter, itemHolder);
        NewsItem item = (NewsItem) getter;
        DataBindingBase2 binding = (DataBindingBase2) itemHolder.binding;
        bindNewsItem(item, (NewsItemBinding3) binding);
    }

    public void bindNewsItem(NewsItem item, NewsItemBinding3 binding) {
        String value;
        HashMap<String, String> extras = cdpProperties;
        // A null cdpProperties or a missing page_template both become "".
        String pageTemplate = extras != null ? extras.get("page_template") : null;
        if (pageTemplate == null) {
            pageTemplate = "";
        }
        if (navigationControl != null) {
            ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, pageTemplate, "primePlusImageHeader");
        }
        String readMin = item.getMinRead();
        if (!TextUtils.isEmpty(readMin)) {
            // The bullet separator is appended only when a byline follows, so a lone read time has
            // no trailing bullet.
            String string = CompatHelpers.concatPair(item.getMinRead(), TextUtils.isEmpty(item.getBl()) ^ true ? " \u2022 " : "");
            readMin = string;
        } else {
            readMin = "";
        }
        String bylineStr = !TextUtils.isEmpty(item.getBl()) ? CompatHelpers.concatTwo("By ", item.getBl()) : "";
        // Cleared first so a recycled view keeps no entries from its previous item; the first
        // branch below leaves them absent.
        trackingParams.remove("slot_position");
        trackingParams.remove("content_msid");
        trackingParams.remove("headline");
        if (TextUtils.isEmpty(item.getGaSectionName())) {
            NavigationControl currentNavigation = navigationControl;
            item.setGaSectionName(currentNavigation != null ? currentNavigation.getCurrentSection() : null);
            // The GA label is one-based, e.g. currentPosition 0 gives "1 - " followed by the
            // analytics string.
            item.setGa((currentPosition + 1) + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item));
        } else {
            // The slot position is shifted down by one and omitted at 0, e.g. position 3 records
            // "2".
            if (currentPosition > 0) {
                trackingParams.put("slot_position", String.valueOf(currentPosition - 1));
            }
            String string;
            // Id and headline are recorded only for a non-empty id; a null headline becomes "Empty
            // Headline".
            if (item.getId() != null && item.getId().length() != 0) {
                string = item.getId();
                if (string == null) {
                    string = "";
                }
                trackingParams.put("content_msid", string);
                string = item.getHl();
                if (string != null) {
                    value = string;
                } else {
                    value = "Empty Headline";
                }
                trackingParams.put("headline", value);
            }
        }
        View root = binding.getRoot();
        ImageView overlay = binding.overlay;
        root.setTag(R.id.news_listing_position, currentPosition);
        binding.setSubtitle(readMin.concat(bylineStr));
        binding.setHeadline(item.getHl());
        binding.setShowOverlay(Utility.showBookmarkCondition(item));
        FaustinaBoldTextView headline = binding.headlineView;
        Context context = this.context;
        // The headline color is applied only while a context is held.
        if (context != null) {
            headline.setTextColor(context.getColor(R.color.color_textView));
        }
        binding.setTitle(item.getCatn());
        binding.setCategory(item.getIm());
        binding.setShowBadge(item.getIsFreeArticle());
        binding.setImage(tier);
        binding.setAuthor(item.index);
        // Thumbnail and label share the slug setting but key on prime-plus and prime articles
        // respectively; both are hidden for the ET_PRIME tier.
        binding.setShowThumbnail(item.isPrimePlusArticle() && tier != ArticleTier.ET_PRIME
                && getShowPrimeIconInSlug());
        binding.setShowLabel(item.isPrimeArticle() && tier != ArticleTier.ET_PRIME
                && getShowPrimeIconInSlug());
        // The prime tag needs either article flag, the ET tier and shouldShowPrimeTag.
        binding.setShowPrime((item.isPrimeArticle() || item.isPrimePlusArticle())
                && tier == ArticleTier.ET && shouldShowPrimeTag());

        overlay.setTag(item);
        if (item.isPrimeInvestmentOrExclusiveParentSection()) {
            // %08x prints the full ARGB value as unsigned hex, e.g. an opaque grey 0xFFE6E6E6
            // gives "#ffe6e6e6".
            binding.setBackgroundColor(String.format("#%08x",
                    Arrays.copyOf(new Object[]{getContext().getColor(R.color.color_e6e6e6_353535)}, 1))
            );
        } else {
            // Masking with 0xFFFFFF drops alpha so six digits remain, e.g. 0xFFFFFFFF gives
            // "#ffffff".
            binding.setBackgroundColor(String.format("#%06x", Arrays.copyOf(new Object[]{16777215 & getContext().getColor(R.color.color_div_top)}, 1)));
        }
        bindPrimeIcon(overlay);
        bindBookmarkState(item, overlay);
        overlay.setOnClickListener(getBookmarkClickListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_prime_plus_big_image;
    }

    @Override
    public boolean isMultiTypedItem() {
        return false;
    }

    @Override
    public void onItemVisible(int position, Object value) {
        // A copy is passed so later binds, which remove and overwrite entries, do not alter the
        // map already handed over.
        HashMap tracking = new HashMap(trackingParams);
        trackHomeFeedEvent("Prime Big Image Card", false, false, tracking, value, position);
    }

    @Override
    public View createHeaderView(Object item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; binding uses whatever currentPosition was last set, and the
        // root carries the item as its tag.
        var binder = (NewsItemBinding3) DataBinderRegistry.inflate(inflater, getLayoutId(), null, false, null);
        NewsItem newsItem = (NewsItem) item;

        bindNewsItem(newsItem, binder);

        binder.getRoot().setOnClickListener(new ActionClickListener3(3, this, newsItem));
        binder.getRoot().setTag(newsItem);

        var root = binder.getRoot();
        return root;
    }
}
