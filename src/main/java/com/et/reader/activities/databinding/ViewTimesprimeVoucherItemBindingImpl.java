/*
 * Concrete binding for the voucher card. setTitle and setCtaText store the text, mark a dirty bit
 * and request a rebind, and executeBindings then pushes any changed text into the title and
 * call-to-action views. The close icon is only located by id and has nothing bound to it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewTimesprimeVoucherItemBindingImpl extends ViewTimesprimeVoucherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0 is title, bit 1 is ctaText and bit 2 is a full rebind. Every bit starts set until the
     * constructor's invalidateAll sets the field to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the close icon, found by id only, which is why the constructor does not clear
        // its tag.
        sViewsWithIds.put(R.id.timesprime_voucher_close, 3);
    }

    public ViewTimesprimeVoucherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewTimesprimeVoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.et.fonts.MontserratBoldTextView) bindings[2]
                , (com.et.fonts.MontserratMediumTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timesprimeVoucherCta.setTag(null);
        this.timesprimeVoucherTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any partial bits with the full-rebind bit, which both masks
            // in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 852 and 109 are the ones the two setters notify with; any other id returns false.
        if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a setter that runs mid-pass from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String ctaText = mCtaText;

        // Each mask combines a variable's bit with 0x4. For example, after setCtaText alone the
        // flags are 0x2: 0x6 matches, so only the call-to-action text updates, while 0x5 does not
        // match.
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.timesprimeVoucherCta, ctaText, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title goes through a different adapter method from the call-to-action text.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.timesprimeVoucherTitle, title);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ctaText
        flag 2 (0x4L): null
    flag mapping end*/
}
