/*
 * Holds direct references to the views of the board-meetings row layout and creates them through
 * four inflate overloads and two bind overloads. Each overload without a component argument
 * fetches DataBindingUtil's default component and hands off to its deprecated twin. That twin
 * passes the fixed layout resource to ViewDataBinding, which builds the concrete subclass and
 * returns it as this type. The class declares no bindable variables, and the constructor only
 * stores the views it is given, so the fields stay fixed for the life of the binding.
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
 * Callers read the public final view fields directly after inflate or bind; nothing in this class
 * writes text or listeners into them.
 */
public abstract class CorporateActionsBoardMeetingsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View addbgView;

  @NonNull
  public final MontserratRegularTextView agenda;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratMediumTextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAddToMyStuff;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratMediumTextView result;

  @NonNull
  public final MontserratRegularTextView tvMeetingOn;

  /**
   * Receives views already resolved by a subclass, and _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields. CorporateActionsBoardMeetingsItemViewBindingImpl passes 0
   * because it observes nothing.
   */
  public CorporateActionsBoardMeetingsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addbgView, MontserratRegularTextView agenda,
      MontserratSemiBoldTextView companyName, MontserratMediumTextView date, Guideline guideline,
      AppCompatImageView ivAddToMyStuff, ConstraintLayout parentView, ProgressBar progressAdd,
      MontserratMediumTextView result, MontserratRegularTextView tvMeetingOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbgView = addbgView;
    this.agenda = agenda;
    this.companyName = companyName;
    this.date = date;
    this.guideline = guideline;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.parentView = parentView;
    this.progressAdd = progressAdd;
    this.result = result;
    this.tvMeetingOn = tvMeetingOn;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated
   * view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static CorporateActionsBoardMeetingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsBoardMeetingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, and the layout ID decides which concrete
    // binding ViewDataBinding creates.
    return ViewDataBinding.<CorporateActionsBoardMeetingsItemViewBinding>inflateInternal(inflater, R.layout.corporate_actions_board_meetings_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateActionsBoardMeetingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateActionsBoardMeetingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and the root
    // layout params from the XML are not applied until a caller adds it to a ViewGroup.
    return ViewDataBinding.<CorporateActionsBoardMeetingsItemViewBinding>inflateInternal(inflater, R.layout.corporate_actions_board_meetings_item_view, null, false, component);
  }

  public static CorporateActionsBoardMeetingsItemViewBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateActionsBoardMeetingsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from corporate_actions_board_meetings_item_view, the
    // layout ID passed to ViewDataBinding's bind.
    return (CorporateActionsBoardMeetingsItemViewBinding)bind(component, view, R.layout.corporate_actions_board_meetings_item_view);
  }
}
