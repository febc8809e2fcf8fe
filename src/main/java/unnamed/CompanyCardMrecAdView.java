/*
 * Hosts a medium-rectangle ad in a list item. Binding keeps the item's AdContainerHolder, so
 * getAdContainer can return that holder's container, or null before any bind. When a publisher ad
 * view arrives, bindAdView fills the container with a subscription view from RemoveAdsAdapter
 * followed by the ad view. setAdVisible shows or hides the holder's placeholder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;

import java.util.Objects;

public final class CompanyCardMrecAdView extends AdView2 {
  public AdContainerHolder adContainerHolder;

  @Override
  public final void bind(Object obj, ItemHolder2 itemHolder2) {
    // Stored before the superclass bind, so any getAdContainer call made during that bind already
    // sees this holder's container.
    this.adContainerHolder = (AdContainerHolder) itemHolder2.value;
    super.bind(obj, itemHolder2);
  }

  @Override
  public final void bindAdView(RootViewProvider viewHolder, View publisherAdView) {
    if (viewHolder instanceof AdContainerHolder) {
      // requireNonNull throws if the ad view has no context, before the container is changed.
      RemoveAdsAdapter mRemoveAdsAdapter = new RemoveAdsAdapter(Objects.requireNonNull(publisherAdView.getContext()));
      ViewGroup vg = ((AdContainerHolder) viewHolder).container;
      View subscriptionView = mRemoveAdsAdapter.bindView(null, vg, new BusinessObject());
      // Clearing first keeps repeated binds from stacking views. The subscription view ends up at
      // index 0 and the ad view after it.
      vg.removeAllViews();
      vg.addView(subscriptionView);
      vg.addView(publisherAdView);
    }
  }

  @Override
  public ViewGroup getAdContainer() {
    AdContainerHolder adContainerHolder = this.adContainerHolder;
    // Stays null until bind has stored a holder.
    return adContainerHolder != null ? adContainerHolder.container : null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_view_company_card_mrec_ad;
  }

  @Override
  public final void setAdVisible(RootViewProvider viewHolder, boolean visible) {
    // Holders of any other type are ignored. GONE rather than INVISIBLE frees the placeholder's
    // layout space.
    if (viewHolder instanceof AdContainerHolder)
      ((AdContainerHolder) viewHolder).placeholderView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }


  public CompanyCardMrecAdView(Context context) {
    super(context);
  }
}
