/*
 * Binding for the gifting block, with a LinearLayout root as its only bound view. Each setter
 * stores its value, sets its dirty bit, notifies property observers and requests a rebind.
 * executeBindings then clears every bit. Access to mDirtyFlags is synchronized on this, because
 * setters and the binding pass may run on different threads.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;

import java.util.HashMap;

/**
 * Bits of mDirtyFlags: 0x1 baseFragment, 0x2 giftedStoryDeeplinkTranscode, 0x4 isLoggedIn, 0x8
 * messageConfig, 0x10 click listener, 0x20 refresh everything. The layout binds no view
 * expressions, so executeBindings only clears the flags.
 */
public class ViewPrimeBlockGiftingBindingImpl extends ViewPrimeBlockGiftingBinding {

    /**
     * No included layouts and no views with ids, so mapBindings finds only the root view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ViewPrimeBlockGiftingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 sizes the bindings array to one slot, and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPrimeBlockGiftingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root. setRootTag then stores this binding on the view, so a
        // later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x20. The value is
                // still nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a single setter or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.baseFragment == variableId) {
            setBaseFragment((BaseFragment) variable);
        }
        else if (BR.giftedStoryDeeplinkTranscode == variableId) {
            setGiftedStoryDeeplinkTranscode((String) variable);
        }
        else if (BR.isLoggedIn == variableId) {
            // The value is unboxed, so it must be a non-null Boolean.
            setIsLoggedIn((Boolean) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap<String, String>) variable);
        }
        else if (BR.subsCribeNowClickListner == variableId) {
            setSubsCribeNowClickListner((SubscribeClickListener) variable);
        }
        else {
            // An id that is not in this layout returns false, so the caller knows the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFragment(BaseFragment BaseFragment) {
        this.mBaseFragment = BaseFragment;
        synchronized(this) {
            // OR keeps the other pending bits. For example, setBaseFragment followed by
            // setIsLoggedIn leaves 0x1 | 0x4 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }
    public void setGiftedStoryDeeplinkTranscode(String GiftedStoryDeeplinkTranscode) {
        this.mGiftedStoryDeeplinkTranscode = GiftedStoryDeeplinkTranscode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftedStoryDeeplinkTranscode);
        super.requestRebind();
    }
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }
    public void setMessageConfig(HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }
    public void setSubsCribeNowClickListner(SubscribeClickListener SubsCribeNowClickListner) {
        this.mSubsCribeNowClickListner = SubsCribeNowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subsCribeNowClickListner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flags. hasPendingBindings
            // then stays false until the next setter call.
            mDirtyFlags = 0;
        }
    }
}
