/*
 * Fills a CompanyItemBinding from a NewsItem for the story-outline layout. The two date lines
 * become the description and source. The read time gets a " Read" suffix when missing. Highlights,
 * or failing that the synopsis, fill the body under the matching title.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import kotlin.text.StringsKt;

public final class StoryOutlineBinder extends BaseStoryItem {
   @Override
   public final boolean isMultiTypedItem() {
      return true;
   }

   public StoryOutlineBinder(NewsItem item, Context context) {
      super(item, context);
   }

   @Override
   public int getLayoutId() {
      return R.layout.view_prime_story_outline_with_author;
   }

   @Override
   public final void bind(Object data, ItemHolder2 holder) {
      NewsItem item = (NewsItem)data;
      androidx.databinding.ViewDataBinding binding = holder.binding;
      // The holder's binding must be a CompanyItemBinding, otherwise the cast throws
      // ClassCastException.
      CompanyItemBinding itemBinding = (CompanyItemBinding)binding;
      if (!TextUtils.isEmpty(item.getDtline1())) {
         itemBinding.setDescription(item.getDtline1());
         itemBinding.setDividerVisible(Boolean.TRUE);
      }

      if (!TextUtils.isEmpty(item.getDtline2())) {
         itemBinding.setSourceName(item.getDtline2());
         if (!TextUtils.isEmpty(item.getMinRead())) {
            String minRead = item.getMinRead();
            // The check is case-sensitive. "5 min" becomes "5 min Read", while "5 min Read" is
            // kept unchanged.
            if (StringsKt.contains(minRead, "Read", false)) {
               itemBinding.setSourceLabel(item.getMinRead());
            } else {
               itemBinding.setSourceLabel(item.getMinRead() + " Read");
            }
         }

         itemBinding.setDividerVisible(Boolean.TRUE);
      }

      // Highlights take priority. The synopsis is used only when the list is null or empty. With
      // neither, no title or body is set.
      if (item.getHighlights() != null && item.getHighlights().size() > 0) {
         itemBinding.setTitle(this.context.getResources().getString(R.string.story_outline));
         itemBinding.setItems(item.getHighlights());
      } else if (!TextUtils.isEmpty(item.getSyn())) {
         itemBinding.setTitle(this.context.getResources().getString(R.string.synopsis));
         itemBinding.setFooterText(item.getSyn());
      }
   }
}
