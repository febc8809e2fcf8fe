/*
 * Story list item that binds a "Did You Know" card. Text and link come from the HashMap passed as
 * the init object under DATA_TEXT and DATA_LINK. An analytics model is built from the current news
 * item. Both call-to-action views are shown only when a link is present.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

import java.util.HashMap;
import java.util.Map;

public final class StockReportCompanyWidget extends BaseStoryItem {
   @Override
   public final boolean isMultiTypedItem() {
      return true;
   }

   @Override
   public final void bind(Object initObject, ItemHolder2 baseViewHolder) {
      // initObject must be a HashMap and the holder's binding a ViewHolderBinding; otherwise the
      // casts throw ClassCastException.
      ViewHolderBinding binding = (ViewHolderBinding)baseViewHolder.binding;
      View detailsCtaView = binding.detailsCtaView;
      View viewCtaView = binding.viewCtaView;
      Map rightType = (HashMap)initObject;
      String didYouKnowTxt = (String)rightType.get("DATA_TEXT");
      String link = (String)rightType.get("DATA_LINK");
      binding.setDescription(didYouKnowTxt);
      binding.setTitle("Did You Know");
      // The link doubles as the action id, so the click listener set below receives it through the
      // binding.
      binding.setActionId(link);
      NewsItem newsItem = this.newsItem;
      // The analytics label is the article's web URL, or null when no news item is attached.
      String webUrl = newsItem != null ? newsItem.getWu() : null;
      GaModel gaModel = new GaModel(null, null, null, null, null, null, null, null);
      gaModel.category = "Crypto Corner";
      gaModel.action = "View Details";
      gaModel.label = webUrl;
      // AppUtils.nonNullPairs post-processes the article widget dimensions before they are
      // attached to the analytics model.
      gaModel.dimensions = AppUtils.nonNullPairs(GADimensions.getArticleShowPageWidgetGADimension(this.newsItem));
      binding.setItem(gaModel);
      // TextUtils.isEmpty treats both a missing and an empty link as absent, which hides both
      // buttons.
      if (TextUtils.isEmpty(link)) {
         viewCtaView.setVisibility(View.GONE);
         detailsCtaView.setVisibility(View.GONE);
      } else {
         detailsCtaView.setVisibility(View.VISIBLE);
         viewCtaView.setVisibility(View.VISIBLE);
      }

      binding.setSecondaryText("DETAILS");
      binding.setPrimaryText("VIEW");
      binding.setClickListener(getStoryItemClickListener());
   }

   @Override
   public int getLayoutId() {
      return R.layout.view_story_stock_report_company_item;
   }

   public StockReportCompanyWidget(NewsItem newsItem, Context context) {
      super(newsItem, context);
   }
}
