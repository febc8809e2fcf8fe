package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

/**
 * Views of one plan card on the plan group page: the card root (its tag identifies the card),
 * the container whose background shows selection, the price texts and the selection tick.
 */
public final class PlanCardBinding2 implements ViewBinding {
  public final LinearLayout root;

  public final ConstraintLayout layout;

  public final SdkMediumTextView finalPriceInfo;

  public final SdkMediumTextView originalPriceInfo;

  public final SdkMediumTextView planDiscount;

  public final AppCompatTextView planPrice;

  public final AppCompatImageView tickImage;

  public PlanCardBinding2(LinearLayout root, ConstraintLayout layout, SdkMediumTextView finalPriceInfo,
      SdkMediumTextView originalPriceInfo, SdkMediumTextView planDiscount, AppCompatTextView planPrice,
      AppCompatImageView tickImage) {
    this.root = root;
    this.layout = layout;
    this.finalPriceInfo = finalPriceInfo;
    this.originalPriceInfo = originalPriceInfo;
    this.planDiscount = planDiscount;
    this.planPrice = planPrice;
    this.tickImage = tickImage;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
