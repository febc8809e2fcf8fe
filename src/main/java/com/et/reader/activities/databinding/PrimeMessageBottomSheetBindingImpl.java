/*
 * Binds one PrimeMappingSuccess object to a bottom sheet: the title's text and visibility follow
 * its header, and the CTA view's visibility follows its ctaText. setData stores the object, sets
 * bit 0x1 and schedules a rebind. executeBindings snapshots and clears the mask, then reads both
 * strings, which stay null when data is null. A null or empty string maps to View.GONE and any
 * other string to View.VISIBLE. The constructor's invalidateAll sets 0x2, which passes the same
 * 0x3 test, so the first pass applies this rule even before any data is set and hides both views.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeMappingSuccess;

public class PrimeMessageBottomSheetBindingImpl extends PrimeMessageBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The close icon has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.sheet_close, 3);
    }

    public PrimeMessageBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, 1 the title, 2 the CTA and 3 the close icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrimeMessageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            );
        this.containerGuestPrimeMapping.setTag(null);
        this.sheetCta.setTag(null);
        this.sheetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: only the refresh bit stays set, and it alone is enough to
                // rebind every view.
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
        // Only the data variable id is accepted. A value of another type throws ClassCastException
        // at the cast.
        if (120 == variableId) {
            setData((PrimeMappingSuccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PrimeMappingSuccess Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.PrimeMappingSuccess data = mData;
        java.lang.String dataCtaText = null;
        java.lang.String dataHeader = null;
        boolean dataHeaderIsEmpty = false;
        boolean dataCtaTextIsEmptyInt = false;
        int dataHeaderIsEmptySheetCtaAndroidVisibleGoneSheetTitleAndroidVisibleGone = 0;
        int dataCtaTextIsEmptySheetTitleAndroidVisibleGoneSheetCtaAndroidVisibleGone = 0;

        // 0x3 covers both the data bit 0x1 and the refresh bit 0x2, so either one triggers the
        // reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, both strings stay null and TextUtils.isEmpty treats them as
                // empty.
                if (data != null) {
                    // read data.ctaText
                    dataCtaText = data.getCtaText();
                    // read data.header
                    dataHeader = data.getHeader();
                }


                // read TextUtils.isEmpty(data.header)
                dataHeaderIsEmpty = android.text.TextUtils.isEmpty(dataHeader);
                // read TextUtils.isEmpty(data.ctaText)
                dataCtaTextIsEmptyInt = android.text.TextUtils.isEmpty(dataCtaText);
            // Marks the header outcome in the local mask only, 0x8 for empty and 0x4 for not
            // empty, as listed in the flag table below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHeaderIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Marks the ctaText outcome the same way, 0x20 for empty and 0x10 for not empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCtaTextIsEmptyInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(data.header) ? View.GONE : View.VISIBLE
                dataHeaderIsEmptySheetCtaAndroidVisibleGoneSheetTitleAndroidVisibleGone = dataHeaderIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(data.ctaText) ? View.GONE : View.VISIBLE
                dataCtaTextIsEmptySheetTitleAndroidVisibleGoneSheetCtaAndroidVisibleGone = dataCtaTextIsEmptyInt ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: header "" and ctaText "Go" hide the title (GONE) and show the CTA (VISIBLE).
        // The title text is still set even when the title is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sheetCta.setVisibility(dataCtaTextIsEmptySheetTitleAndroidVisibleGoneSheetCtaAndroidVisibleGone);
            this.sheetTitle.setVisibility(dataHeaderIsEmptySheetCtaAndroidVisibleGoneSheetTitleAndroidVisibleGone);
            TextBindingAdapter.setPreComputedText(this.sheetTitle, dataHeader, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.header not empty
        flag 3 (0x8L): data.header empty
        flag 4 (0x10L): data.ctaText not empty
        flag 5 (0x20L): data.ctaText empty
    flag mapping end*/
}
