/*
 * Renders a newsletter item in a home-page list and handles clicks on it. getItemView inflates the
 * layout when no view is given, keeps a holder with the card binding in a view tag, and fills the
 * binding through setViewData for new and recycled views alike. setViewData also tags the root
 * with the item and its one-based position. onClick reads those tags to open the item's link
 * through the host activity's current fragment and to log an analytics event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsLetterItem;

import org.jetbrains.annotations.NotNull;

public final class NewsletterWidget extends BaseFeedItemView {
   public final int type;
   public final Context mContext;
   /**
    * One-based, because setPosition stores the given index plus 1.
    */
   public int position;
   /**
    * Holder of the view most recently passed to getItemView, which setViewData then fills.
    */
   public NewsletterViewHolder viewHolder;
   public final int layoutRes;

   public NewsletterWidget(Context ctx, int type) {
      super(ctx, 0);
      this.mContext = ctx;
      this.type = type;
      this.layoutRes = R.layout.item_view_home_widget_newsletter;
   }

   /**
    * Every step is skipped when there is no holder or binding, so such a view keeps whatever it
    * showed before.
    */
   private final void setViewData(NewsLetterItem item) {
      NewsletterViewHolder holder = this.viewHolder;
      TopicCardBinding binding;
      if (holder != null) {
         binding = holder.binding;
      } else {
         binding = null;
      }

      if (binding != null) {
         binding.setImageUrl(item.getIm());
      }

      if (binding != null) {
         binding.setTitle(item.getHl());
      }

      if (binding != null) {
         binding.setSubtitle(item.getDesc());
      }

      if (binding != null) {
         binding.setSelectionState(this.type);
      }

      if (binding != null) {
         View root = binding.getRoot();
         if (root != null) {
            // onClick reads the item and position back from these tags, so they must be set before
            // the view can be clicked.
            root.setTag(R.id.news_item_1, item);
         }
      }

      if (binding != null) {
         View root = binding.getRoot();
         if (root != null) {
            root.setTag(R.id.position, Integer.valueOf(this.position));
         }
      }

      if (binding != null) {
         View root = binding.getRoot();
         if (root != null) {
            root.setOnClickListener(this);
         }
      }

      if (binding != null) {
         // Applies the new values at once rather than on the next frame, so a recycled view does
         // not briefly show the previous item.
         binding.executePendingBindings();
      }
   }

   public final View getItemView(View v, ViewGroup parent, BusinessObject item) {
      // A null view means nothing is being recycled, so a new view and holder are created.
      if (v == null) {
         int layout = this.layoutRes;
         androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.inflateViewHolder(layout, parent);
         NewsletterViewHolder newHolder = new NewsletterViewHolder();
         // The card binding is read from the inflated view's tag, keyed by the layout resource ID.
         Object bindingTag = holder.itemView.getTag(layout);
         newHolder.binding = (TopicCardBinding) bindingTag;
         holder.itemView.setTag(R.id.view_item_newsletter_single, newHolder);
         v = holder.itemView;
      }

      Object holderTag = v.getTag(R.id.view_item_newsletter_single);
      // Reading the holder back from the tag works for both freshly inflated and recycled views.
      this.viewHolder = (NewsletterViewHolder) holderTag;
      v.setOnClickListener(this);
      this.setViewData((NewsLetterItem) item);
      return v;
   }

   @NotNull
   public final Context getMContext() {
      return this.mContext;
   }

   public final int getPosition() {
      return this.position;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public final void onClick(View v) {
      if (v != null) {
         NewsLetterItem item = (NewsLetterItem) v.getTag(R.id.news_item_1);
         Integer clickedPosition = (Integer) v.getTag(R.id.position);
         String link = item.getLink();
         // A null or empty link opens nothing and logs no event.
         if (!TextUtils.isEmpty(link)) {
            Context context = this.mContext;
            // Casts the context to the hosting activity and opens the link only if a current
            // fragment is set.
            BaseFragment fragment = ((HostActivity) context).currentFragment;
            if (fragment == null) {
               fragment = null;
            }

            if (fragment != null) {
               fragment.openUrl(context, null, link);
            }

            AnalyticsTracker2.getInstance();
            AnalyticsTracker2.track("Newsletter Read Widget Homepage", "Click", item.getHl(), EmptyParams.INSTANCE, AnalyticsTarget.GA_SELDELIX);
         }
      }

   }

   public final void setPosition(int position) {
      // Stores a one-based position, so adapter index 0 becomes 1; setViewData then tags the view
      // with it.
      this.position = position + 1;
   }
}
