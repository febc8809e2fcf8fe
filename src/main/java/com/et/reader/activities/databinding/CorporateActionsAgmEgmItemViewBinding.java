/*
 * Declares typed handles for the twelve views of the corporate_actions_agm_egm_item_view layout,
 * including text views, a guideline, an image view, a progress bar and the root ConstraintLayout.
 * The layout has no bindable variables, so the class only holds views. The static inflate and bind
 * factories all pass the layout id to ViewDataBinding.inflateInternal or bind. The binding object
 * they return is created by the data binding library.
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

public abstract class CorporateActionsAgmEgmItemViewBinding extends ViewDataBinding {

  @NonNull
  public final View addbgView;

  public CorporateActionsAgmEgmItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addbgView, MontserratRegularTextView agenda,
      MontserratRegularTextView bookClosure, MontserratSemiBoldTextView companyName,
      MontserratMediumTextView date, MontserratMediumTextView datePeriod, Guideline guideline,
      AppCompatImageView ivAddToMyStuff, ConstraintLayout parentView, MontserratMediumTextView pos,
      ProgressBar progressAdd, MontserratRegularTextView tvMeetingOn) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addbgView = addbgView;
    this.agenda = agenda;
    this.bookClosure = bookClosure;
    this.companyName = companyName;
    this.date = date;
    this.datePeriod = datePeriod;
    this.guideline = guideline;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.parentView = parentView;
    this.pos = pos;
    this.progressAdd = progressAdd;
    this.tvMeetingOn = tvMeetingOn;
  }

  @NonNull
  public final MontserratRegularTextView agenda;
  @NonNull
  public final MontserratRegularTextView bookClosure;
  @NonNull
  public final MontserratSemiBoldTextView companyName;
  @NonNull
  public final MontserratMediumTextView date;
  @NonNull
  public final MontserratMediumTextView datePeriod;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final AppCompatImageView ivAddToMyStuff;
  /**
   * Root view of the layout; the subclass passes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout parentView;
  @NonNull
  public final MontserratMediumTextView pos;
  @NonNull
  public final ProgressBar progressAdd;
  @NonNull
  public final MontserratRegularTextView tvMeetingOn;

  /**
   * Delegates with DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static CorporateActionsAgmEgmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent and attachToRoot false, the parent only supplies layout params, and the
   * root is left unattached.
   */
  @Deprecated
  @NonNull
  public static CorporateActionsAgmEgmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorporateActionsAgmEgmItemViewBinding>inflateInternal(inflater, R.layout.corporate_actions_agm_egm_item_view, parent, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static CorporateActionsAgmEgmItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsAgmEgmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is never attached.
    return ViewDataBinding.<CorporateActionsAgmEgmItemViewBinding>inflateInternal(inflater, R.layout.corporate_actions_agm_egm_item_view, null, false, component);
  }

  /**
   * Delegates with the default component; the view must be the root of this layout.
   */
  public static CorporateActionsAgmEgmItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateActionsAgmEgmItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (CorporateActionsAgmEgmItemViewBinding)bind(component, view, R.layout.corporate_actions_agm_egm_item_view);
  }
}
