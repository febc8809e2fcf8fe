/*
 * Binds a DropOffNudgeDetail onto the drop-off bottom sheet by copying its texts and image URLs
 * into the sheet's views through the app's binding adapters. Changes are recorded as bits in
 * mDirtyFlags: setData and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask under the object lock, then reads the detail and pushes its values only when the
 * data bit or the full-refresh bit is set. The constructor ends with invalidateAll so that the
 * first pass binds every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import in.til.subscription.plans.model.DropOffNudgeDetail;

public class PlanPageDropOffBottomSheetBindingImpl extends PlanPageDropOffBottomSheetBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button is the only view located by id, and it goes in slot 6 of the bindings
        // array; it is handed to the superclass but receives no value in executeBindings.
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public PlanPageDropOffBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array: slot 0 is the root
        // layout, slots 1 to 5 are the bound texts and image, and slot 6 is the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanPageDropOffBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[1]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[2]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.dealCodeMessage.setTag(null);
        this.dealCodeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single refresh bit 0x4, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: the refresh bit 0x4 already selects every
                // view, so any other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 550 = saveText, 110 = data
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not own, so callers can tell that the variable
        // was not consumed.
        boolean variableSet = true;
        if (550 == variableId) {
            setSaveText((String) variable);
        }
        else if (110 == variableId) {
            // A value of any other type throws ClassCastException here.
            setData((DropOffNudgeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaveText(@Nullable String SaveText) {
        this.mSaveText = SaveText;
    }
    public void setData(@Nullable DropOffNudgeDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps bits that are already pending; the notify and the rebind request that
            // follow make listeners see the change and schedule executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count passed to super is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change made during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBackCTA = null;
        java.lang.String dataDiscountText = null;
        java.lang.String dataContinueCTA = null;
        java.lang.String dataHeaderText = null;
        java.lang.String dataImgUrl = null;
        // mData is read once into a local variable, so the whole pass uses one detail even if
        // setData runs meanwhile.
        in.til.subscription.plans.model.DropOffNudgeDetail data = mData;
        java.lang.String dataImgUrlDark = null;

        // 0x6 is the data bit 0x2 OR the refresh bit 0x4. For example, after construction the mask
        // is 0x4, 0x4 & 0x6 = 0x4, and the views are bound; a mask holding only 0x1 gives 0 and is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every string stays null, and those nulls are still passed to the
                // adapters below.
                if (data != null) {
                    // read data.backCTA
                    dataBackCTA = data.getBackCTA();
                    // read data.discountText
                    dataDiscountText = data.getDiscountText();
                    // read data.continueCTA
                    dataContinueCTA = data.getContinueCTA();
                    // read data.headerText
                    dataHeaderText = data.getHeaderText();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.imgUrlDark
                    dataImgUrlDark = data.getImgUrlDark();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.bindUnderlineText(this.btnCancel, dataBackCTA);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.btnSave, dataContinueCTA, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.dealCodeMessage, dataHeaderText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.dealCodeText, dataDiscountText, null);
            // The dark-theme URL is passed before the regular URL.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.mboundView5, dataImgUrlDark, dataImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveText
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
