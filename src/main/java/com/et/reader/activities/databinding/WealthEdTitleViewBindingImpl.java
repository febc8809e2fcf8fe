/*
 * Fills a title header from a WealthEdData item: the bold text shows the item title and a second
 * text shows its date. When the date is null or empty, the date text is hidden and a plain View in
 * slot 3 is shown instead; otherwise the reverse. setItem marks a dirty bit and requests a rebind,
 * and executeBindings takes the bits under the lock and updates all four outputs whenever the item
 * bit or the full-invalidation bit is set.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.edition.model.WealthEdData;

public class WealthEdTitleViewBindingImpl extends WealthEdTitleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views located only by id, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public WealthEdTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the header container (also the root), 1 the feed type text, 2 the date
        // text, and 3 a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WealthEdTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.feedType.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind because executeBindings tests the mask 0x3, which
                // contains it.
                mDirtyFlags = 0x2L;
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
        // Id 398 selects setItem; a value that is not a WealthEdData throws ClassCastException,
        // and unknown ids return false.
        if (398 == variableId) {
            setItem((WealthEdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WealthEdData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the lock before notifying and requesting a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so an update made during binding
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDate = null;
        com.et.reader.edition.model.WealthEdData item = mItem;

        boolean itemDateEmpty = false;
        int itemDateEmptyViewVISIBLEViewGONE = 0;
        int itemDateEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves title and date null, and TextUtils.isEmpty treats null the
                // same as an empty string.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                }


                // read TextUtils.isEmpty(item.date)
                itemDateEmpty = android.text.TextUtils.isEmpty(itemDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDateEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.date) ? View.GONE : View.VISIBLE
                itemDateEmptyViewGONEViewVISIBLE = ((itemDateEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.date) ? View.VISIBLE : View.GONE
                itemDateEmptyViewVISIBLEViewGONE = ((itemDateEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // With date "" or null, the date text becomes GONE and the View in slot 3 becomes VISIBLE;
        // with a non-empty date the date text is VISIBLE and that View is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.feedType, itemTitle, null);
            this.mboundView2.setVisibility(itemDateEmptyViewGONEViewVISIBLE);
            // The date is still set on the text even when it is hidden, so the view never keeps an
            // older date.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, itemDate, null);
            this.mboundView3.setVisibility(itemDateEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.date) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.date) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(item.date) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(item.date) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
