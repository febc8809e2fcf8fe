/*
 * Concrete binding for the gift-article layout that turns four variables into view state using a
 * dirty-flag bitmask. Each setter stores its value, sets its bit, notifies property observers and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and updates
 * only the views whose inputs changed. Bit 0x10 marks a full invalidation and covers one-time
 * work: attaching the click callback and configuring the chips input. A click on mboundView4 goes
 * through _internalCallbackOnClick to the listener's onGiftSentClick, along with the current news
 * item, the fragment and the two input views.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.gifting.GiftArticleFragment;
import com.et.prime.view.fragment.listener.GiftingClickListener;

public class FragmentGiftArticleBindingImpl extends FragmentGiftArticleBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout has no included sub-layouts; sViewsWithIds puts the
     * id-only view characterRemainingTv in slot 5, after the tagged views in slots 0 to 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.characterRemainingTv, 5);
    }
    // views
    private final com.et.prime.view.widget.ArialCustomBoldTextView mboundView1;
    /**
     * Has no public field; executeBindings gives it the click callback.
     */
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView4;
    /**
     * Created once with source id 1; _internalCallbackOnClick ignores sourceId, so every click on
     * it takes the same path.
     */
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Bits: 0x1 listener, 0x2 newsObj, 0x4 fragment, 0x8 hint, 0x10 invalidate-all. The
     * constructor's invalidateAll replaces this all-ones start value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into an array of 6 slots, matching indices 0 to 5 used in the
     * casts below.
     */
    public FragmentGiftArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGiftArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextInputEditText) bindings[3]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cancelContainer.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.ArialCustomBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGiftingMessage.setTag(null);
        this.tvInputEmailIds.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback91 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 is part of every mask executeBindings tests
                // (0x12, 0x10, 0x18), so every view is still refreshed.
                mDirtyFlags = 0x10L;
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
        // Dispatches on BR ids; an unknown id returns false and changes nothing, while a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.giftingClickListener == variableId) {
            setGiftingClickListener((GiftingClickListener) variable);
        }
        else if (BR.newsObj == variableId) {
            setNewsObj((News) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((GiftArticleFragment) variable);
        }
        else if (BR.giftingMsgHint == variableId) {
            setGiftingMsgHint((String) variable);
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
            // The listener is read directly when a click arrives, so bit 0x1 drives no view update
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftingClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsObj(News NewsObj) {
        this.mNewsObj = NewsObj;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x12, so a new news item redraws the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsObj);
        super.requestRebind();
    }
    @Override
    public void setFragment(GiftArticleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is used only in the click path; no view depends on bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setGiftingMsgHint(String giftingMsgHint) {
        this.mGiftingMsgHint = giftingMsgHint;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, which refreshes the hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.giftingMsgHint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together means a setter running during this pass sets a
        // fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.GiftingClickListener giftingClickListener = mGiftingClickListener;
        int newObjTotalGiftAllowed = 0;
        com.et.prime.model.pojo.News newsObj = mNewsObj;
        java.lang.String giftingMsgHint = mGiftingMsgHint;
        int newObjTotalGiftRemaining = 0;
        com.et.prime.view.fragment.gifting.GiftArticleFragment fragment = mFragment;

        // If newsObj is null, both counts stay 0 and the header is drawn with 0 allowed and 0
        // remaining.
        if ((dirtyFlags & 0x12L) != 0) {
            if (newsObj != null) {
                newObjTotalGiftRemaining = newsObj.getTotalGiftRemaining();
                newObjTotalGiftAllowed = newsObj.getTotalGiftAllowed();
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Both resource strings and both counts go to bindGiftingHeaderDesc, which builds the
            // header text.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindGiftingHeaderDesc(this.mboundView1, this.mboundView1.getResources().getString(R.string.gifting_more_stories), this.mboundView1.getResources().getString(R.string.gifting_more_story), newObjTotalGiftAllowed, newObjTotalGiftRemaining);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, because the callback object never changes after
            // construction.
            this.mboundView4.setOnClickListener(mCallback91);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setChipProperty(this.tvInputEmailIds, this.tvInputEmailIds);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null hint is passed on to setHint unchanged.
            this.tvGiftingMessage.setHint(giftingMsgHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // giftingClickListener != null
        boolean giftingClickListenerJavaLangObjectNull = false;
        // giftingClickListener
        com.et.prime.view.fragment.listener.GiftingClickListener giftingClickListener = mGiftingClickListener;
        // newsObj
        com.et.prime.model.pojo.News newsObj = mNewsObj;
        // fragment
        com.et.prime.view.fragment.gifting.GiftArticleFragment fragment = mFragment;

        // With no listener set, the click is dropped.
        giftingClickListenerJavaLangObjectNull = (giftingClickListener) != (null);
        if (giftingClickListenerJavaLangObjectNull) {




            // Passes the chips and message input views themselves rather than their contents;
            // newsObj and fragment are null if they were never set.
            giftingClickListener.onGiftSentClick(callbackArg_0, newsObj, fragment, this.tvInputEmailIds, this.tvGiftingMessage);
        }
    }


}
