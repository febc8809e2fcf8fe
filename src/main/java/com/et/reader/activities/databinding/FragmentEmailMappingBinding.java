/*
 * Binds the email-mapping layout to a typed object that holds its continue button, the email input
 * and the input's wrapping layout, plus one bindable click listener. Callers get an instance from
 * an inflate overload, which inflates R.layout.fragment_email_mapping, or from bind on a view that
 * is already inflated. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes the component. The listener is stored here, but the
 * subclass implements setClickListener and applies it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmailMappingBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout tilInputEmail;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view parameters after _localFieldCount follow the alphabetical order of the field names,
   * not layout order, which is why the subclass passes binding slots 1, 3 and 2 in that order.
   */
  public FragmentEmailMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonContinue, TextInputEditText inputEmail, TextInputLayout tilInputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.inputEmail = inputEmail;
    this.tilInputEmail = tilInputEmail;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentEmailMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailMappingBinding>inflateInternal(inflater, R.layout.fragment_email_mapping, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<FragmentEmailMappingBinding>inflateInternal(inflater, R.layout.fragment_email_mapping, null, false, component);
  }

  public static FragmentEmailMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailMappingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailMappingBinding)bind(component, view, R.layout.fragment_email_mapping);
  }
}
