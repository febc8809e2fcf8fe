/*
 * Defines how the complementary benefit item layout is bound, exposing the image view and its
 * container as final fields plus two bindable URL strings, mImUrl and mImDarkUrl. Every inflate
 * and bind overload resolves through ViewDataBinding with
 * R.layout.item_view_complementary_benefit. The URL setters are abstract so the concrete class can
 * record each change and request a rebind. The getters return the last stored values.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewComplementaryBenefitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout itemComplementaryBenefitContainer;

  /**
   * The concrete class passes in the views it located, so callers reach img and the container
   * without findViewById.
   */
  public ItemViewComplementaryBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img,
      ConstraintLayout itemComplementaryBenefitContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.itemComplementaryBenefitContainer = itemComplementaryBenefitContainer;
  }

  /**
   * Either URL may be null; nothing here checks or converts the value before it is stored.
   */
  @Bindable
  protected String mImUrl;

  @Bindable
  protected String mImDarkUrl;

  public abstract void setImUrl(@Nullable String ImUrl);

  public abstract void setImDarkUrl(@Nullable String ImDarkUrl);

  @Nullable
  public String getImUrl() {
    return mImUrl;
  }

  @Nullable
  public String getImDarkUrl() {
    return mImDarkUrl;
  }

  /**
   * Uses the default component from DataBindingUtil. The component-taking overloads below
   * do the actual inflation.
   */
  @NonNull
  public static ItemViewComplementaryBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewComplementaryBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, and attachToRoot decides whether the new view is
    // added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_complementary_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewComplementaryBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewComplementaryBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the returned view is detached and no layout params from a parent are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_complementary_benefit, null, false, component);
  }

  public static ItemViewComplementaryBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewComplementaryBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemViewComplementaryBenefitBinding)ViewDataBinding.bind(component, view, R.layout.item_view_complementary_benefit);
  }
}
