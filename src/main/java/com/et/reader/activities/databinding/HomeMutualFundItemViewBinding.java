/*
 * Declares the binding for one mutual fund row. It holds final references to the row's views and
 * six nullable bindable variables (click listener, bottom flag, scheme item, position, progress
 * flag, selected period index), each with a getter that only returns the stored field. Setters are
 * abstract, so every write goes through the concrete subclass, which flags the change and requests
 * a rebind. Every static factory path ends in inflateInternal or bind with
 * R.layout.home_mutual_fund_item_view, and the result is cast to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.recos.interfaces.TabItemClickListener;
import com.et.reader.views.StarView;

public abstract class HomeMutualFundItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final AppCompatImageView addToMyStuff;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final MontserratRegularTextView fundSize;

  @NonNull
  public final MontserratSemiBoldTextView mutualFundName;

  @NonNull
  public final MontserratMediumTextView navChange;

  @NonNull
  public final MontserratMediumTextView navValue;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratRegularTextView returnsHeadline;

  @NonNull
  public final StarView starRating;

  @NonNull
  public final View view1;

  /**
   * The bindable fields are boxed and may be null; the subclass unboxes the Boolean and Integer
   * ones with safeUnbox, so null reads as false or 0.
   */
  @Bindable
  protected TabItemClickListener mClickListener;

  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected MutualFundSchemesObject.MutualFundSchemeObject mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected Integer mSelectedPeriodIndex;

  /**
   * The view arguments arrive in the order the subclass takes them from its bindings array. Each
   * is stored once and never reassigned, so the references stay valid for the binding's life. The
   * subclass passes a local field count of 0, which matches its onFieldChange ignoring every
   * field.
   */
  public HomeMutualFundItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addContainer, AppCompatImageView addToMyStuff, View dividerLine,
      MontserratRegularTextView fundSize, MontserratSemiBoldTextView mutualFundName,
      MontserratMediumTextView navChange, MontserratMediumTextView navValue,
      ProgressBar progressAdd, MontserratRegularTextView returnsHeadline, StarView starRating,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainer = addContainer;
    this.addToMyStuff = addToMyStuff;
    this.dividerLine = dividerLine;
    this.fundSize = fundSize;
    this.mutualFundName = mutualFundName;
    this.navChange = navChange;
    this.navValue = navValue;
    this.progressAdd = progressAdd;
    this.returnsHeadline = returnsHeadline;
    this.starRating = starRating;
    this.view1 = view1;
  }

  /**
   * The field is protected and the setter abstract, so outside code can change the listener only
   * through the subclass's setter, which also marks it dirty.
   */
  public abstract void setClickListener(@Nullable TabItemClickListener clickListener);

  @Nullable
  public TabItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setItem(@Nullable MutualFundSchemesObject.MutualFundSchemeObject item);

  @Nullable
  public MutualFundSchemesObject.MutualFundSchemeObject getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setSelectedPeriodIndex(@Nullable Integer selectedPeriodIndex);

  @Nullable
  public Integer getSelectedPeriodIndex() {
    return mSelectedPeriodIndex;
  }

  @NonNull
  public static HomeMutualFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default from DataBindingUtil is used, so its
    // binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated row to root; with false, root only supplies layout
   * parameters for the row's top view.
   */
  @Deprecated
  @NonNull
  public static HomeMutualFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMutualFundItemViewBinding>inflateInternal(inflater, R.layout.home_mutual_fund_item_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML root's layout parameters are not resolved against a container until
   * the row is added somewhere.
   */
  @NonNull
  public static HomeMutualFundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMutualFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMutualFundItemViewBinding>inflateInternal(inflater, R.layout.home_mutual_fund_item_view, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating one; the view should be the root of a
   * home_mutual_fund_item_view layout.
   */
  public static HomeMutualFundItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMutualFundItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMutualFundItemViewBinding)bind(component, view, R.layout.home_mutual_fund_item_view);
  }
}
