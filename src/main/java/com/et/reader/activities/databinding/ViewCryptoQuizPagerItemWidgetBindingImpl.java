/*
 * Implements the crypto quiz pager item binding. Five of the six setters store their value, set
 * one dirty bit under the object lock, notify observers and request a rebind; the pager title
 * setter only stores its value. executeBindings takes the pending bits and, when any relevant one
 * is set, hands the item list, click listener, coinswitch URL, analytics object and parent section
 * name together to a single adapter call that fills viewPagerCryptoQuiz.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewCryptoQuizPagerItemWidgetBindingImpl extends ViewCryptoQuizPagerItemWidgetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tab_indicator and the three separators take slots 2 to 5; slot 0 is the root and slot 1
        // the pager.
        sViewsWithIds.put(R.id.tab_indicator, 2);
        sViewsWithIds.put(R.id.prime_widget_seperator, 3);
        sViewsWithIds.put(R.id.prime_widget_seperator_thick, 4);
        sViewsWithIds.put(R.id.prime_widget_seperator_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCryptoQuizPagerItemWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCryptoQuizPagerItemWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 3 separator, slot 5 bottom separator, slot 4
        // thick separator, slot 2 tabs, slot 1 pager.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the pager are untagged here, after mapBindings has found them.
        this.mboundView0.setTag(null);
        this.viewPagerCryptoQuiz.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside the 0x7b mask, so this one bit forces the adapter call.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter; the cast throws ClassCastException for a
        // value of the wrong type, and unknown ids return false.
        if (80 == variableId) {
            setCoinswitchUrl((String) variable);
        }
        else if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (102 == variableId) {
            setCryptoPagerTitle((String) variable);
        }
        else if (527 == variableId) {
            setParentSectionName((String) variable);
        }
        else if (104 == variableId) {
            setCryptoWidgetItems((java.util.ArrayList<com.et.reader.models.BannerItem>) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinswitchUrl(@Nullable String CoinswitchUrl) {
        this.mCoinswitchUrl = CoinswitchUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setCryptoPagerTitle(@Nullable String CryptoPagerTitle) {
        // Only stores the value: no dirty bit, notification or rebind, and executeBindings never
        // reads it, so setting it alone updates no view.
        this.mCryptoPagerTitle = CryptoPagerTitle;
    }
    @Override
    public void setParentSectionName(@Nullable String ParentSectionName) {
        this.mParentSectionName = ParentSectionName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }
    @Override
    public void setCryptoWidgetItems(@Nullable java.util.ArrayList<com.et.reader.models.BannerItem> CryptoWidgetItems) {
        this.mCryptoWidgetItems = CryptoWidgetItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.interfaces.NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step; a setter that runs later leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinswitchUrl = mCoinswitchUrl;
        com.et.reader.analytics.GaModel gaObj = mGaObj;
        java.lang.String parentSectionName = mParentSectionName;
        java.util.ArrayList<com.et.reader.models.BannerItem> cryptoWidgetItems = mCryptoWidgetItems;
        com.et.reader.interfaces.NewsClickListener clickListener = mClickListener;

        // 0x7b is 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40 together: every setter bit except the title's
        // 0x4, plus the invalidate bit. Example: after setClickListener alone the bits are 0x20,
        // 0x20 & 0x7b is nonzero, and the adapter receives all five current values, not just the
        // listener.
        if ((dirtyFlags & 0x7bL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setCryptoWidgetPagerItems(this.viewPagerCryptoQuiz, cryptoWidgetItems, clickListener, coinswitchUrl, gaObj, parentSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinswitchUrl
        flag 1 (0x2L): gaObj
        flag 2 (0x4L): cryptoPagerTitle
        flag 3 (0x8L): parentSectionName
        flag 4 (0x10L): cryptoWidgetItems
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
