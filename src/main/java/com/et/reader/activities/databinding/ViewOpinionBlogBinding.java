/*
 * Declares typed references to the view_opinion_blog layout's views, among them a TabLayout, a
 * ViewPager and next and previous image buttons. It also holds seven bindable values: headline,
 * byline, label, category name, image URL, an isPrimePlus Boolean and an author list. The setters
 * are abstract and each getter returns the field its setter writes, so a subclass decides how
 * values reach the views. All static factories finish in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_opinion_blog and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.Author;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public abstract class ViewOpinionBlogBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout newItemContainer;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratBoldTextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mByline;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mCatName;

  @Bindable
  protected String mImageUrl;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers that unbox getIsPrimePlus
   * must handle null.
   */
  @Bindable
  protected Boolean mIsPrimePlus;

  /**
   * getAuthors returns this field as it is stored, null until set.
   */
  @Bindable
  protected ArrayList<Author> mAuthors;

  /**
   * Each view argument is stored once in a final field; the parameter order must match the order
   * in which a subclass passes the views.
   */
  public ViewOpinionBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout newItemContainer, AppCompatImageView nextButton,
      AppCompatImageView previousButton, View shadow, LinearLayout tabContainer,
      TabLayout tabLayout, MontserratBoldTextView titleTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.newItemContainer = newItemContainer;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.shadow = shadow;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  /**
   * The concrete subclass decides whether setting a value schedules a view update; getHeadline
   * only returns the stored field.
   */
  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setByline(@Nullable String byline);

  @Nullable
  public String getByline() {
    return mByline;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setCatName(@Nullable String catName);

  @Nullable
  public String getCatName() {
    return mCatName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

  @Nullable
  public Boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  public abstract void setAuthors(@Nullable ArrayList<Author> authors);

  @Nullable
  public ArrayList<Author> getAuthors() {
    return mAuthors;
  }

  /**
   * Uses the default component from DataBindingUtil. root may be null; attachToRoot true
   * adds the view to root.
   */
  @NonNull
  public static ViewOpinionBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument inflate, but with an explicit component in place of DataBindingUtil's
   * default.
   */
  @Deprecated
  @NonNull
  public static ViewOpinionBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOpinionBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_opinion_blog, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating, using the default
   * component.
   */
  public static ViewOpinionBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpinionBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOpinionBlogBinding) ViewDataBinding.bind(component, view, R.layout.view_opinion_blog);
  }

  @NonNull
  public static ViewOpinionBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpinionBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (ViewOpinionBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_opinion_blog, null, false, component);
  }
}
