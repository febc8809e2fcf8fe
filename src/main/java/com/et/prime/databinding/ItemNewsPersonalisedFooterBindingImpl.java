/*
 * Implements the footer binding with change-driven updates. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed: the root LinearLayout gets its
 * click callback and the text view shows displayText. On a click, _internalCallbackOnClick reads
 * the current title, API URL, trending flag and GAEvents and hands them, with the clicked view, to
 * the ListItemClickListener, so those four values never need a rebind to take effect.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;

public class ItemNewsPersonalisedFooterBindingImpl extends ItemNewsPersonalisedFooterBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView1;
    /**
     * Created once with this binding and source id 1; the binding implements that class's Listener
     * interface through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback86;

    public ItemNewsPersonalisedFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots, the root at index 0 and the text view at index 1, with no
        // included layouts and no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsPersonalisedFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback86 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // At this point the field initializer has already set mDirtyFlags to all ones; this call
        // replaces that with only the full-rebind bit before the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.displayText == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else if (BR.gaEvents == variableId) {
            setGaEvents((com.et.prime.model.pojo.GAEvents) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.apiUrl == variableId) {
            setApiUrl((java.lang.String) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.isTrending == variableId) {
            setIsTrending((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, mark its bit under the lock, notify
     * property observers, then schedule a rebind, so any rebind that runs sees the stored value.
     */
    public void setDisplayText(java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }
    public void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents) {
        this.mGaEvents = GaEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gaEvents);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setApiUrl(java.lang.String ApiUrl) {
        this.mApiUrl = ApiUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.apiUrl);
        super.requestRebind();
    }
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    public void setIsTrending(java.lang.Boolean IsTrending) {
        this.mIsTrending = IsTrending;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isTrending);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter called during
        // binding marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        java.lang.String title = mTitle;
        java.lang.String apiUrl = mApiUrl;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.Boolean isTrending = mIsTrending;
        // The click callback is attached only on a full rebind; mCallback86 is final, so later
        // passes have nothing new to set.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback86);
        }
        // Mask 0x41 is displayText's bit plus the full-rebind bit. Example: after setDisplayText
        // alone the flags are 0x1, and 0x1 & 0x41 is nonzero, so the text updates. Because 0x1 &
        // 0x40 is zero, the listener is left as is. After setTitle alone (0x4), neither branch
        // runs.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayText);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single callback. A null listener
     * makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        java.lang.String title = mTitle;
        java.lang.String apiUrl = mApiUrl;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.Boolean isTrending = mIsTrending;
        boolean listItemClickListenerJavaLangObjectNull = false;

        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {

            listItemClickListener.onPersonalisedItemClick(callbackArg_0, title, apiUrl, isTrending, gaEvents);
        }
    }
    // one bit per variable; 0x40 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
