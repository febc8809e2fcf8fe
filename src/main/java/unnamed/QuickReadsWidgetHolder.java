/*
 * Binds a news item into the quick reads home widget. It fills the title, the subtitle and a
 * read-now label ending in " >> ", picks a light or dark Lottie animation by night theme, and
 * attaches a click listener. The remote flag enable_quick_reads_widget decides whether the root
 * wraps its content or has zero height, and it also gates the impression event sent to
 * AnalyticsTracker2.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class QuickReadsWidgetHolder extends BaseItemView {
   public NewsItem newsItem;

   public QuickReadsWidgetHolder(Context context) {
      super(context);
   }

   @Override
   public final void bind(Object item, ItemHolder2 holder) {
      androidx.databinding.ViewDataBinding viewBinding = holder.binding;
      viewBinding.getClass();
      QuickReadsItemBinding binding = (QuickReadsItemBinding) viewBinding;
      // A null item keeps the previously bound newsItem, so rebinding with null shows the old
      // content.
      if (item != null) {
         this.newsItem = (NewsItem) item;
      }

      // The widget collapses to zero height when the remote flag is off
      boolean isEnabled = RemoteConfigHelper.getBooleanValue("enable_quick_reads_widget");
      ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
      if (layoutParams != null) {
         // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; without layout params, the height is left
         // unchanged.
         layoutParams.height = isEnabled ? -2 : 0;
         binding.getRoot().setLayoutParams(layoutParams);
      }

      NewsItem current = this.newsItem;
      binding.setTitle(current != null ? current.getHl() : null);
      current = this.newsItem;
      binding.setSubtitle(current != null ? current.subHeadline : null);
      TextView ctaView = binding.ctaReadNowView;
      current = this.newsItem;
      String ctaText = current != null ? current.getCtaText() : null;
      // A missing CTA text still shows " >> " on its own.
      ctaView.setText((ctaText != null ? ctaText : "") + " >> ");
      SharedPreferences preferences = AppPreferences.prefs;
      boolean nightMode = AppUtilities.isNightTheme(this.getContext());
      LottieAnimationView liveAnimView = binding.quickReadsView;
      if (nightMode) {
         liveAnimView.setAnimation("anim/quick_reads_widget_anim_dark.json");
      } else {
         liveAnimView.setAnimation("anim/quick_reads_widget_anim.json");
      }

      // The flag is read again here, so the impression is tracked only when the flag is on.
      if (RemoteConfigHelper.getBooleanValue("enable_quick_reads_widget")) {
         AnalyticsTracker2.getInstance().getClass();
         AnalyticsTracker2.track("quickreadswidget_hp", "Impression", "Home", null, AnalyticsTarget.GA_SELDELIX);
      }

      binding.rootView.setOnClickListener((new ClickActionListener2(this, 17)));
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_brief_home_widget_view;
   }
}
