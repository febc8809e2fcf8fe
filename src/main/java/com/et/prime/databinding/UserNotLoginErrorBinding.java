/*
 * Declares the bindable variables and the static factories for the user_not_login_error layout.
 * Each variable has a protected field that its getter returns, while the setter is abstract so the
 * concrete binding can mark the change and schedule a rebind. The factories either inflate the
 * layout or wrap an already inflated view. Both kinds pass R.layout.user_not_login_error to
 * ViewDataBinding and use DataBindingUtil's default component unless a component is passed in.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

public abstract class UserNotLoginErrorBinding extends ViewDataBinding {
    /**
     * These fields are assigned by the subclass setters and read back unchanged by the getters and
     * the click callbacks; each is null or false until first set.
     */
    protected BaseFragment mBaseFragment;
    protected boolean mIsLoggedIn;
    protected String mLabel;
    protected SubscribeClickListener mSubscribeNowClickListner;

    protected UserNotLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBaseFragment(BaseFragment baseFragment);
    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }
    public abstract void setIsLoggedIn(boolean isLoggedIn);
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    public abstract void setLabel(String label);
    public String getLabel() {
        return mLabel;
    }
    public abstract void setSubscribeNowClickListner(SubscribeClickListener subscribeNowClickListner);
    public SubscribeClickListener getSubscribeNowClickListner() {
        return mSubscribeNowClickListner;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters and the caller adds the
     * returned root view itself, as with LayoutInflater.
     */
    public static UserNotLoginErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserNotLoginErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserNotLoginErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserNotLoginErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (UserNotLoginErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_not_login_error, root, attachToRoot, component);
    }
    @Deprecated
    public static UserNotLoginErrorBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view gets no parent layout parameters and must be
        // attached by the caller.
        return (UserNotLoginErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_not_login_error, null, false, component);
    }
    @Deprecated
    public static UserNotLoginErrorBinding bind(View view, Object component) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (UserNotLoginErrorBinding)bind(component, view, R.layout.user_not_login_error);
    }
}
