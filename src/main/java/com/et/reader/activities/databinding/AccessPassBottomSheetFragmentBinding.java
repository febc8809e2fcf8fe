/*
 * Declares the typed binding for the access_pass_bottom_sheet_fragment layout. It holds two view
 * references fixed at construction, nine @Bindable values the layout reads, and static inflate and
 * bind factories. The getters only return the protected fields, while every setter is abstract, so
 * storing a value, marking it dirty and requesting a rebind all happen in the concrete subclass.
 * Callers get an instance through inflate or bind, which both resolve
 * R.layout.access_pass_bottom_sheet_fragment and cast the ViewDataBinding they receive to this
 * type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import androidx.databinding.DataBindingUtil;

public abstract class AccessPassBottomSheetFragmentBinding extends ViewDataBinding {

  /**
   * This is the binding of the included access-pass item layout, not a plain View, and the
   * subclass pushes the values below into its own setters.
   */
  @NonNull
  public final ViewItemAccessPassBinding accessPassView;

  /**
   * The close image view is assigned once in the constructor, and the subclass applies none of the
   * bindable values below to it.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Each bindable value starts null and stays null until its matching setter runs; subclasses
   * write these fields and the getters hand back the stored reference.
   */
  @Bindable
  protected String mAnimationFileName;

  /**
   * The listener object is passed on as it is and is never invoked by this class.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected String mCtaSubText;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mMemberText;

  /**
   * An analytics model that sits beside the sign-in text; like the other values it is null until
   * it is set.
   */
  @Bindable
  protected GaModel mSignInGaObj;

  @Bindable
  protected String mSignInText;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 1, for the included accessPassView binding.
   */
  public AccessPassBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewItemAccessPassBinding accessPassView,
      AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPassView = accessPassView;
    this.closeButton = closeButton;
  }

  /**
   * Each abstract setter is implemented by the subclass, which also flags the value dirty so the
   * next binding pass forwards it.
   */
  public abstract void setAnimationFileName(@Nullable String animationFileName);

  /**
   * Returns the last value stored through setAnimationFileName, or null if it was never set.
   */
  @Nullable
  public String getAnimationFileName() {
    return mAnimationFileName;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCtaSubText(@Nullable String ctaSubText);

  @Nullable
  public String getCtaSubText() {
    return mCtaSubText;
  }

  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMemberText(@Nullable String memberText);

  @Nullable
  public String getMemberText() {
    return mMemberText;
  }

  public abstract void setSignInGaObj(@Nullable GaModel signInGaObj);

  @Nullable
  public GaModel getSignInGaObj() {
    return mSignInGaObj;
  }

  public abstract void setSignInText(@Nullable String signInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  /**
   * Each overload without a component gets DataBindingUtil.getDefaultComponent() and forwards it to the
   * deprecated overload that takes one.
   */
  @NonNull
  public static AccessPassBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccessPassBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true and
    // root is non-null; the cast relies on this layout id resolving to a subclass of this type.
    return ((AccessPassBottomSheetFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_bottom_sheet_fragment, root, attachToRoot, component));
  }

  @NonNull
  public static AccessPassBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no root, so the resulting view is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccessPassBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view without a parent and without layout
    // params from one, so the caller must add it to a container.
    return ((AccessPassBottomSheetFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_bottom_sheet_fragment, null, false, component));
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one.
   */
  public static AccessPassBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  public static AccessPassBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed to ViewDataBinding.bind, so the view given here should come from
    // that layout for the cast to succeed.
    return (AccessPassBottomSheetFragmentBinding)ViewDataBinding.bind(component, view, R.layout.access_pass_bottom_sheet_fragment);
  }
}
