/*
 * Holds references to the fourteen views of the bonus-issue row layout. It offers the same inflate
 * and bind entry points as the board-meetings row binding, each tied to
 * R.layout.corporate_actions_bonus_item_view. Overloads without a component look up
 * DataBindingUtil's default component and hand off to the deprecated overloads, which call
 * ViewDataBinding to create and cast the concrete binding. No bindable variables are declared, and
 * nothing here writes text or listeners into the views.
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

public abstract class CorporateActionsBonusItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View addbgView;

  /**
   * announcement, exBonus, ratio and record are each a MontserratRegularTextView with a
   * MontserratMediumTextView partner: announcementDate, exBonusDate, ratioVal and recordDate.
   */
  @NonNull
  public final MontserratRegularTextView announcement;

  @NonNull
  public final MontserratMediumTextView announcementDate;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView exBonus;

  @NonNull
  public final MontserratMediumTextView exBonusDate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAddToMyStuff;

  @NonNull
  public final ConstraintLayout parentView;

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
   * Argument order must match what the subclass passes. Swapping two views of the same type, such
   * as the four MontserratMediumTextView parameters, would still compile but assign the wrong view
   * to a field.
   */
  public CorporateActionsBonusItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addbgView, MontserratRegularTextView announcement,
      MontserratMediumTextView announcementDate, MontserratSemiBoldTextView companyName,
      MontserratRegularTextView exBonus, MontserratMediumTextView exBonusDate, Guideline guideline,
      AppCompatImageView ivAddToMyStuff, ConstraintLayout parentView, ProgressBar progressAdd,
      MontserratRegularTextView ratio, MontserratMediumTextView ratioVal,
      MontserratRegularTextView record, MontserratMediumTextView recordDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbgView = addbgView;
    this.announcement = announcement;
    this.announcementDate = announcementDate;
    this.companyName = companyName;
    this.exBonus = exBonus;
    this.exBonusDate = exBonusDate;
    this.guideline = guideline;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.parentView = parentView;
    this.progressAdd = progressAdd;
    this.ratio = ratio;
    this.ratioVal = ratioVal;
    this.record = record;
    this.recordDate = recordDate;
  }

  @NonNull
  public static CorporateActionsBonusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot true adds the
    // inflated view to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsBonusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the result type, and the layout ID selects the concrete binding
    // that ViewDataBinding builds.
    return ViewDataBinding.<CorporateActionsBonusItemViewBinding>inflateInternal(inflater, R.layout.corporate_actions_bonus_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateActionsBonusItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsBonusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the XML's root layout params are not applied until
    // the view is added to a ViewGroup.
    return ViewDataBinding.<CorporateActionsBonusItemViewBinding>inflateInternal(inflater, R.layout.corporate_actions_bonus_item_view, null, false, component);
  }

  public static CorporateActionsBonusItemViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateActionsBonusItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from corporate_actions_bonus_item_view.
    return (CorporateActionsBonusItemViewBinding)bind(component, view, R.layout.corporate_actions_bonus_item_view);
  }
}
