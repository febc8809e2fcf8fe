/*
 * Abstract binding for view_for_you_section_header that holds four widgets (dividerTop, ivManage,
 * manageLayout and tvHeader) and two nullable String variables, heading and subHeading. The
 * getters return the stored strings unchanged. The setters are abstract, so storing a value and
 * reflecting it in the views is up to a subclass. The static bind and inflate methods resolve the
 * layout through ViewDataBinding with the default or a given component and cast the result to this
 * type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewForYouSectionHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final MontserratBoldTextView tvHeader;

  /**
   * Null until a subclass assigns it. getHeading returns it unchanged, including null or an empty
   * string.
   */
  @Bindable
  protected String mHeading;

  /**
   * Same as mHeading: nullable, and returned as is by getSubHeading.
   */
  @Bindable
  protected String mSubHeading;

  /**
   * dividerTop is typed as a plain View, so the cast in a subclass accepts any view kind at that
   * position. The four widgets are stored in parameter order.
   */
  public ViewForYouSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, ImageView ivManage, LinearLayout manageLayout,
      MontserratBoldTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.ivManage = ivManage;
    this.manageLayout = manageLayout;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract: the subclass decides how a heading reaches the views, including any fallback for
   * empty values.
   */
  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setSubHeading(@Nullable String subHeading);

  @Nullable
  public String getSubHeading() {
    return mSubHeading;
  }

  public static ViewForYouSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForYouSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from view_for_you_section_header.
    return (ViewForYouSectionHeaderBinding)bind(component, view, R.layout.view_for_you_section_header);
  }

  @NonNull
  public static ViewForYouSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForYouSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the view is also added to it.
    return (ViewForYouSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_for_you_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForYouSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForYouSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no container layout params are applied.
    return (ViewForYouSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_for_you_section_header, null, false, component);
  }
}
