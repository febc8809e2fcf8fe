/*
 * Gives typed access to the views of the corporate_actions_splits_item_view layout, with each view
 * exposed as a public final field so a split row's labels and values can be set directly. The bind
 * and inflate methods hand the layout id and a component to ViewDataBinding's helpers. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads that accept it. The constructor only stores what it receives, so the calling subclass
 * decides the mapping from views to fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CorporateActionsSplitsItemViewBinding extends ViewDataBinding {

  @NonNull
  public final View addbgView;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView exSplit;

  @NonNull
  public final MontserratMediumTextView exSplitVal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivAddToMyStuff;

  @NonNull
  public final MontserratRegularTextView newFv;

  @NonNull
  public final MontserratMediumTextView newFvVal;

  @NonNull
  public final MontserratRegularTextView oldFv;

  @NonNull
  public final MontserratMediumTextView oldFvVal;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressAdd;

  /**
   * The view must be the root of corporate_actions_splits_item_view, because the overload this
   * calls casts the binding found for that layout.
   */
  public static CorporateActionsSplitsItemViewBinding bind(
    @NonNull View view) {
    // Falls back to the component from DataBindingUtil so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorporateActionsSplitsItemViewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or whether root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateActionsSplitsItemViewBinding bind(
    @NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast relies on it
    // being a subclass of this type.
    return (CorporateActionsSplitsItemViewBinding) bind(component, view, R.layout.corporate_actions_splits_item_view);
  }

  @Deprecated
  @NonNull
  public static CorporateActionsSplitsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed to the binding as is; the result arrives with its
    // views already resolved.
    return (CorporateActionsSplitsItemViewBinding) inflateInternal(inflater, R.layout.corporate_actions_splits_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateActionsSplitsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsSplitsItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
    // Passes a null parent and false, so the row is returned without a parent and without parent
    // layout parameters.
    return (CorporateActionsSplitsItemViewBinding) inflateInternal(inflater, R.layout.corporate_actions_splits_item_view, (ViewGroup) null, false, component);
  }

  /**
   * Arguments follow the field order, and several share a type, so a swap in a subclass's super
   * call compiles but binds views to the wrong fields.
   */
  public CorporateActionsSplitsItemViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View addbgView, MontserratSemiBoldTextView companyName,
                                               MontserratRegularTextView exSplit, MontserratMediumTextView exSplitVal,
                                               Guideline guideline, Guideline guideline2, AppCompatImageView ivAddToMyStuff,
                                               MontserratRegularTextView newFv, MontserratMediumTextView newFvVal,
                                               MontserratRegularTextView oldFv, MontserratMediumTextView oldFvVal,
                                               ConstraintLayout parentView, ProgressBar progressAdd) {
    // _localFieldCount sizes the base class's tracking of observable fields;
    // CorporateActionsSplitsItemViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addbgView = addbgView;
    this.companyName = companyName;
    this.exSplit = exSplit;
    this.exSplitVal = exSplitVal;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.newFv = newFv;
    this.newFvVal = newFvVal;
    this.oldFv = oldFv;
    this.oldFvVal = oldFvVal;
    this.parentView = parentView;
    this.progressAdd = progressAdd;
  }
}
