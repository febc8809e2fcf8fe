/*
 * Data binding that pushes one string, set through variable id 225 or setText, into a bold title
 * view. setText marks bit 1 dirty and requests a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the flags under the lock and updates the view when either bit
 * is set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;

public final class TitleBinding3 extends DataBindingBase2 {
  public String text;
  public final FaustinaBoldTextView titleView;
  public long dirtyFlags;

  public TitleBinding3(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding2.mapBindings(component, view, 2, null, null));
  }

  private TitleBinding3(DataBindingComponent component, View view, Object[] os) {
    super(view, 0, component);
    FaustinaBoldTextView textView = (FaustinaBoldTextView) os[1];
    this.titleView = textView;
    this.dirtyFlags = -1L;
    ((ConstraintLayout) os[0]).setTag(null);
    this.titleView.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (225 == variableId) {
      this.setText((String) variable);
      handled = true;
    } else {
      // Any other id returns false, telling the caller this binding does not hold that variable.
      handled = false;
    }

    return handled;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public final void setText(String text) {
    this.text = text;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(225);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a setText arriving during the update
      // marks bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String text = this.text;
    // Mask 3 covers the text bit and the refresh bit, so the first bind after invalidateAll writes
    // the text even when it is null.
    if ((dirtyFlags & 3L) != 0L) {
      TextStyleUtils.setLazyText(this.titleView, text);
    }
  }
}
