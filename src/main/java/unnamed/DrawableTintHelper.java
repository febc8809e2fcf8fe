/*
 * Callback helper whose integer type picks both the class of the target view and the reaction.
 * Types 0 and 1 work on an IndicatorView, and any other type works on a MaterialCheckBox.
 * onDrawableChanged either restores the indicator's state or copies the checkbox tint list, while
 * applyTint sets a single state-based color and acts only for type 2.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class DrawableTintHelper {
  public final int type;
  public final View target;
  public AnimationCallbackForwarder tintHelper;

  public DrawableTintHelper(View view, int i) {
    this.type = i;
    this.target = view;
  }

  public final void onDrawableChanged(Drawable drawable) {
    int i = this.type;
    View view = this.target;
    // Any type other than 0 or 1 falls to the checkbox branch, so the target must then be a
    // MaterialCheckBox or the cast throws ClassCastException.
    switch (i) {
      case 0:
        IndicatorView indicatorView = (IndicatorView) view;
        indicatorView.setIndeterminate(false);
        // Leaves indeterminate mode first, then reapplies the progress value and the animate flag
        // saved on the view.
        indicatorView.restoreProgress(indicatorView.storedProgress, indicatorView.storedProgressAnimated);
        return;
      case 1:
        IndicatorView indicatorView2 = (IndicatorView) view;
        // When hideSuppressed is set, the view's visibility is left unchanged.
        if (!indicatorView2.hideSuppressed) {
          indicatorView2.setVisibility(indicatorView2.visibilityAfterHide);
          return;
        }
        return;
      default:
        ColorStateList colorStateList = ((MaterialCheckBox) view).getButtonTintList();
        if (colorStateList != null) {
          drawable.setTintList(colorStateList);
          return;
        }
        return;
    }
  }

  public void applyTint(Drawable drawable) {

    switch (this.type) {
      case 2:
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) this.target;
        ColorStateList colorStateList = materialCheckBox.getButtonTintList();
        if (colorStateList != null) {
          // Uses the tint for the view's current drawable state, falling back to the list's
          // default color when no state matches.
          drawable.setTint(colorStateList.getColorForState(materialCheckBox.getDrawableState(), colorStateList.getDefaultColor()));
          return;
        }
        return;
      default:
        return;
    }
  }

  public final void onDrawableCleared(Drawable drawable) {
  }
}
