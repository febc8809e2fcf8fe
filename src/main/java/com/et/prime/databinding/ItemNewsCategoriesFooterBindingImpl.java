/*
 * Binds a footer row of a news-categories list: the root LinearLayout is clickable and a text view
 * shows displayText. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears the bits under a lock and updates only the views whose
 * bits are set. gaEvents, listItemClickListener and categoryData change no view. They are read
 * only when the row is clicked, and the click is then passed to the listener.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;

public class ItemNewsCategoriesFooterBindingImpl extends ItemNewsCategoriesFooterBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 displayText, 0x2 gaEvents, 0x4 listItemClickListener, 0x8
     * categoryData, 0x10 full rebind. The field starts with every bit set, so the first
     * executeBindings applies everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView1;
    /**
     * The one click handler for the root layout; it calls back into _internalCallbackOnClick with
     * source id 1.
     */
    private final android.view.View.OnClickListener mCallback47;

    public ItemNewsCategoriesFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsCategoriesFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which attaches the click listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing; 0x10 alone also refreshes the text because
                // executeBindings tests the text against mask 0x11.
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
        boolean variableSet = true;
        if (BR.displayText == variableId) {
            setDisplayText((String) variable);
        }
        else if (BR.gaEvents == variableId) {
            setGaEvents((com.et.prime.model.pojo.GAEvents) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else if (BR.categoryData == variableId) {
            setCategoryData((com.et.prime.model.pojo.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }
    @Override
    public void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents) {
        this.mGaEvents = GaEvents;
        synchronized(this) {
            // This bit only triggers a rebind that changes no view; the click handler reads
            // mGaEvents at click time, so the new value still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gaEvents);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setCategoryData(com.et.prime.model.pojo.Category CategoryData) {
        this.mCategoryData = CategoryData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.categoryData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        com.et.prime.model.pojo.Category categoryData = mCategoryData;
        // The listener is attached only on a full rebind; no setter sets 0x10, so later binds
        // leave the attached listener as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
        }
        // Example: after setDisplayText alone the flags are 0x1; 0x1 & 0x11 is nonzero, so the
        // text updates, while 0x1 & 0x10 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // gaEvents
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        // categoryData
        com.et.prime.model.pojo.Category categoryData = mCategoryData;
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;



        // The fields hold whatever the setters last stored. With no listener the click does
        // nothing, while null categoryData or gaEvents are passed on unchanged.
        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {




            listItemClickListener.onBrowseCategoriesItemClick(callbackArg_0, categoryData, gaEvents);
        }
    }
}
