/*
 * Data binding for a header item. Setting the title or subtitle sets a dirty bit and requests a
 * rebind. executeBindings later sends the title to the icon image loader and the subtitle to the
 * text view, updating only views whose bits are set.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public final class ItemHeaderBinding extends DataBindingBase2 {
  public final AppCompatImageView iconView;
  public final MontserratMediumTextView mboundView1;
  public String subtitle;
  /**
   * Bit 1 marks title, bit 2 subtitle, bit 4 a full invalidation.
   */
  public long dirtyFlags;
  public String title;
  
  public static final int STATIC_FLAGS = 0;

  public ItemHeaderBinding(DataBindingComponent component, View root) {
    super(root, STATIC_FLAGS, component);
    // Three slots: 0 the root ConstraintLayout, 1 the icon, 2 the subtitle text view.
    Object[] bindings = DataBindingBase2.mapBindings(component, root, 3, null, null);
    this.iconView = (AppCompatImageView) bindings[1];
    this.dirtyFlags = -1L;
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (MontserratMediumTextView) bindings[2];
    this.mboundView1.setTag(null);
    setRootTag(root);
    
    invalidateAll();
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(720);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 rather than OR-ing replaces pending bits; both masks in executeBindings
      // include 4, so every view refreshes.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int id) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (267 == variableId) {
      setTitle((String) variable);
    } else if (720 == variableId) {
      setSubtitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    String localTitle;
    String localSubtitle;
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      // Clearing under the lock means a setter called during binding marks its bit again for the
      // next pass.
      this.dirtyFlags = 0L;
    }

    localTitle = this.title;
    localSubtitle = this.subtitle;
    long subtitleDirty = flags & 6L;
    // After only setTitle, flags is 1: 1 & 5 reloads the icon while 1 & 6 is 0, so the subtitle
    // view is left alone.
    if ((flags & 5L) != 0L) {
      UiHelpers.loadImage16x9(this.iconView, localTitle);
    }
    if (subtitleDirty != 0L) {
      TextStyleUtils.setLazyText(this.mboundView1, localSubtitle);
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }
}
