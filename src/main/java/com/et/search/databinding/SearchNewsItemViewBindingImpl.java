/*
 * Concrete binding for one search news row. It maps four views from the inflated root and records
 * which inputs changed as bits in mDirtyFlags. On executeBindings it pushes the item into the
 * image, headline and date views. Setters OR in 0x1 for the item or 0x2 for the listener and then
 * request a rebind, while invalidateAll resets the flags to 0x4, the only bit that installs the
 * row click listener. Clicks go through mCallback1 to _internalCallbackOnClick, which forwards
 * them to the current listener with the current item.
 */
package com.et.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.search.BR;

public class SearchNewsItemViewBindingImpl extends SearchNewsItemViewBinding implements com.et.search.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and no extra views are looked up
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchNewsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: index 0 is the root RelativeLayout, 1 the
        // image, 2 the headline text and 3 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchNewsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable fields are registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.et.search.CustomImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            );
        this.imgView.setTag(null);
        this.rlNewsItem.setTag(null);
        this.searchNewsTextTv.setTag(null);
        this.timeLeft.setTag(null);
        // setRootTag records this binding on the root view after the per-view tags used for
        // mapping have been cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.et.search.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. 0x4 is part of every mask in
                // executeBindings, so a full invalidation reruns everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from any setter or invalidateAll until executeBindings copies the
            // flags and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.searchItem == variableId) {
            setSearchItem((com.et.search.model.pojo.BasicItem) variable);
        }
        else if (BR.searchItemclickListener == variableId) {
            setSearchItemclickListener((com.et.search.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchItem(@Nullable com.et.search.model.pojo.BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            // Uses the same lock as executeBindings' read-and-clear, so a bit set during a rebind
            // is kept for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchItem);
        // Schedules executeBindings instead of running it now. Several setter calls before that
        // pass are handled together, with their bits ORed.
        super.requestRebind();
    }
    public void setSearchItemclickListener(@Nullable com.et.search.ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because _internalCallbackOnClick reads the
            // listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchItemclickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Bits set after this point belong to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateString = null;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        boolean textUtilsIsEmptySearchItemDa = false;
        java.lang.String dateSearchItemDate_1 = null;
        java.lang.String SearchItemIm = null;
        java.lang.String SearchItemDa = null;
        java.lang.String searchItemDate = null;

        // 0x5 covers an item change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both values null, so isEmpty is true and timeLeft gets "".
                if (searchItem != null) {
                    // read searchItem.da
                    SearchItemDa = searchItem.da;
                    // read searchItem.im
                    SearchItemIm = searchItem.im;
                }


                // read TextUtils.isEmpty(searchItem.da)
                textUtilsIsEmptySearchItemDa = android.text.TextUtils.isEmpty(SearchItemDa);
            // Branch bits 0x8 and 0x10 live only in the local copy and choose whether the date is
            // formatted.
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptySearchItemDa) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(searchItem.da)
                textUtilsIsEmptySearchItemDa = !textUtilsIsEmptySearchItemDa;
        }

        // formatDate runs only on the non-empty branch. With da "", isEmpty is true, only 0x8 is
        // set and the call is skipped. searchItemDate actually holds sectionType.
        if ((dirtyFlags & 0x10L) != 0) {


                if (searchItem != null) {
                    // read searchItem.sectionType
                    searchItemDate = searchItem.sectionType;
                }


                // read SearchUtil.formatDate(searchItem.da,searchItem.sectionType)
                dateString = com.et.search.SearchUtil.formatDate(SearchItemDa, searchItemDate);
        }

        if((dirtyFlags & 0x5L) != 0) {
                // read !TextUtils.isEmpty(searchItem.da) ? SearchUtil.formatDate(searchItem.da,searchItem.sectionType) : ""
                dateSearchItemDate_1 = ((textUtilsIsEmptySearchItemDa) ? (dateString) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.search.view.fragment.BaseClassFragment.bindImageAdapter(this.imgView, SearchItemIm);
            // Receives the whole item rather than one field.
            com.et.search.view.fragment.BaseClassFragment.bindPrimeItemWithIcon(this.searchNewsTextTv, searchItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeft, dateSearchItemDate_1);
        }
        // Only a full invalidation reattaches the listener, which is enough because mCallback1
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlNewsItem.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time, so the latest item and listener are used even before
        // any rebind has run.
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        com.et.search.ItemClickListener searchItemclickListener = mSearchItemclickListener;
        // searchItemclickListener != null
        boolean searchItemclickListenerJavaLangObjectNull = false;




        searchItemclickListenerJavaLangObjectNull = (searchItemclickListener) != (null);
        // With no listener set, the click is ignored.
        if (searchItemclickListenerJavaLangObjectNull) {



            searchItemclickListener.onClick(callbackArg_0, searchItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
