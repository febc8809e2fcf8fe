/*
 * List item showing a sponsor line. bind writes the string item into the holder's binding when
 * that binding is a TextImageBinding and attaches a click listener. It then records a sponsor
 * banner impression labelled "articleshow-" followed by the subscription sponsorship code.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import android.content.Context;

import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class SponsorStoryItemView extends BaseStoryItem {
   public SponsorStoryItemView(Context ctx) {
      super(ctx);
   }

   @Override
   public final void bind(Object obj, ItemHolder2 itemHolder) {
      TextImageBinding sb;
      androidx.databinding.ViewDataBinding binding = itemHolder.binding;
      // Other binding types skip the text and listener, but the impression is still tracked.
      if (binding instanceof TextImageBinding) {
         sb = (TextImageBinding) binding;
      } else {
         sb = null;
      }
      if (!(sb == null)) {
         // getClass() throws at once on a null item; a non-String item fails at the cast.
         obj.getClass();
         sb.setText((String) obj);
         sb.getRoot().setOnClickListener(new ClickActionListener4(this, 15));
      }
      AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
      PrimeHelper instance2 = PrimeHelper.getInstance();
      Context context = this.hostContext;
      instance2.getClass();
      String concatTwo = CompatHelpers.concatTwo("articleshow-", SubscriptionUISdk.getSponsorshipCodeFromSubscription(context));
      instance.getClass();
      AnalyticsTracker2.trackWithMap("sponsorbanner", "impression", concatTwo, null, null, AnalyticsTarget.GA_SELDELIX);
   }

   @Override
   public int getLayoutId() {
      return R.layout.prime_sponsor_story_item_view;
   }
}
