/*
 * Binds a subscribe banner. The title, subtitle and subscribe label strings go to their text
 * views, and a Boolean shows or hides the icon and an underlined view, which also gets a fixed
 * struck-through string. setVariable stores a value, sets its bit in dirtyFlags under the lock and
 * requests a rebind. executeBindings then updates only the views whose bits are set, and bit 16
 * from invalidateAll covers all of them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class SubscribeBannerBinding extends DataBindingBase2 {
  /**
   * Maps views that have ids but no binding tags to their slots; only the animation view is
   * listed, at slot 6.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
  public long dirtyFlags;
  public final MontserratMediumTextView subtitleView;
  public String subtitle;
  public String subscribeLabel;
  public final MontserratMediumTextView underlineView;
  public final MontserratBoldTextView subscribeView;
  public final AppCompatImageView icon;
  public final MontserratSemiBoldTextView titleView;
  public String title;
  public Boolean visible;
  static {
    VIEW_ID_INDEX.put(R.id.animation_View, 6);
  }
  public SubscribeBannerBinding(DataBindingComponent component, View v) {
    super(v, 0, component);
    // There are seven slots: 0 is the root ConstraintLayout, 1 to 5 are the tagged children and 6
    // is the animation view.
    Object[] bindings = mapBindings(component, v, 7, null, VIEW_ID_INDEX);
    // the animation view has no field; its binding is only type-checked
    LottieAnimationView v6 = (LottieAnimationView) bindings[6];
    icon = (AppCompatImageView) bindings[1];
    titleView = (MontserratSemiBoldTextView) bindings[4];
    subscribeView = (MontserratBoldTextView) bindings[2];
    subtitleView = (MontserratMediumTextView) bindings[3];
    underlineView = (MontserratMediumTextView) bindings[5];
    dirtyFlags = -1;
    icon.setTag(null);
    titleView.setTag(null);
    subscribeView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    subtitleView.setTag(null);
    underlineView.setTag(null);
    setRootTag(v);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // With no included bindings, pending work means only this object's own bits.
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change is handled, so none of them marks this binding dirty.
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String titleBase = title;
    java.lang.String subscribeLabel = this.subscribeLabel;
    java.lang.Boolean visible = this.visible;
    java.lang.String subtitleBase = this.subtitle;
    int visibleViewVISIBLEViewGONE = 0;
    // Mask 0x12 is the visible bit 2 plus the full-rebind bit 16. True shows the icon and the
    // underlined view, and false hides both with GONE.
    if ((dirtyFlags & 0x12L) != 0) {
      boolean visible_ = DataBindingBase2.safeUnbox(visible);
      dirtyFlags |= visible_ ? 0x40L : 0x20L;
      visibleViewVISIBLEViewGONE = ((visible_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x12L) != 0) {
      this.icon.setVisibility(visibleViewVISIBLEViewGONE);
      this.underlineView.setVisibility(visibleViewVISIBLEViewGONE);
    }
    // Each text is set only when its own bit or bit 16 is set: 0x11 for the title, 0x14 for the
    // subscribe label and 0x18 for the subtitle.
    if ((dirtyFlags & 0x11L) != 0) {
      TextStyleUtils.setLazyText(this.titleView, titleBase);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextStyleUtils.setLazyText(this.subscribeView, subscribeLabel);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextStyleUtils.setLazyText(this.subtitleView, subtitleBase);
    }
    // The struck-through resource text does not depend on any variable, so it is written only on a
    // full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      TextStyleUtils.setStrikeThroughText(this.underlineView, this.underlineView.getResources().getString(R.string.subscribe_underline));
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Ids 91, 628, 215 and 689 select the title, visible flag, subscribe label and subtitle,
    // setting bits 1, 2, 4 and 8. Unknown ids return false and change nothing.
    if (91 == variableId) {
      this.title = (java.lang.String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(91);
      super.requestRebind();
      return true;
    }
    if (628 == variableId) {
      this.visible = (java.lang.Boolean) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(628);
      super.requestRebind();
      return true;
    }
    if (215 == variableId) {
      this.subscribeLabel = (java.lang.String) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(215);
      super.requestRebind();
      return true;
    }
    if (689 == variableId) {
      this.subtitle = (java.lang.String) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(689);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
