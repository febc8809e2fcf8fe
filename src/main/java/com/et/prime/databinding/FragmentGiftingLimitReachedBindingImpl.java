/*
 * Concrete binding for the gifting-limit screen. It fills two text views with format strings that
 * take the news item's allowed-gift count, and it wires mboundView3 to the listener's come-back
 * handler. Setters store a value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bitmask, then updates only the views whose bits are set. Bit 0x8 stands for full
 * invalidation and is set by the constructor, so the first pass formats the text and attaches the
 * click callback.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.gifting.GiftLimitReachedFragment;
import com.et.prime.view.fragment.listener.GiftingClickListener;

public class FragmentGiftingLimitReachedBindingImpl extends FragmentGiftingLimitReachedBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so every bound view
        // is found by its tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the formatted gifting_limit_reached_line1 string.
     */
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView1;
    /**
     * Receives the formatted gifting_limit_reached_line3 string.
     */
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView2;
    /**
     * Click target for mCallback34.
     */
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView3;
    /**
     * Single callback with source id 1, which the click handler ignores.
     */
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bits: 0x1 listener, 0x2 newsObj, 0x4 fragment, 0x8 invalidate-all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGiftingLimitReachedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiftingLimitReachedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root layout is held here only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback34 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since mask 0xa also contains 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, including BR.giftingMsgHint, which this layout does not bind.
        boolean variableSet = true;
        if (BR.giftingClickListener == variableId) {
            setGiftingClickListener((GiftingClickListener) variable);
        }
        else if (BR.newsObj == variableId) {
            setNewsObj((News) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((GiftLimitReachedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftingClickListener(GiftingClickListener GiftingClickListener) {
        this.mGiftingClickListener = GiftingClickListener;
        synchronized(this) {
            // The listener is read only at click time, so bit 0x1 causes no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftingClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsObj(News NewsObj) {
        this.mNewsObj = NewsObj;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so a new news item reformats both lines.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsObj);
        super.requestRebind();
    }
    @Override
    public void setFragment(GiftLimitReachedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is used only in the click path.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together keeps a setter call made during this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.GiftingClickListener giftingClickListener = mGiftingClickListener;
        int newObjTotalGiftAllowed = 0;
        java.lang.String giftingLimitReachedLine3android_resourcesGetStringR_string_gifting_limit_reached_line3 = null;
        com.et.prime.model.pojo.News newsObj = mNewsObj;
        java.lang.String giftingLimitReachedLine1android_resourcesGetStringR_string_gifting_limit_reached_line1 = null;
        com.et.prime.view.fragment.gifting.GiftLimitReachedFragment fragment = mFragment;

        // 0xa is newsObj (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {




                // For example, a news item with totalGiftAllowed 3 gives both format strings the
                // argument 3; a null newsObj gives them 0.
                if (newsObj != null) {
                    // read newsObj.totalGiftAllowed
                    newObjTotalGiftAllowed = newsObj.getTotalGiftAllowed();
                }

                // read android.resources.getString(R.string.gifting_limit_reached_line1, newsObj.totalGiftAllowed)
                giftingLimitReachedLine1android_resourcesGetStringR_string_gifting_limit_reached_line1 = mboundView1.getResources().getString(R.string.gifting_limit_reached_line1, newObjTotalGiftAllowed);
                // read android.resources.getString(R.string.gifting_limit_reached_line3, newsObj.totalGiftAllowed)
                giftingLimitReachedLine3android_resourcesGetStringR_string_gifting_limit_reached_line3 = mboundView2.getResources().getString(R.string.gifting_limit_reached_line3, newObjTotalGiftAllowed);
        }

        // Same mask as the block above, so the strings are always computed before they are used;
        // outside it setText is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftingLimitReachedLine1android_resourcesGetStringR_string_gifting_limit_reached_line1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftingLimitReachedLine3android_resourcesGetStringR_string_gifting_limit_reached_line3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because the callback never changes.
            this.mboundView3.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // giftingClickListener != null
        boolean giftingClickListenerJavaLangObjectNull = false;
        // giftingClickListener
        com.et.prime.view.fragment.listener.GiftingClickListener giftingClickListener = mGiftingClickListener;
        // fragment
        com.et.prime.view.fragment.gifting.GiftLimitReachedFragment fragment = mFragment;

        // With no listener the click is ignored; the news item is not passed, only the clicked
        // view and the fragment.
        giftingClickListenerJavaLangObjectNull = (giftingClickListener) != (null);
        if (giftingClickListenerJavaLangObjectNull) {


            // fragment is null if setFragment was never called.
            giftingClickListener.onGiftLimitReachedComeBackClick(callbackArg_0, fragment);
        }
    }


}
