/*
 * Pairs a CardView root with its icon image and a layout code; getRoot returns the card.
 */
package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import unnamed.RootViewProvider;

public final class PlanCardBinding implements RootViewProvider {
  /**
   * Stored only; both branches of getRoot return rootView, so this value does not change the
   * result.
   */
  public final int layoutType;

  public final CardView rootView;

  public final AppCompatImageView iconImage;

  public PlanCardBinding(CardView rootView, AppCompatImageView iconImage, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
