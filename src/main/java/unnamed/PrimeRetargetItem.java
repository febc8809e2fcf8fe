/*
 * Binds a sticky "complete your purchase" card that nudges the user toward a prime subscription.
 * Binding stores the retarget day count from the news item in preferences. It then builds a
 * headline with the prime icon placed before the brand name and sets the subtitle, section name,
 * click listener and CTA analytics extras. onBindItem records the list position, and bindItem
 * turns it into a slot position. A single impression is sent the first time the card becomes
 * visible.
 */
package unnamed;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.text.StringsKt;

public final class PrimeRetargetItem extends PlaceholderBase {

    /**
     * Set by onBindItem; bindItem reads it for the slot position, so onBindItem must run first.
     */
    public int position;
    /**
     * Guards onItemVisible so the impression is sent once per instance.
     */
    public boolean headlineShown;
    /**
     * Holds slot_position and is copied into each impression's event map.
     */
    public final HashMap trackingParams = new HashMap<>();

    public PrimeRetargetItem(final Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(final androidx.recyclerview.widget.RecyclerView.Adapter recyclerView, final int position, final Object o) {
        this.position = position;
    }

    @Override
    public final void bindItem(final Object value, final ItemHolder2 itemHolder2) {
        final DataBindingBase2 binding = itemHolder2.binding;
        final DataBoundHeaderView headerContent = (DataBoundHeaderView) binding;
        final NewsItem newsItem;
        if (value instanceof NewsItem) {
            newsItem = (NewsItem) value;
        } else {
            newsItem = null;
        }
        // Stays 10 when there is no news item, no count, or a count that is not a number; "abc"
        // throws NumberFormatException and 10 is stored.
        int primeRetargetDays = 10;
        try {
            if (newsItem != null) {
                final String count = newsItem.getCount();
                if (count != null) {
                    primeRetargetDays = Integer.parseInt(count);
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        } finally {
            final SharedPreferences preferences = PrefStore.preferences;
            final Context context = this.getContext();
            // Runs in finally, so a value is stored even when parsing fails.
            PrefUtils.setPrimeRetargetDays(context, primeRetargetDays);
        }
        final Resources resources = this.getResources();
        final ThreadLocal typedValueCache = FontResources.typedValueCache;
        final Drawable drawable = resources.getDrawable(R.drawable.ic_et_prime_icon, null);
        String headline;
        // A missing item or missing headline falls back to the default retarget message.
        if (newsItem == null || (headline = newsItem.getHl()) == null) {
            headline = this.getResources().getString(R.string.prime_retarget_message);
        }
        final SpannableStringBuilder text = new SpannableStringBuilder(headline);
        final String string = this.getResources().getString(R.string.etprime);
        int n;
        int n2;
        // The match is case-sensitive, because ignoreCase is false. If the brand text is absent, n
        // stays -1 and no icon is added.
        if (StringsKt.contains(text, string, false)) {
            final String string2 = this.getResources().getString(R.string.etprime);
            n = StringsKt.indexOf(text, string2, 0, false);
            n2 = n + 1;
        } else {
            n = -1;
            n2 = -1;
        }
        // Places the prime icon in front of the brand name.
        if (drawable != null && n > -1) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            final ImageSpan imageSpan = new ImageSpan(drawable, 1);
            // Two spaces go in before the brand name; a brand at index 5 becomes spaces at 5 and 6
            // and moves to 7.
            text.insert(n, "  ");
            // The span covers only the first inserted space (n to n+1), so the icon replaces it
            // and the second space separates icon and text. 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            text.setSpan(imageSpan, n, n2, 17);
        }
        headerContent.headline.setText(text);
        final TextView subtitle = headerContent.subtitle;
        final String string3 = this.getResources().getString(R.string.hi_user_name, "You left midway");
        subtitle.setText(String.format(string3, Arrays.copyOf(new Object[0], 0)));
        headerContent.setSectionName(this.getResources().getString(R.string.complete_your_purchase));
        final Context hostContext = this.hostContext;
        final NavigationControl navigationControl = this.navigationControl;
        // Taps go to a news item click listener built with this card's host context and navigation
        // control.
        headerContent.setClickListener(new NewsItemClickListener(hostContext, navigationControl));
        TrackerProvider.getInstance();
        final Bundle buildBrandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("prime_retargeting_pop_up_others", "prime_retargeting_pop_up_others", "product_interventions", "atf_offer_cta", "prime_retargeting");
        TrackerProvider.getInstance();
        // The CTA extras carry the purchase label and the view-item-list bundle built just above.
        headerContent.setExtras(AnalyticsTracker.createCtaItem("atf_cta", this.getResources().getString(R.string.complete_your_purchase), "", buildBrandItemBundle));
        final int i = this.position;
        // Position 3 stores "2". At position 0 nothing is written, so a value from an earlier bind
        // stays in the map.
        if (i > 0) {
            final String string4 = String.valueOf(i - 1);
            this.trackingParams.put("slot_position", string4);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_prime_retarget_item;
    }

    @Override
    public final void onItemVisible(final int position, final Object item) {
        if (!this.headlineShown) {
            this.headlineShown = true;
            // The copy keeps the headline key out of trackingParams.
            final HashMap events = new HashMap<>(this.trackingParams);
            events.put("headline", "Prime Retarget");
            this.trackImpression("Prime Retarget Card", false, false, events, item, position);
        }
    }

    @Override
    public final boolean isSticky() {
        return true;
    }
}
