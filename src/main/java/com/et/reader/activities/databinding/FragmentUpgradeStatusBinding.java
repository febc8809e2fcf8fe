/*
 * Typed handle for the fragment_upgrade_status layout. It exposes two text views and one image
 * view and holds four bindable values: a click listener, two nullable Boolean flags and an expiry
 * date string. Instances come from inflate or bind. Values go in through the abstract setters,
 * which FragmentUpgradeStatusBindingImpl implements by storing the value, marking it dirty and
 * requesting a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public abstract class FragmentUpgradeStatusBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView tvPaymentDesc;

  @NonNull
  public final MontserratBoldTextView tvPaymentStatus;

  @NonNull
  public final ImageView upgradeSuccessfulIv;

  /**
   * The implementation reads this at click time instead of copying it onto a view, so a
   * replacement takes effect on the next click.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Both flags are boxed and may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsForExtension;

  @Bindable
  protected Boolean mIsUpgradeSuccess;

  @Bindable
  protected String mNewExpiryDate;

  /**
   * The view arguments arrive already cast from the bindings array built by the implementation.
   */
  public FragmentUpgradeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView tvPaymentDesc, MontserratBoldTextView tvPaymentStatus,
      ImageView upgradeSuccessfulIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentStatus = tvPaymentStatus;
    this.upgradeSuccessfulIv = upgradeSuccessfulIv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsForExtension(@Nullable Boolean isForExtension);

  @Nullable
  public Boolean getIsForExtension() {
    return mIsForExtension;
  }

  public abstract void setIsUpgradeSuccess(@Nullable Boolean isUpgradeSuccess);

  @Nullable
  public Boolean getIsUpgradeSuccess() {
    return mIsUpgradeSuccess;
  }

  public abstract void setNewExpiryDate(@Nullable String newExpiryDate);

  @Nullable
  public String getNewExpiryDate() {
    return mNewExpiryDate;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeStatusBinding>inflateInternal(inflater, R.layout.fragment_upgrade_status, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeStatusBinding>inflateInternal(inflater, R.layout.fragment_upgrade_status, root, attachToRoot, component);
  }

  public static FragmentUpgradeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type.
    return (FragmentUpgradeStatusBinding)bind(component, view, R.layout.fragment_upgrade_status);
  }
}
