/*
 * Binds one browse-category row: a clickable root LinearLayout and a text view showing the
 * category name. The setters store their value, OR in a bit (gaEvents 0x1, listener 0x2,
 * categoryData 0x4) and request a rebind, while 0x8 marks a full rebind. executeBindings takes and
 * clears the flags, sets the name when 0x4 or 0x8 is set, and attaches mCallback31 only on a full
 * rebind. A tap on the row reaches _internalCallbackOnClick, which passes the view, the category
 * and the GAEvents object to the listener if one is set.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class ListItemBrowseCategoriesBindingImpl extends ListItemBrowseCategoriesBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback31;

    // one bit per bound variable, plus one that requests a full rebind
    private long mDirtyFlags = -1L;

    public ListItemBrowseCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root row and slot 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBrowseCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class and no local fields are observed, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is above the three variable bits and is included in both masks in
                // executeBindings, so every update runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than these three return false, which tells the caller the variable is not in
        // this layout.
        if (BR.gaEvents == variableId) {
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
    public void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents) {
        // Bit 0x1 is not part of 0xc or 0x8, so a new GAEvents object changes no view. It is only
        // read when the row is clicked.
        this.mGaEvents = GaEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gaEvents);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        // The listener bit 0x2 is not tested either. The click handler reads the field directly.
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setCategoryData(com.et.prime.model.pojo.Category CategoryData) {
        this.mCategoryData = CategoryData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.String categoryDataName = null;
        com.et.prime.model.pojo.Category categoryData = mCategoryData;

        // 0xc is 0x8 or 0x4. For example, after setCategoryData the flags are 0x4 and 0x4 & 0xc is
        // non-zero, so the name is reloaded. After only setGaEvents the flags are 0x1 and 0x1 &
        // 0xc is zero, so nothing is updated.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null category leaves the name null, which clears the text.
                if (categoryData != null) {
                    // read categoryData.name
                    categoryDataName = categoryData.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The whole root row becomes the click target, not only the text.
            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryDataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gaEvents
        com.et.prime.model.pojo.GAEvents gaEvents = mGaEvents;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        // categoryData
        com.et.prime.model.pojo.Category categoryData = mCategoryData;
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;



        // All values are read at click time, so the latest category and GAEvents object are used.
        // When no listener is set, the tap is ignored.
        listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
        if (listItemClickListenerJavaLangObjectNull) {




            listItemClickListener.onBrowseCategoriesItemClick(callbackArg_0, categoryData, gaEvents);
        }
    }
}
