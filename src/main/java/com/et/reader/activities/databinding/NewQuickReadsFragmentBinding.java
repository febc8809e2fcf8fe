/*
 * Holds direct references to six views of the new_quick_reads_fragment layout and creates that
 * holder by inflating the layout or by binding an existing view. The six views are two ViewPager2
 * pagers, a tab strip, a guide ConstraintLayout, a Next button and a blur image. The holder
 * carries no bindable values, so it only spares callers from finding views by id. The overloads
 * that take no component pass DataBindingUtil's default component on and end in inflateInternal or
 * bind with the same layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class NewQuickReadsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blurImg;

  @NonNull
  public final MontserratBoldTextView btnNext;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final ConstraintLayout llGuide;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCoachContainer;

  /**
   * The subclass passes 0 for _localFieldCount and supplies each view from its mapped bindings
   * array, in this parameter order.
   */
  public NewQuickReadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blurImg, MontserratBoldTextView btnNext, ViewPager2 container,
      ConstraintLayout llGuide, TabLayout tabLayout, ViewPager2 vpCoachContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImg = blurImg;
    this.btnNext = btnNext;
    this.container = container;
    this.llGuide = llGuide;
    this.tabLayout = tabLayout;
    this.vpCoachContainer = vpCoachContainer;
  }

  @NonNull
  public static NewQuickReadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewQuickReadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewQuickReadsFragmentBinding>inflateInternal(inflater, R.layout.new_quick_reads_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewQuickReadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and attachToRoot false. Layout params from a parent are not
   * applied, and the caller must attach the returned root.
   */
  @Deprecated
  @NonNull
  public static NewQuickReadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewQuickReadsFragmentBinding>inflateInternal(inflater, R.layout.new_quick_reads_fragment, null, false, bindingComponent);
  }

  public static NewQuickReadsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewQuickReadsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a new_quick_reads_fragment tree for this cast to hold.
    return (NewQuickReadsFragmentBinding)bind(bindingComponent, view, R.layout.new_quick_reads_fragment);
  }
}
