/*
 * Declares the typed binding for the p_view_blocked_premium_story_free layout. It exposes no views
 * by id and carries four variables: a fragment, a message config map, news detail data and a
 * subscribe listener. The setters are abstract, the getters return the protected fields, and the
 * inflate and bind factories fill in DataBindingUtil's default component before forwarding to the
 * deprecated overloads, which call into ViewDataBinding.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

import java.util.HashMap;

public abstract class PViewBlockedPremiumStoryFreeBinding extends ViewDataBinding {

    /**
     * Each variable stays null until its setter runs, and the getters return whatever was last
     * stored.
     */
    protected BaseFragment mBaseFragment;

    protected HashMap<String, String> mMessageConfig;

    protected News mNewsDetailData;

    protected SubscribeClickListener mSubsCribeNowClickListner;

    /**
     * Unlike the story logout binding, this constructor passes no views upward because the layout
     * has no views with ids; the component is cast from Object.
     */
    protected PViewBlockedPremiumStoryFreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseFragment(BaseFragment baseFragment);

    public abstract void setMessageConfig(HashMap<String, String> messageConfig);

    public abstract void setNewsDetailData(News newsDetailData);

    public abstract void setSubsCribeNowClickListner(SubscribeClickListener subsCribeNowClickListner);

    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public News getNewsDetailData() {
        return mNewsDetailData;
    }

    public SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }

    public static PViewBlockedPremiumStoryFreeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view.
     */
    public static PViewBlockedPremiumStoryFreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewBlockedPremiumStoryFreeBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<PViewBlockedPremiumStoryFreeBinding>inflateInternal(inflater, R.layout.p_view_blocked_premium_story_free, null, false, component);
    }

    public static PViewBlockedPremiumStoryFreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PViewBlockedPremiumStoryFreeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PViewBlockedPremiumStoryFreeBinding>inflateInternal(inflater, R.layout.p_view_blocked_premium_story_free, root, attachToRoot, component);
    }

    @Deprecated
    public static PViewBlockedPremiumStoryFreeBinding bind(View view, Object component) {
        // The cast requires the view to have been inflated from p_view_blocked_premium_story_free.
        return (PViewBlockedPremiumStoryFreeBinding)bind(component, view, R.layout.p_view_blocked_premium_story_free);
    }
}
