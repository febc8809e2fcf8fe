/*
 * Provides the concrete binding for the et-market redirect sheet: it locates the layout's views,
 * hands them to the abstract parent and keeps a single dirty flag. The public constructor runs
 * mapBindings over the inflated tree, using sViewsWithIds to put each id'd view into a fixed array
 * slot. The private constructor then casts those slots into the parent's fields. The layout
 * declares no variables or observed fields, so a rebind only clears the flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class BottomSheetEtMarketRedirectBindingImpl extends BottomSheetEtMarketRedirectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is an index into the array that mapBindings fills. Slot 0 is kept for the root,
    // so ids start at 1, and the size passed below is 11: the root plus ten ids.
    sViewsWithIds.put(R.id.bg_bull_image, 1);
    sViewsWithIds.put(R.id.et_market_icon, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.cta, 5);
    sViewsWithIds.put(R.id.sub_header, 6);
    sViewsWithIds.put(R.id.divider_1, 7);
    sViewsWithIds.put(R.id.divider_2, 8);
    sViewsWithIds.put(R.id.benefit_container, 9);
    sViewsWithIds.put(R.id.btn_close, 10);
  }
  // views
  @NonNull
  private final NestedScrollView rootScrollView;

  public BottomSheetEtMarketRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private BottomSheetEtMarketRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered for that view. For example, benefit_container was put at
    // 9 and so arrives as bindings[9]. Renumbering an entry above means changing its index here
    // too.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[10]
        , (MontserratSemiBoldTextView) bindings[5]
        , (MontserratMediumTextView) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (MontserratSemiBoldTextView) bindings[3]
        , (MontserratBoldTextView) bindings[6]
        );
    this.rootScrollView = (NestedScrollView) bindings[0];
    // Clears the tag that inflation left on the root. setRootTag then records this binding on root
    // so the view can be mapped back to this object.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the flag to one bit, and requestRebind then schedules executeBindings. Every
        // read and write of the flag takes this object's lock.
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
      // The layout has no variables, so any id is accepted, nothing is stored and the result is
      // always true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never triggers a rebind.
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
