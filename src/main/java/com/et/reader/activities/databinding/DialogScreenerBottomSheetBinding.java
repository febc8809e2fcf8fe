/*
 * Exposes the views and bindable variables of the dialog_screener_bottom_sheet layout, and creates
 * the binding either by inflating that layout or by binding an existing root view. Each bind or
 * inflate overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands this layout id to ViewDataBinding's
 * bind or inflateInternal. The setters are abstract, so the implementing subclass decides how a
 * new value reaches the views, while the getters only return the protected fields that subclass
 * writes.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.screener.adapter.MultiSingleItemAdapter;
import com.et.reader.screener.viewmodel.ManageFilterViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the view references never
 * change for the life of a binding; only the seven bindable variables below change.
 */
public abstract class DialogScreenerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratRegularTextView btnReset;

  @NonNull
  public final MontserratSemiBoldTextView btnSave;

  @NonNull
  public final FaustinaRegularTextView description;

  @NonNull
  public final MontserratBoldTextView headline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MontserratRegularTextView tvErrorMessage;

  /**
   * Typed only as View, so a caller needs a cast to reach any subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @Bindable
  protected String mContainerHeading;

  @Bindable
  protected String mContainerSummary;

  @Bindable
  protected String mErrorText;

  /**
   * Boxed rather than primitive, so it may be null until a value is set, and getIsLoading returns
   * that null as is.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected MultiSingleItemAdapter mSelectAdapter;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected ManageFilterViewModel mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the binding tracks.
   * The views must be passed in this fixed order, which the subclass matches when it casts them
   * out of its mapped view array.
   */
  public DialogScreenerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, MontserratRegularTextView btnReset,
      MontserratSemiBoldTextView btnSave, FaustinaRegularTextView description,
      MontserratBoldTextView headline, ProgressBar progressBar, RecyclerView rvList,
      MontserratRegularTextView tvErrorMessage, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.description = description;
    this.headline = headline;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvErrorMessage = tvErrorMessage;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setContainerHeading(@Nullable String containerHeading);

  @Nullable
  public String getContainerHeading() {
    return mContainerHeading;
  }

  public abstract void setContainerSummary(@Nullable String containerSummary);

  @Nullable
  public String getContainerSummary() {
    return mContainerSummary;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setSelectAdapter(@Nullable MultiSingleItemAdapter selectAdapter);

  @Nullable
  public MultiSingleItemAdapter getSelectAdapter() {
    return mSelectAdapter;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  /**
   * The value is stored for getViewModel; whether setting it refreshes any view depends on the
   * subclass's implementation.
   */
  public abstract void setViewModel(@Nullable ManageFilterViewModel viewModel);

  @Nullable
  public ManageFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view using the default component from DataBindingUtil. The
   * view must be the root of dialog_screener_bottom_sheet.
   */
  public static DialogScreenerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id so the base class can pick the binding class for it, then casts the
   * result to this type.
   */
  @Deprecated
  public static DialogScreenerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogScreenerBottomSheetBinding)bind(component, view, R.layout.dialog_screener_bottom_sheet);
  }

  @NonNull
  public static DialogScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static DialogScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DialogScreenerBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_screener_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogScreenerBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_screener_bottom_sheet, root, attachToRoot, component);
  }
}
