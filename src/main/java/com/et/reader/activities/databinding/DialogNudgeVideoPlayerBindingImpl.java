/*
 * Connects the nudge video dialog's layout to the abstract binding. Three view ids map to slots
 * 1–3, mapBindings fills a four-slot array with the root ConstraintLayout in slot 0, and the
 * private constructor casts the slots to the declared view types. Orientation is the only
 * variable: setVariable routes id 521 to setOrientation, which just keeps the value for
 * getOrientation. executeBindings binds nothing, so the dirty flag only serves hasPendingBindings
 * between invalidateAll and the next pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class DialogNudgeVideoPlayerBindingImpl extends DialogNudgeVideoPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: 1 CardView, 2 PlayerView, 3
    // close image.
    sViewsWithIds.put(R.id.video_container, 1);
    sViewsWithIds.put(R.id.video_player, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogNudgeVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogNudgeVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (in.slike.player.ui.views.PlayerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set here; it replaces the all-ones initial value.
      mDirtyFlags = 0x2L;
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
    // Any id other than 521 returns false, so the caller learns the value was not taken.
    if (521 == variableId) {
      setOrientation((com.et.reader.models.NudgeVideoOrientation) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrientation(@Nullable com.et.reader.models.NudgeVideoOrientation Orientation) {
    // No dirty bit or rebind request follows, so storing an orientation leaves hasPendingBindings
    // unchanged.
    this.mOrientation = Orientation;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view is touched, and hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
