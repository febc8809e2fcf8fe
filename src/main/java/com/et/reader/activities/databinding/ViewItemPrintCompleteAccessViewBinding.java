/*
 * Declares the binding contract for view_item_print_complete_access_view. It holds eight views (a
 * lock icon, signInTxt, tvBtnSubscribe, tvDescription, tvTitle1, tvTitle2 as an image view,
 * tvTitle3 and tvTrial) and seven nullable properties: five strings and two Booleans. Setters are
 * abstract and getters return the protected fields, so a subclass decides how each value reaches
 * the views. In ViewItemPrintCompleteAccessViewBindingImpl the Booleans drive visibility, and the
 * black and red strings are rendered together into signInTxt. Static factories inflate or bind the
 * layout by resource id.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemPrintCompleteAccessViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final MontserratRegularTextView signInTxt;

  @NonNull
  public final MontserratSemiBoldTextView tvBtnSubscribe;

  @NonNull
  public final MontserratSemiBoldTextView tvDescription;

  @NonNull
  public final FaustinaBoldTextView tvTitle1;

  @NonNull
  public final AppCompatImageView tvTitle2;

  @NonNull
  public final FaustinaBoldTextView tvTitle3;

  @NonNull
  public final MontserratRegularTextView tvTrial;

  /**
   * Paired with mRedText: both are passed together to one colored-text call on signInTxt.
   */
  @Bindable
  protected String mBlackText;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeaderText;

  /**
   * Boxed so it can be null; the implementation treats null as false, which leaves tvTitle2
   * visible.
   */
  @Bindable
  protected Boolean mHidePrintLogo;

  @Bindable
  protected String mRedText;

  /**
   * Also boxed; null counts as false there, which hides signInTxt.
   */
  @Bindable
  protected Boolean mShowLoginOrRestoreView;

  @Bindable
  protected String mSubHeaderText;

  /**
   * Receives the located views in this order; the implementation must pass its bindings slots in
   * the same order, since several neighbors share a type and a swap would still compile.
   */
  public ViewItemPrintCompleteAccessViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLock, MontserratRegularTextView signInTxt,
      MontserratSemiBoldTextView tvBtnSubscribe, MontserratSemiBoldTextView tvDescription,
      FaustinaBoldTextView tvTitle1, AppCompatImageView tvTitle2, FaustinaBoldTextView tvTitle3,
      MontserratRegularTextView tvTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.signInTxt = signInTxt;
    this.tvBtnSubscribe = tvBtnSubscribe;
    this.tvDescription = tvDescription;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTrial = tvTrial;
  }

  public abstract void setBlackText(@Nullable String BlackText);

  @Nullable
  public String getBlackText() {
    return mBlackText;
  }

  public abstract void setCtaText(@Nullable String CtaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setHeaderText(@Nullable String HeaderText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setHidePrintLogo(@Nullable Boolean HidePrintLogo);

  @Nullable
  public Boolean getHidePrintLogo() {
    return mHidePrintLogo;
  }

  public abstract void setRedText(@Nullable String RedText);

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  /**
   * Accepts null as well; what null means is left to the subclass.
   */
  public abstract void setShowLoginOrRestoreView(@Nullable Boolean ShowLoginOrRestoreView);

  @Nullable
  public Boolean getShowLoginOrRestoreView() {
    return mShowLoginOrRestoreView;
  }

  public abstract void setSubHeaderText(@Nullable String SubHeaderText);

  @Nullable
  public String getSubHeaderText() {
    return mSubHeaderText;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ViewItemPrintCompleteAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPrintCompleteAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPrintCompleteAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads resolve the layout by resource id through
    // inflateInternal; the non-deprecated ones reach them with the default component.
    return ViewDataBinding.<ViewItemPrintCompleteAccessViewBinding>inflateInternal(inflater, R.layout.view_item_print_complete_access_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPrintCompleteAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPrintCompleteAccessViewBinding>inflateInternal(inflater, R.layout.view_item_print_complete_access_view, null, false, component);
  }

  public static ViewItemPrintCompleteAccessViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPrintCompleteAccessViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is view_item_print_complete_access_view.
    return (ViewItemPrintCompleteAccessViewBinding)bind(component, view, R.layout.view_item_print_complete_access_view);
  }
}
