/*
 * Story list item that binds the prime paywall layout. bind sets the subscription plans and the
 * item's click listener on the binding. It then logs an impression whose category depends on
 * whether the user is logged in.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPrimePaywallBinding;

import java.util.HashMap;
import java.util.List;

public final class PrimePaywallStoryItem extends BaseStoryItem {
    /**
     * Handed unchanged to the binding as its subscription plans.
     */
    public List items;
    public HashMap gaParams;
    public String sourceName;

    public PrimePaywallStoryItem(Context context) {
        super(context);
    }

    /**
     * Only the login state picks between the two category strings.
     */
    private String getGaCategory() {
        SharedPreferences preferences = AppPreferences.prefs;
        if (AppUtilities.isUserLoggedIn()) {
            return "Prime - Checkout PayU - Loggedin";
        }
        return "Prime - Checkout PayU - Non Loggedin";
    }

    /**
     * holder.binding must be a ViewItemStoryPrimePaywallBinding. The impression event fires on every bind, so a
     * recycled row reports again.
     */
    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        ViewItemStoryPrimePaywallBinding paywallItemView = (ViewItemStoryPrimePaywallBinding) holder.binding;
        paywallItemView.setSubscriptionPlans(this.items);
        paywallItemView.setClickListener(getStoryItemClickListener());
        // The article URL is built from sourceName and the inherited newsItem, and gaParams go
        // along as the event's extra data.
        AnalyticsTracker2.getInstance().track(getGaCategory(), "Impression", ArticleAnalytics.buildArticleUrl(this.sourceName, this.newsItem), this.gaParams, AnalyticsTarget.SELDELIX);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_prime_paywall;
    }

    @Override
    public final boolean isMultiTypedItem() {
        // Returning true marks this item as one of several view types in its list.
        return true;
    }
}
