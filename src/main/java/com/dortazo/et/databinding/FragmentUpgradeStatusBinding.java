/*
 * Abstract binding for the fragment_upgrade_status layout: three public view references, four
 * bindable variables and static factories that inflate or bind the layout. The variables live in
 * public @Bindable fields that the getters simply return. The setters are abstract, so the
 * generated subclass both stores a value and schedules the view update. inflate and bind without a
 * component use DataBindingUtil's default component, then go through the deprecated overloads with
 * this layout's resource id.
 */
package com.dortazo.et.databinding;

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
import com.dortazo.et.R;

public abstract class FragmentUpgradeStatusBinding extends ViewDataBinding {
  /**
   * Each field holds the last value passed to its setter; the subclass reads them when binding
   * and, for the click listener, at tap time.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so null is possible; the subclass passes it unchanged to the description
   * adapter.
   */
  @Bindable
  public Boolean mIsForExtension;

  /**
   * Also nullable; the subclass unboxes it with safeUnbox, which treats null as false, to decide
   * the status view's visibility.
   */
  @Bindable
  public Boolean mIsUpgradeSuccess;

  @Bindable
  public String mNewExpiryDate;

  @NonNull
  public final MontserratRegularTextView tvPaymentDesc;

  @NonNull
  public final MontserratBoldTextView tvPaymentStatus;

  @NonNull
  public final ImageView upgradeSuccessfulIv;

  /**
   * The subclass supplies the views after mapBindings has located them.
   */
  public FragmentUpgradeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView tvPaymentDesc, MontserratBoldTextView tvPaymentStatus,
      ImageView upgradeSuccessfulIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentStatus = tvPaymentStatus;
    this.upgradeSuccessfulIv = upgradeSuccessfulIv;
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty and requests a rebind;
   * writing the public field directly skips both steps.
   */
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

  @NonNull
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's resource id; with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upgrade_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upgrade_status, null, false, component);
  }

  public static FragmentUpgradeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for an existing view of this layout.
    return (FragmentUpgradeStatusBinding)bind(component, view, R.layout.fragment_upgrade_status);
  }
}
