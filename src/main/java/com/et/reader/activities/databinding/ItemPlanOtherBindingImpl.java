/*
 * Binds an OtherPlanData's title and subtitle to two text views. setData stores the object, sets
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags and pushes both
 * strings when bit 0x1 or the invalidate bit 0x2 is pending. The image and call-to-action views
 * are mapped and exposed but receive no values here.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ItemPlanOtherBindingImpl extends ItemPlanOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Image and call-to-action are found by id into slots 3 and 4; title and description are
        // found by tag into slots 1 and 2.
        sViewsWithIds.put(R.id.plan_image, 3);
        sViewsWithIds.put(R.id.plan_cta, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlanOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlanOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order here must follow the base constructor: cta 4, description 2, image 3, title
        // 1.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-mapped views have tags to clear; the id-mapped image and cta are left
        // alone.
        this.planDesc.setTag(null);
        this.planTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full invalidate refreshes both text views.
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
        // Only id 110 is accepted; a non-OtherPlanData value throws at the cast.
        if (110 == variableId) {
            setData((com.et.reader.subscription.model.pojo.OtherPlanData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setData with dirty flags 0 leaves 0x1, which matches mask 0x3 and updates title
     * and description on the next pass.
     */
    public void setData(@Nullable com.et.reader.subscription.model.pojo.OtherPlanData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step, so a setData during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.subscription.model.pojo.OtherPlanData data = mData;
        java.lang.String dataGetSubTitle = null;
        java.lang.String dataGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null and null text is handed to the adapter.
                if (data != null) {
                    // read data.getSubTitle()
                    dataGetSubTitle = data.getSubTitle();
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                }
        }
        // Same mask as above, so both text views always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planDesc, dataGetSubTitle, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planTitle, dataGetTitle, null);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
