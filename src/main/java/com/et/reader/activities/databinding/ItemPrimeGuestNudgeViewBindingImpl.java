/*
 * Fills the nudge views from one HomeNudge. setData stores the object, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later reads the title, description and CTA text from it.
 * Each of the three texts is shown only when it is non-empty; otherwise its view is set to GONE,
 * and the text is still passed to the text adapter. Bit 0x2 is the full-refresh bit set by
 * invalidateAll, which the constructor calls so that the first pass fills every view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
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
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.HomeNudge;

public class ItemPrimeGuestNudgeViewBindingImpl extends ItemPrimeGuestNudgeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // imRenew has an id but no binding, so it is found at slot 4 and executeBindings never
        // touches it.
        sViewsWithIds.put(R.id.imRenew, 4);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrimeGuestNudgeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the header, 2 the description, 3 the login
        // button and 4 imRenew.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPrimeGuestNudgeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MontserratSemiBoldTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (MontserratRegularTextView) bindings[2]
                , (MontserratBoldTextView) bindings[1]
        );
        this.btnLogin.setTag(null);
        this.clParent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 together with the data bit 0x1 forms the 0x3 mask that gates all the work in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Any id other than 120 returns false with nothing changed; for 120, a value that is not a
        // HomeNudge throws ClassCastException from the cast.
        if (120 == variableId) {
            setData((HomeNudge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HomeNudge Data) {
        this.mData = Data;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags inside the lock lets a setData call made during
            // binding set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.HomeNudge data = mData;
        java.lang.String dataDescription = null;
        java.lang.String dataTitle = null;
        boolean dataDescriptionIsEmpty = false;
        boolean dataCtaTextIsEmpty = false;
        java.lang.String dataCtaText = null;
        boolean dataTitleIsEmpty = false;
        int dataTitleViewVISIBLEViewGONE = 0;

        int dataDescriptionViewVISIBLEViewGONE = 0;
        int dataCtaTextViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data the three strings stay null, TextUtils.isEmpty returns true for each,
            // and all three views end up GONE.
            if (data != null) {
                // read data.description
                dataDescription = data.getDescription();
                // read data.title
                dataTitle = data.getTitle();
                // read data.ctaText
                dataCtaText = data.getCtaText();
            }


            // read TextUtils.isEmpty(data.description)
            dataDescriptionIsEmpty = TextUtils.isEmpty(dataDescription);
            // read TextUtils.isEmpty(data.ctaText)
            dataCtaTextIsEmpty = TextUtils.isEmpty(dataCtaText);
            // read TextUtils.isEmpty(data.title)
            dataTitleIsEmpty = TextUtils.isEmpty(dataTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataDescriptionIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCtaTextIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTitleIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(data.description) ? View.GONE : View.VISIBLE
            dataDescriptionViewVISIBLEViewGONE = ((dataDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(data.ctaText) ? View.GONE : View.VISIBLE
            dataCtaTextViewVISIBLEViewGONE = ((dataCtaTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
            dataTitleViewVISIBLEViewGONE = ((dataTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility and text are set together. For example, a nudge with title "Hi", an empty
        // description and a null CTA shows tvHeader and hides tvDesc and btnLogin, which still
        // receive "" and null as their text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogin.setVisibility(dataCtaTextViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.btnLogin, dataCtaText, null);
            this.tvDesc.setVisibility(dataDescriptionViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.tvDesc, dataDescription, null);
            this.tvHeader.setVisibility(dataTitleViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.tvHeader, dataTitle, null);
        }
    }
}
