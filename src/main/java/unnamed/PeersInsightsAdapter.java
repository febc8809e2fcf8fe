/*
 * Renders a peers-insights section into a reused header binding. bind sets the headline, empties
 * the items container and appends one inflated row per insight, showing its title, an icon chosen
 * from its label and its description. Nothing happens when insightsList is null or empty, so rows
 * from an earlier bind stay in place. The list must be supplied through setInsightsList before
 * binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.Insights;

import java.util.ArrayList;

public final class PeersInsightsAdapter extends BaseViewModelFragment2 {

   public ArrayList<Insights> insightsList;

   @Override
   public int getLayoutId() {
      return R.layout.item_view_company_peers_insights;
   }

   @Override
   public final void bind(final Object o, final ItemHolder2 viewHolder) {
      // viewHolder.binding must be a SectionHeaderBinding2 or the cast throws; with a null
      // binding, rows are still inflated but none is attached.
      final SectionHeaderBinding2 headerBinding = (SectionHeaderBinding2) viewHolder.binding;
      if (this.insightsList != null && !this.insightsList.isEmpty()) {
         if (headerBinding != null) {
            TextView headline = headerBinding.headline;
            if (headline != null) {
               headline.setText(this.context.getResources().getString(R.string.peers_insights));
            }
         }

         if (headerBinding != null) {
            ViewGroup itemsContainer = headerBinding.itemsContainer;
            if (itemsContainer != null) {
               // Clearing first keeps repeated binds from piling up duplicate rows.
               itemsContainer.removeAllViews();
            }
         }

         // One inflated row per insight, appended to the header's container
         for (Insights insight : this.insightsList) {
            // The row is inflated without a parent and is not attached, so it is added to the
            // container explicitly further down.
            InsightItemBinding binding = (InsightItemBinding) ViewDataBinding2.inflateInternal(LayoutInflater.from(this.context), R.layout.view_insight_item, null, false, null);
            View root = binding.getRoot();
            MontserratBoldTextView insightTitle = binding.titleView;
            if (insightTitle != null) {
               insightTitle.setText(insight.getTitle());
            }

            int iconResId = TextFormatUtils.getInsightIconRes(insight.getLabel());
            if (insightTitle != null) {
               // The icon is placed to the left of the title at its intrinsic size.
               insightTitle.setCompoundDrawablesWithIntrinsicBounds(this.context.getDrawable(iconResId), null, null, null);
            }

            TextView insightDesc = binding.descriptionView;
            if (insightDesc != null) {
               insightDesc.setText(insight.getDescription());
            }

            if (headerBinding != null) {
               ViewGroup itemsContainer = headerBinding.itemsContainer;
               if (itemsContainer != null) {
                  itemsContainer.addView(root);
               }
            }
         }
      }
   }

   public final ArrayList<Insights> getInsightsList() {
      return this.insightsList;
   }

   public final void setInsightsList(ArrayList<Insights> list) {
      this.insightsList = list;
   }

   public PeersInsightsAdapter(Context context) {
      super(context);
   }
}
