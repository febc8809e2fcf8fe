/*
 * Declares the typed binding for the fragment_restore_purchase_login layout. It holds six final
 * view references, fixed at construction, and six @Bindable variables: a click listener, header,
 * footer and user strings, and two booleans. The setters are abstract and the getters read the
 * stored field. The static factories either inflate the layout or attach to a root that is already
 * inflated. Each inflate and bind overload without a component argument delegates to its
 * deprecated counterpart with DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentRestorePurchaseLoginBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor and are final, so later code cannot
   * swap them for other views.
   */
  @NonNull
  public final FaustinaRegularTextView restoreMsg;

  @NonNull
  public final FaustinaBoldTextView restoreMsg1;

  @NonNull
  public final FaustinaRegularTextView restoreMsg2;

  @NonNull
  public final FaustinaBoldTextView tvHeader;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginUser;

  /**
   * Backing fields for the bindable variables. The getters return them directly, so a getter
   * reports the last value passed to the setter even before the views have been refreshed.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mFooterText;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected boolean mIsContinueWithEmail;

  @Bindable
  protected boolean mIsRestoreDone;

  @Bindable
  protected String mUser;

  public FragmentRestorePurchaseLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaRegularTextView restoreMsg, FaustinaBoldTextView restoreMsg1,
      FaustinaRegularTextView restoreMsg2, FaustinaBoldTextView tvHeader, TextView tvLoginEmail,
      TextView tvLoginUser) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
    // view arguments are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreMsg = restoreMsg;
    this.restoreMsg1 = restoreMsg1;
    this.restoreMsg2 = restoreMsg2;
    this.tvHeader = tvHeader;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginUser = tvLoginUser;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules view updates; the matching
   * getter only reads the field and never triggers binding.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFooterText(@Nullable String footerText);

  @Nullable
  public String getFooterText() {
    return mFooterText;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setIsContinueWithEmail(boolean isContinueWithEmail);

  public boolean getIsContinueWithEmail() {
    return mIsContinueWithEmail;
  }

  public abstract void setIsRestoreDone(boolean isRestoreDone);

  public boolean getIsRestoreDone() {
    return mIsRestoreDone;
  }

  public abstract void setUser(@Nullable String user);

  @Nullable
  public String getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentRestorePurchaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and its
    // layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestorePurchaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRestorePurchaseLoginBinding>inflateInternal(inflater, R.layout.fragment_restore_purchase_login, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRestorePurchaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root; root also supplies the
    // layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestorePurchaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRestorePurchaseLoginBinding>inflateInternal(inflater, R.layout.fragment_restore_purchase_login, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of fragment_restore_purchase_login. Uses the default component from
   * DataBindingUtil.
   */
  public static FragmentRestorePurchaseLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestorePurchaseLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind returns a binding of another type.
    return (FragmentRestorePurchaseLoginBinding)bind(bindingComponent, view, R.layout.fragment_restore_purchase_login);
  }
}
