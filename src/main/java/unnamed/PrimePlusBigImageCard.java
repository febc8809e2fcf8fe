/*
 * Binds a NewsItem into the prime-plus big image card layout and records analytics for the card.
 * onBindPosition stores the slot position, and bind then uses it for analytics params, the GA
 * string and a view tag. bind fills the data binding with read time, byline, headline, category,
 * image, badges and background. onItemVisible sends a home feed event built from a copy of the
 * params.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.HashMap;

public final class PrimePlusBigImageCard extends BookmarkPrimeCard {
    /**
     * Shared across binds; keys set in one bind stay until a later bind overwrites them, which is
     * why onItemVisible clears them on its copy.
     */
    public final HashMap analyticsParams = new HashMap();
    /**
     * Written by onBindPosition, so that call must come before bind for the analytics and tag to
     * match the row.
     */
    public int slotPosition;
    /** The headline view of the last bound row (its text color is set on bind). */
    public FaustinaBoldTextView summaryView;

    public PrimePlusBigImageCard(Context context) {
        super(context);
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter holder, int position, Object data) {
        this.slotPosition = position;
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        super.bind(data, holder);
        NewsItem item = (NewsItem) data;
        HashMap params = this.analyticsParams;
        int position = this.slotPosition;
        // Stored as zero-based: position 3 records "2", and position 0 records no slot_position at
        // all.
        if (position > 0) {
            params.put("slot_position", String.valueOf(position - 1));
        }

        String value;
        if (item != null) {
            value = item.getId();
        } else {
            value = null;
        }

        // content_msid and headline are recorded only for a non-empty id, and a null headline is
        // stored as "Empty Headline".
        if (value != null && value.length() != 0) {
            String id;
            if (item != null && (id = item.getId()) != null) {
                value = id;
            } else {
                value = "";
            }

            params.put("content_msid", value);
            value = item.getHl();
            if (value == null) {
                value = "Empty Headline";
            }

            params.put("headline", value);
        }

        // When the GA section name is empty it is filled from the current section first, then the
        // GA string is prefixed with the raw slot position, e.g. slotPosition 4 gives "4 - "
        // followed by getGaFromNewsItem's result.
        if (TextUtils.isEmpty(item != null ? item.getGaSectionName() : null)) {
            item.setGaSectionName(this.navigationControl.getCurrentSection());
            item.setGa(this.slotPosition + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item));
        }

        androidx.databinding.ViewDataBinding rawBinding = holder.binding;
        com.et.reader.activities.databinding.ViewHomePrimePlusBigImageWithThemeBinding binding = (com.et.reader.activities.databinding.ViewHomePrimePlusBigImageWithThemeBinding) rawBinding;
        ImageView bookmarkIcon = binding.bookmarkIv;
        // The " • " separator is added after the read time only when a byline exists, and the
        // byline gets a "By " prefix; with no read time only the byline text remains.
        if (!TextUtils.isEmpty(item.getMinRead())) {
            value = TextConcat.plus(item.getMinRead(), !TextUtils.isEmpty(item.getBl()) ? " • " : "");
        } else {
            value = "";
        }

        String byline;
        if (!TextUtils.isEmpty(item.getBl())) {
            byline = TextConcat.plus("By ", item.getBl());
        } else {
            byline = "";
        }

        binding.getRoot().setTag(R.id.news_listing_position, Integer.valueOf(this.slotPosition));
        binding.setMinsRead(value.concat(byline));
        binding.setHeadline(item.getHl());
        // Keeps the latest bound headline view in summaryView, replacing the one from the previous
        // bind.
        FaustinaBoldTextView summaryView = (this.summaryView = binding.headingTV);
        Context hostContext = this.hostContext;
        // With no host context the headline keeps whatever text color the layout gives it.
        if (hostContext != null) {
            summaryView.setTextColor(hostContext.getColor(R.color.color_textView));
        }

        binding.setCategory(item.getCatn());
        binding.setImageUrl(item.getIm());
        binding.setIsFreeRead(item.getIsFreeArticle());
        boolean flag = item.isPrimePlusArticle();
        ArticleTier primeTier = ArticleTier.ET_PRIME;
        // The prime-plus badge needs three things at once: the item is prime plus, the card tier
        // is not ET_PRIME, and getShowPrimeIconInSlug is true.
        if (flag && this.tier != primeTier && this.getShowPrimeIconInSlug()) {
            flag = true;
        } else {
            flag = false;
        }

        binding.setIsPrimePlus(flag);
        // The prime badge uses the same tier and slug checks but tests isPrimeArticle instead.
        if (item.isPrimeArticle() && this.tier != primeTier && this.getShowPrimeIconInSlug()) {
            flag = true;
        } else {
            flag = false;
        }

        binding.setIsPrime(flag);
        // Case-sensitive compare, since ignoreCase is false, so only an exact "pink" theme drops
        // the grey background; a null theme stays grey.
        if (!kotlin.text.StringsKt.equals(item.getTheme(), "pink", false)) {
            flag = true;
        } else {
            flag = false;
        }

        binding.setIsBgGrey(flag);
        // The item is set as the icon's tag before bindPrimeIcon and the click listener are
        // applied.
        bookmarkIcon.setTag(item);
        this.bindPrimeIcon(bookmarkIcon);
        bookmarkIcon.setOnClickListener(this.getBookmarkClickListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_prime_plus_big_image_with_theme;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return false;
    }

    @Override
    public final void onItemVisible(int position, Object data) {
        String label = "Prime Big Image Card";
        // Works on a copy and first drops the per-item keys, so values from the last bind cannot
        // leak into this event; they are rebuilt from this call's position and data.
        HashMap params = new HashMap(this.analyticsParams);
        params.remove("slot_position");
        params.remove("content_msid");
        params.remove("headline");
        if (position > 0) {
            // As in bind, position 3 reports slot "2" and position 0 reports no slot.
            params.put("slot_position", String.valueOf(position - 1));
        }

        NewsItem item = (NewsItem) data;
        String id = item != null ? item.getId() : null;
        if (id != null && id.length() != 0) {
            params.put("content_msid", id);
            String hl = item.getHl();
            params.put("headline", hl != null ? hl : "Empty Headline");
        }

        this.trackHomeFeedEvent(label, false, false, params, data, position);
    }
}
