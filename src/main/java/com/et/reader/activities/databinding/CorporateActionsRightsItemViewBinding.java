/*
 * Gives typed access to the views of the corporate_actions_rights_item_view layout, with one
 * public final field per view, so a rights row can be filled without looking views up by id. The
 * static bind and inflate methods pass the layout resource and a binding component to
 * ViewDataBinding's helpers. The shorter overloads fetch DataBindingUtil's default component and
 * then defer to the deprecated overloads that take a component explicitly. The constructor only
 * stores the views it is given, so the subclass that calls it decides which view lands in which
 * field.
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

/**
 * Abstract so that CorporateActionsRightsItemViewBindingImpl can resolve the views from the
 * inflated hierarchy and pass them up; every field is final and assigned once in the constructor.
 */
public abstract class CorporateActionsRightsItemViewBinding extends ViewDataBinding {

  @NonNull
  public final View addbgView;

  @NonNull
  public final MontserratRegularTextView announcement;

  @NonNull
  public final MontserratMediumTextView announcementDate;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView exRight;

  @NonNull
  public final MontserratMediumTextView exRightDate;

  @NonNull
  public final MontserratRegularTextView fv;

  @NonNull
  public final MontserratMediumTextView fvVal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivAddToMyStuff;

  /**
   * Receives slot 0 of the subclass's bindings array, which is where the layout root is placed.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final MontserratRegularTextView premium;

  @NonNull
  public final MontserratMediumTextView premiumVal;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratRegularTextView ratio;

  @NonNull
  public final MontserratMediumTextView ratioVal;

  @NonNull
  public final MontserratRegularTextView record;

  @NonNull
  public final MontserratMediumTextView recordDate;

  /**
   * Uses the app-wide component from DataBindingUtil, so callers need not pass one.
   */
  public static CorporateActionsRightsItemViewBinding bind(
    @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters for the row.
   */
  @NonNull
  public static CorporateActionsRightsItemViewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateActionsRightsItemViewBinding bind(
    @NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding found for this layout id, and the cast assumes that
    // binding is of this type.
    return (CorporateActionsRightsItemViewBinding) bind(component, view, R.layout.corporate_actions_rights_item_view);
  }

  @Deprecated
  @NonNull
  public static CorporateActionsRightsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned binding already has its
    // views resolved into the fields.
    return (CorporateActionsRightsItemViewBinding) inflateInternal(inflater, R.layout.corporate_actions_rights_item_view, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that passes a null parent and attachToRoot false, so the row comes
   * back unattached.
   */
  @NonNull
  public static CorporateActionsRightsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsRightsItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
    return (CorporateActionsRightsItemViewBinding) inflateInternal(inflater, R.layout.corporate_actions_rights_item_view, (ViewGroup) null, false, component);
  }

  /**
   * Views are taken by position, and many arguments share a type, so a swapped argument in a
   * subclass's super call still compiles but puts views in the wrong fields.
   */
  public CorporateActionsRightsItemViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View addbgView, MontserratRegularTextView announcement,
                                               MontserratMediumTextView announcementDate, MontserratSemiBoldTextView companyName,
                                               MontserratRegularTextView exRight, MontserratMediumTextView exRightDate,
                                               MontserratRegularTextView fv, MontserratMediumTextView fvVal, Guideline guideline,
                                               Guideline guideline2, AppCompatImageView ivAddToMyStuff, ConstraintLayout parentView,
                                               MontserratRegularTextView premium, MontserratMediumTextView premiumVal,
                                               ProgressBar progressAdd, MontserratRegularTextView ratio,
                                               MontserratMediumTextView ratioVal, MontserratRegularTextView record,
                                               MontserratMediumTextView recordDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbgView = addbgView;
    this.announcement = announcement;
    this.announcementDate = announcementDate;
    this.companyName = companyName;
    this.exRight = exRight;
    this.exRightDate = exRightDate;
    this.fv = fv;
    this.fvVal = fvVal;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.parentView = parentView;
    this.premium = premium;
    this.premiumVal = premiumVal;
    this.progressAdd = progressAdd;
    this.ratio = ratio;
    this.ratioVal = ratioVal;
    this.record = record;
    this.recordDate = recordDate;
  }
}
