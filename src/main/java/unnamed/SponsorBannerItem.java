/*
 * A home-feed item that binds a sponsor banner image and its close button, then logs an
 * impression.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import android.content.Context;

import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class SponsorBannerItem extends BaseItemView {
    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        androidx.databinding.ViewDataBinding dataBinding = itemHolder2.binding;
        CloseButtonBinding primecloseButtonBinding = null;
        // Any other binding type skips the image and click setup, but the impression below is
        // still logged.
        if (dataBinding instanceof CloseButtonBinding) {
            primecloseButtonBinding = (CloseButtonBinding) dataBinding;
        }
        if (primecloseButtonBinding != null) {
            // The bound object must be the image URL string, or the cast throws.
            primecloseButtonBinding.setImageUrl(((String) obj));
            primecloseButtonBinding.getRoot().setOnClickListener(new ClickActionListener4(this, 13));
            // Taps on the root and on the close button get separate listener instances. Only the
            // close button's listener also receives the binding.
            primecloseButtonBinding.closeButton.setOnClickListener(new ClickActionListener4(this, primecloseButtonBinding, 14));
        }
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        PrimeHelper instance = PrimeHelper.getInstance();
        Context context = this.context;
        // Builds the event label by prefixing "homepage-" to the sponsorship code read from the
        // item's context.
        String concat = "homepage-" + SubscriptionUISdk.getSponsorshipCodeFromSubscription(context);
        // Logged on every bind, so an item that is bound again records another impression.
        AnalyticsTracker2.trackWithMap("sponsorbanner", "impression", concat, null, null, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public int getLayoutId() {
        // The layout resource this item binds to.
        return R.layout.prime_sponsor_home_item_view;
    }

    public SponsorBannerItem(Context context) {
        super(context);
    }
}
