package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one upgrade plan card on the plan group page: the card root (its tag identifies the
 * card), the container whose background shows selection and the selection tick.
 */
public final class PlanItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final AppCompatImageView tickImage;

  public PlanItemBinding(ConstraintLayout root, ConstraintLayout layout, AppCompatImageView tickImage) {
    this.root = root;
    this.layout = layout;
    this.tickImage = tickImage;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
