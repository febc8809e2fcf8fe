/*
 * Binds the view_item_hero_text layout and holds three nullable values: category name, headline
 * and a Boolean flag. A category text, headline text, prime logo image and root container are
 * exposed as final fields. Getters return the stored fields; the setters are abstract, so a
 * concrete subclass must store each value and schedule the rebind that updates the views. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * The class holds no view logic of its own; the views change only through a subclass's setters and
 * its rebind.
 */
public abstract class ViewItemHeroTextBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView heroTextCategory;

  @NonNull
  public final FaustinaBoldTextView heroTextHeadline;

  @NonNull
  public final ImageView heroTextPrimeLogo;

  @NonNull
  public final RelativeLayout newItemContainer;

  /**
   * All three bindable fields start null; mIsPrimePlus is a boxed Boolean, so null is distinct
   * from false.
   */
  @Bindable
  protected String mCatName;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected Boolean mIsPrimePlus;

  /**
   * Each view reference is stored once in a final field and never reassigned.
   */
  public ViewItemHeroTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView heroTextCategory, FaustinaBoldTextView heroTextHeadline,
      ImageView heroTextPrimeLogo, RelativeLayout newItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroTextCategory = heroTextCategory;
    this.heroTextHeadline = heroTextHeadline;
    this.heroTextPrimeLogo = heroTextPrimeLogo;
    this.newItemContainer = newItemContainer;
  }

  public abstract void setCatName(@Nullable String catName);

  @Nullable
  public String getCatName() {
    return mCatName;
  }

  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  /**
   * Like the other setters, this is only declared here; the getter reads the field back without
   * any conversion.
   */
  public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

  @Nullable
  public Boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  @NonNull
  public static ViewItemHeroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short overloads forward to the component-taking form, using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHeroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not given the inflated view as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_hero_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHeroTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHeroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_hero_text, null, false, component);
  }

  public static ViewItemHeroTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHeroTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_hero_text, because bind resolves the
    // binding from that layout id.
    return (ViewItemHeroTextBinding)ViewDataBinding.bind(component, view, R.layout.view_item_hero_text);
  }
}
