/*
 * Binds the view_item_hero_live_blog layout and holds one nullable headline. Its headline text,
 * slug container, live label, GIF image, title card and root container are exposed as final
 * fields. The setter is abstract, so assigning a headline goes through the concrete subclass,
 * which marks it dirty and schedules a rebind; the getter just returns the stored field. All
 * static inflate and bind overloads reach ViewDataBinding with this layout's resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Because the class is abstract, every instance returned by inflate or bind is a subclass that
 * implements setHeadline.
 */
public abstract class ViewItemHeroLiveBlogBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaBoldTextView heroTextHeadline;

  @NonNull
  public final LinearLayout heroTextSlugContainer;

  @NonNull
  public final ImageView lbGif;

  @NonNull
  public final MontserratSemiBoldTextView lbLabelLive;

  @NonNull
  public final MaterialCardView llLbTitle;

  @NonNull
  public final RelativeLayout newItemContainer;

  /**
   * Null until setHeadline runs, and the getter returns it unchanged.
   */
  @Bindable
  protected String mHeadline;

  /**
   * The subclass passes the layout's root view as newItemContainer; every reference is stored once
   * in a final field.
   */
  public ViewItemHeroLiveBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaustinaBoldTextView heroTextHeadline, LinearLayout heroTextSlugContainer, ImageView lbGif,
      MontserratSemiBoldTextView lbLabelLive, MaterialCardView llLbTitle,
      RelativeLayout newItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroTextHeadline = heroTextHeadline;
    this.heroTextSlugContainer = heroTextSlugContainer;
    this.lbGif = lbGif;
    this.lbLabelLive = lbLabelLive;
    this.llLbTitle = llLbTitle;
    this.newItemContainer = newItemContainer;
  }

  /**
   * The subclass implementation only stores the value and schedules work, so the text view updates
   * on the next rebind, not during this call.
   */
  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @NonNull
  public static ViewItemHeroLiveBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short overloads forward to the component-taking form, using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHeroLiveBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_hero_live_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHeroLiveBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHeroLiveBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back detached, with no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_hero_live_blog, null, false, component);
  }

  public static ViewItemHeroLiveBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHeroLiveBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_hero_live_blog, whose id selects the
    // binding.
    return (ViewItemHeroLiveBlogBinding)ViewDataBinding.bind(component, view, R.layout.view_item_hero_live_blog);
  }
}
