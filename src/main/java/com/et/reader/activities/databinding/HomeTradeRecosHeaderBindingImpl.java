/*
 * Builds the concrete binding for home_trade_recos_header. It maps the root and six identified
 * children into a seven-slot array and hands them to the superclass. This layout declares no
 * variables, observed fields or includes. The one-bit dirty mask is therefore set by invalidateAll
 * and cleared by executeBindings, and nothing else changes it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public class HomeTradeRecosHeaderBindingImpl extends HomeTradeRecosHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so mapBindings receives null here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes index 0 and these ids take 1 to 6, which matches the array size of 7 and the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.trade_recos_heading_text, 1);
    sViewsWithIds.put(R.id.header_arrow, 2);
    sViewsWithIds.put(R.id.trade_recos_header, 3);
    sViewsWithIds.put(R.id.trade_recos_description, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with all bits set, so the binding reads as pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public HomeTradeRecosHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeTradeRecosHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TabLayout) bindings[5]
        , (MontserratMediumTextView) bindings[4]
        , (Group) bindings[3]
        , (MontserratExtraBoldTextView) bindings[1]
        , (ViewPager2) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since only a full invalidation can mark this binding dirty.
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
    synchronized(this) {
        // With no expressions to evaluate, executing only clears the mask, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
