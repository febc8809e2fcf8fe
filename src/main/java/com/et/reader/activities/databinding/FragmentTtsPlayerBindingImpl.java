/*
 * Concrete binding for the text-to-speech player layout. It maps the inflated tree into an array
 * indexed by the table below and hands those views to the abstract parent. It then takes part in
 * the data binding rebind cycle. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flag and touches no view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentTtsPlayerBindingImpl extends FragmentTtsPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array built by mapBindings. Slot 0 is kept for the root, which
   * is why the table starts at 1 and mapBindings is asked for 18 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_big_player, 1);
    sViewsWithIds.put(R.id.iv_compress, 2);
    sViewsWithIds.put(R.id.large_view, 3);
    sViewsWithIds.put(R.id.ttsProgress, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.btn_change_voice, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.btn_play, 8);
    sViewsWithIds.put(R.id.btn_pause, 9);
    sViewsWithIds.put(R.id.btn_speed, 10);
    sViewsWithIds.put(R.id.fl_small_player, 11);
    sViewsWithIds.put(R.id.iv_expand, 12);
    sViewsWithIds.put(R.id.iv_close, 13);
    sViewsWithIds.put(R.id.small_view, 14);
    sViewsWithIds.put(R.id.btn_play_small, 15);
    sViewsWithIds.put(R.id.btn_pause_small, 16);
    sViewsWithIds.put(R.id.progress_small, 17);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentTtsPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentTtsPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (com.et.fonts.MontserratBoldTextView) bindings[10]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's marker tag, which mapBindings only needed for locating views; setRootTag
    // then links the root back to this binding.
    this.flTts.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from racing with executeBindings, which clears the same flags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind here; afterwards hasPendingBindings turns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
