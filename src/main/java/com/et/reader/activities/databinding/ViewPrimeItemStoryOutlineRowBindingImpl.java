/*
 * Implements the outline row binding. The setters store the highlight text or the dots flag and
 * set one dirty bit each. executeBindings then shows the row's plain View only when showDots is
 * true, and writes the highlight text through the shared text adapter. With no includes and no
 * id-only views, the bindings array has three slots: the root LinearLayout, the dots View and the
 * text view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPrimeItemStoryOutlineRowBindingImpl extends ViewPrimeItemStoryOutlineRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings records only the tagged bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ViewPrimeItemStoryOutlineRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPrimeItemStoryOutlineRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of both masks (0x6 and 0x5), so the
                // next pass rewrites both views.
                mDirtyFlags = 0x4L;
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
        // Ids 276 and 677 map to the two setters; any other id leaves the binding unchanged and
        // returns false.
        if (276 == variableId) {
            setHighlightText((String) variable);
        }
        else if (677 == variableId) {
            setShowDots((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlightText(@Nullable String HighlightText) {
        this.mHighlightText = HighlightText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setShowDots(@Nullable Boolean ShowDots) {
        this.mShowDots = ShowDots;
        synchronized(this) {
            // showDots uses bit 0x2 and highlightText uses bit 0x1; masks 0x6 and 0x5 add
            // invalidate-all to each.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(677);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setShowDots(null) alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is non-zero, the
     * dots view is updated, and null unboxes to false, giving GONE. Since 0x2 & 0x5 is zero, the
     * text is left as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String highlightText = mHighlightText;
        java.lang.Boolean showDots = mShowDots;
        int showDotsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showDots)
            boolean showDotsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showDots);
            if((dirtyFlags & 0x6L) != 0) {
                if(showDotsUnboxed) {
                        // Bits 0x10 and 0x8 record which branch was taken, and they are set only
                        // in the local copy, never in mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showDots) ? View.VISIBLE : View.GONE
                showDotsViewVISIBLEViewGONE = ((showDotsUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(showDotsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHlt, highlightText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightText
        flag 1 (0x2L): showDots
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
