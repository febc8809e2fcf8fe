/*
 * Fills the epaper layout from one NewsItems item: the section name goes to the header, the sub
 * header to the description, the image URL to the image view and the CTA text to the button text.
 * setData stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under lock and rewrites all four views together whenever the data bit or the
 * full-refresh bit 0x2 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.NewsItems;

public class ViewPrimeEpaperBindingImpl extends ViewPrimeEpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewPrimeEpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views. Slot 0 is the container, and slots 1 to 4 are the header,
        // description, image and CTA, cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPrimeEpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MontserratSemiBoldTextView) bindings[4]
            );
        this.description.setTag(null);
        this.header.setTag(null);
        this.ivEpaper.setTag(null);
        this.primeEpaperContainer.setTag(null);
        this.viewAllCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside executeBindings' 0x3 mask.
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
        // 120 is the id setData reports. Any other id returns false. A value that is not a
        // NewsItems throws ClassCastException.
        if (120 == variableId) {
            setData((NewsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NewsItems Data) {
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
            // The copy and the clear happen under one lock, so a setData during binding leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.NewsItems data = mData;
        java.lang.String dataIm = null;
        java.lang.String dataSectionName = null;
        java.lang.String dataSubHeader = null;
        java.lang.String dataCtaText = null;

        // 0x3 is the data bit or the full refresh. For example, after setData the flags are 0x1
        // and 0x1 & 0x3 is nonzero, so the update runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, and null is what is passed to each
                // view.
                if (data != null) {
                    // read data.im
                    dataIm = data.getIm();
                    // read data.sectionName
                    dataSectionName = data.getSectionName();
                    // read data.subHeader
                    dataSubHeader = data.getSubHeader();
                    // read data.ctaText
                    dataCtaText = data.getCtaText();
                }
        }

        // All four views share one mask, so a change to the data always refreshes every one of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setPreComputedText(this.description, dataSubHeader, null);
            TextBindingAdapter.setPreComputedText(this.header, dataSectionName, null);
            ImageDataBindingAdapter.bindImage(this.ivEpaper, dataIm);
            TextBindingAdapter.setPreComputedText(this.viewAllCta, dataCtaText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
