/*
 * Declares the typed binding for the fragment_dnsmi layout: two public view references, a checkbox
 * and a submit text view, plus four bindable variables (the checkbox's checked state, two strings
 * and a click listener). The getters return the stored fields, but the setters are abstract, so a
 * concrete subclass must store each value and schedule a rebind. The static inflate and bind
 * factories create instances by handing the layout id to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentDnsmiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxDnsmi;

  @NonNull
  public final MontserratBoldTextView submitDnsmi;

  /**
   * Holds the last value passed to the setter and defaults to false until the setter runs.
   */
  @Bindable
  protected boolean mDnsmiCcpaCheckboxCheckedValue;

  @Bindable
  protected String mDnsmiCcpaText;

  @Bindable
  protected String mDnsmiCcpaCheckboxText;

  /**
   * Read by the click callbacks at the moment of the click, so replacing it takes effect on the
   * next click.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view arguments arrive already cast from the array that mapBindings fills. _localFieldCount
   * is the number of observable fields the subclass tracks and is passed straight through to
   * ViewDataBinding.
   */
  public FragmentDnsmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxDnsmi, MontserratBoldTextView submitDnsmi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDnsmi = checkboxDnsmi;
    this.submitDnsmi = submitDnsmi;
  }

  public abstract void setDnsmiCcpaCheckboxCheckedValue(boolean dnsmiCcpaCheckboxCheckedValue);

  public boolean getDnsmiCcpaCheckboxCheckedValue() {
    return mDnsmiCcpaCheckboxCheckedValue;
  }

  public abstract void setDnsmiCcpaText(@Nullable String dnsmiCcpaText);

  @Nullable
  public String getDnsmiCcpaText() {
    return mDnsmiCcpaText;
  }

  public abstract void setDnsmiCcpaCheckboxText(@Nullable String dnsmiCcpaCheckboxText);

  @Nullable
  public String getDnsmiCcpaCheckboxText() {
    return mDnsmiCcpaCheckboxText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentDnsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all use the default component from
    // DataBindingUtil, so adapters resolve the same way whichever overload is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's component. When attachToRoot is true the inflated view
   * is added to root; otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentDnsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDnsmiBinding>inflateInternal(inflater, R.layout.fragment_dnsmi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDnsmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @Deprecated
  @NonNull
  public static FragmentDnsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDnsmiBinding>inflateInternal(inflater, R.layout.fragment_dnsmi, null, false, component);
  }

  public static FragmentDnsmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast relies on the view having come from
   * fragment_dnsmi.
   */
  @Deprecated
  public static FragmentDnsmiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDnsmiBinding) bind(component, view, R.layout.fragment_dnsmi);
  }
}
