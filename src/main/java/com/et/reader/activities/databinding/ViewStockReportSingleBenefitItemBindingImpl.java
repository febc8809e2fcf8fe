/*
 * Binds one stock report benefit row by pushing three nullable strings (subtitle, title, image
 * URL) into an image view and two text views through project binding adapters. Each setter stores
 * its value, sets one dirty bit under the object lock and asks for a rebind. executeBindings later
 * takes and clears the bits in one locked step and runs only the adapters whose bits are set. Bit
 * 0x8 marks a full refresh and is part of every mask, so a new or invalidated binding writes all
 * three views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewStockReportSingleBenefitItemBindingImpl extends ViewStockReportSingleBenefitItemBinding {

    /**
     * Both are null because the row has no included layouts and no views found by id alone, so
     * every mapped slot belongs to a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewStockReportSingleBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into four slots; the casts below place the root at 0, the image at 1,
        // the title at 2 and the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStockReportSingleBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been located in the bindings array.
        this.mboundView0.setTag(null);
        this.stockReportBenefitImg.setTag(null);
        this.stockReportBenefitSubTitle.setTag(null);
        this.stockReportBenefitTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and this call replaces that with 0x8, so the first
        // pass writes every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x8 on its own already matches
                // every mask in executeBindings.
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

    /**
     * An unknown id returns false so the caller can tell the variable is not part of this layout;
     * a non-String value for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        // Only the flag update is locked, and the field is written first. Observers of id 817 hear
        // of the change before the view is rewritten, because the write happens later in
        // executeBindings.
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during binding
        // sets new bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        java.lang.String imgUrl = mImgUrl;

        // 0xc is imgUrl's bit 0x4 plus the full-refresh bit 0x8. For example, after setTitle alone
        // the flags are 0x2, so only the title adapter (mask 0xa) runs.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.stockReportBenefitImg, imgUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportBenefitSubTitle, subTitle, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportBenefitTitle, title, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
