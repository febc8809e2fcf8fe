/*
 * Wraps a card binding in a RecyclerView view holder and opens a company detail screen for a
 * tapped card item. openCompanyFeed builds the fragment from the item's UI label, company id and
 * company type. It then hands the fragment to the activity obtained from the view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;

public final class StockCardViewHolder extends RecyclerView.ViewHolder {
  public final com.et.reader.activities.databinding.BigsharkInvestorsBinding binding;

  public StockCardViewHolder(com.et.reader.activities.databinding.BigsharkInvestorsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    binding.executePendingBindings();
  }

  public static void openCompanyFeed(View v, CardItem item) {
    UIData uiLabel = item.getUiLabel();
    if (uiLabel != null) {
      Number companyId = uiLabel.getCompanyId();
      // Without a UI label or company id nothing happens. The id goes through longValue, so a
      // fractional id such as 12.7 becomes "12".
      if (companyId != null) {
        long id = companyId.longValue();
        CompanyDetailFragment companyDetailsFragment = new CompanyDetailFragment();
        companyDetailsFragment.companyId = String.valueOf(id);
        companyDetailsFragment.companyType = item.getUiLabel().getCompanyType();
        Context context = v.getContext();
        ((BaseActivity2) context).changeFragment(companyDetailsFragment);
      }
    }
  }
}
