/*
 * Binding for the gifting block layout that holds the block's five variables. The inflate and bind
 * methods create or attach an instance through the default binding component. Subclass setters
 * store each value in the protected fields, and the getters read those fields back.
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

import java.util.HashMap;

/**
 * Binding for the view_prime_block_gifting layout, the block shown over a gifted story. It holds
 * the five layout variables the story content binding passes down; the Impl subclass implements
 * the setters.
 */
public abstract class ViewPrimeBlockGiftingBinding extends ViewDataBinding {

    /**
     * Only the subclass setters write these fields. Until its setter runs, a getter returns null,
     * or false for mIsLoggedIn.
     */
    protected BaseFragment mBaseFragment;

    protected String mGiftedStoryDeeplinkTranscode;

    protected boolean mIsLoggedIn;

    protected HashMap<String, String> mMessageConfig;

    protected SubscribeClickListener mSubsCribeNowClickListner;

    /**
     * _localFieldCount is how many observable fields the binding watches. The subclass passes 0.
     * _bindingComponent must be a DataBindingComponent or null, or the cast throws.
     */
    protected ViewPrimeBlockGiftingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseFragment(BaseFragment baseFragment);

    public abstract void setGiftedStoryDeeplinkTranscode(String giftedStoryDeeplinkTranscode);

    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public abstract void setMessageConfig(HashMap<String, String> messageConfig);

    public abstract void setSubsCribeNowClickListner(SubscribeClickListener subsCribeNowClickListner);

    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }

    public String getGiftedStoryDeeplinkTranscode() {
        return mGiftedStoryDeeplinkTranscode;
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public SubscribeClickListener getSubsCribeNowClickListner() {
        return mSubsCribeNowClickListner;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static ViewPrimeBlockGiftingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPrimeBlockGiftingBinding>inflateInternal(inflater, R.layout.view_prime_block_gifting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view gets no parent-based layout parameters and stays
     * unattached.
     */
    public static ViewPrimeBlockGiftingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of view_prime_block_gifting; bind checks the view against that
     * layout id.
     */
    public static ViewPrimeBlockGiftingBinding bind(View view) {
        return (ViewPrimeBlockGiftingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_prime_block_gifting);
    }
}
