/*
 * Binds a bottom sheet layout to one DealCodeData object, copying its deal text, sub message and
 * message into three text views. The constructor maps the inflated view tree into a seven-slot
 * array, hands the views to the parent binding and calls invalidateAll. setData, or setVariable
 * with id 110, stores the object, marks it dirty and requests a rebind. executeBindings then reads
 * and clears the dirty bits under a lock and pushes the strings through TextBindingAdapter.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentPlanDiscountBottomSheetBindingImpl extends FragmentPlanDiscountBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found only by id go into slots 4 to 6 of the binding array, after slot 0 (the
     * root) and the tagged views in slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.sheet_icon, 5);
        sViewsWithIds.put(R.id.sheet_confetti, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlanDiscountBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of seven slots; sIncludes is null, so
        // no included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlanDiscountBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratExtraBoldTextView) bindings[1]
            );
        // Tags on the mapped views are cleared once they have been used for lookup; setRootTag
        // then links the root view back to this binding.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs even if setData is never called, binding null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so it replaces the initial all-ones value with
                // the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (110 == variableId) {
            setData((com.et.reader.subscription.model.pojo.DealCodeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.et.reader.subscription.model.pojo.DealCodeData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked here (the local field count passed up is 0), so field
        // changes never trigger a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setData during this pass sets a fresh
            // bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.subscription.model.pojo.DealCodeData data = mData;
        java.lang.String dataDealTextandroidStringString = null;
        java.lang.String dataDealCodeSubMsgString = null;
        java.lang.String dataDealCodeMsgString = null;

        // The mask 0x3 covers both the data bit and the invalidateAll bit: flags of 0x2 after
        // construction or 0x1 after setData each pass the test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, and that null is still passed to the
                // adapter for each view.
                if (data != null) {
                    // read data.dealText
                    dataDealTextandroidStringString = data.getDealText();
                    // read data.dealCodeSubMsg
                    dataDealCodeSubMsgString = data.getDealCodeSubMsg();
                    // read data.dealCodeMsg
                    dataDealCodeMsgString = data.getDealCodeMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.btnOk, dataDealTextandroidStringString, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvDesc, dataDealCodeSubMsgString, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTitle, dataDealCodeMsgString, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
