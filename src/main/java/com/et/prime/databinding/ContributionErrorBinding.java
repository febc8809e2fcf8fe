/*
 * Gives typed access to the contribution_error layout and holds seven variables: the contributor,
 * author, fragment, label, logged-in state, subscribe click listener and message map. Their
 * setters are abstract, and the concrete subclass decides which of them trigger a rebind. The
 * getters only return what was last stored. The static inflate and bind overloads end in the data
 * binding library's inflateInternal or bind for this layout, with the short forms supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

import java.util.HashMap;

public abstract class ContributionErrorBinding extends ViewDataBinding {
    /**
     * The contributor, author and fragment are read when the subscribe text is clicked and passed
     * to the listener as they stand, possibly null.
     */
    protected Contributor mContributorObj;
    protected BaseFragment mBaseFragment;
    protected Author mAuthorObj;
    protected String mLabel;
    /**
     * Stays false until set, so the layout is bound as for a logged-out user.
     */
    protected boolean mIsLoggedIn;
    protected SubscribeClickListener mSubscribeNowClickListner;
    protected HashMap<String, String> mMessageConfig;

    /**
     * No view fields are exposed; the subclass keeps its own references to the views it binds.
     */
    protected ContributionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContributorObj(Contributor contributorObj);

    public Contributor getContributorObj() {
        return mContributorObj;
    }

    public abstract void setBaseFragment(BaseFragment baseFragment);

    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }

    public abstract void setAuthorObj(Author authorObj);

    public Author getAuthorObj() {
        return mAuthorObj;
    }

    public abstract void setLabel(String label);

    public String getLabel() {
        return mLabel;
    }

    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setSubscribeNowClickListner(SubscribeClickListener subscribeNowClickListner);

    public SubscribeClickListener getSubscribeNowClickListner() {
        return mSubscribeNowClickListner;
    }

    public abstract void setMessageConfig(HashMap<String, String> messageConfig);

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public static ContributionErrorBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContributionErrorBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<ContributionErrorBinding>inflateInternal(
                inflater, R.layout.contribution_error, root, attachToRoot,
                _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ContributionErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContributionErrorBinding inflate(LayoutInflater inflater,
                                                   Object _bindingComponent) {
        return ViewDataBinding.<ContributionErrorBinding>inflateInternal(
                inflater, R.layout.contribution_error,
                null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from contribution_error; the cast assumes that layout.
     */
    public static ContributionErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContributionErrorBinding bind(View view,
                                                Object _bindingComponent) {
        return (ContributionErrorBinding) ViewDataBinding.<ContributionErrorBinding>bind(_bindingComponent, view,
                R.layout.contribution_error);
    }
}
