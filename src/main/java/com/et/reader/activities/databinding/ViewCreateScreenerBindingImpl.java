/*
 * Concrete binding for view_create_screener that copies its two String properties into text views.
 * Each setter records the value, sets a bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them under the lock, and
 * pushes only the changed strings through TextBindingAdapter.setPreComputedText. Bit 0x1 stands
 * for textTitle, 0x2 for viewButtonText, and 0x4, set by invalidateAll, for a full refresh.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewCreateScreenerBindingImpl extends ViewCreateScreenerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without bound text are listed here. createScreener and viewTitle, which
    // executeBindings writes, sit at slots 2 and 1 instead and have their tags cleared in the
    // constructor.
    sViewsWithIds.put(R.id.rl_divider, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.shadow, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.view_picture, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewCreateScreenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, the two bound text views and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewCreateScreenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.et.fonts.MontserratBoldTextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.et.fonts.MontserratMediumTextView) bindings[1]
        );
    this.createScreener.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 845 and 906 are the same ids this class passes to notifyPropertyChanged for textTitle and
    // viewButtonText. Any other id returns false, telling the caller the variable does not belong
    // to this layout.
    if (845 == variableId) {
      setTextTitle((String) variable);
    }
    else if (906 == variableId) {
      setViewButtonText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextTitle(@Nullable String TextTitle) {
    this.mTextTitle = TextTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(845);
    super.requestRebind();
  }
  @Override
  public void setViewButtonText(@Nullable String ViewButtonText) {
    this.mViewButtonText = ViewButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(906);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside one lock. A setter that runs during this pass
    // therefore sets a fresh bit and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String textTitle = mTextTitle;
    java.lang.String viewButtonText = mViewButtonText;
        // 0x6 means viewButtonText changed or a full refresh. Example: after setTextTitle alone
        // the flags are 0x1. Then 0x1 & 0x6 is 0, so createScreener is left alone, while 0x1 & 0x5
        // is 0x1, so viewTitle is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setPreComputedText(this.createScreener, viewButtonText, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewTitle, textTitle, null);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textTitle
      flag 1 (0x2L): viewButtonText
    flag mapping end*/
}
