/*
 * Pushes a plan-benefit item's four values into its views. BenefitsData supplies the icon URLs,
 * title and subtitle; the mid-title text goes to one text view; and two Boolean flags set
 * visibility for the divider and the mid-title container. Each setter stores its field, ORs one
 * dirty bit (showMidTitle 0x1, data 0x2, midTitleText 0x4, hideDivider 0x8), notifies its property
 * id and requests a rebind. invalidateAll sets 0x10, which every group tests. executeBindings
 * snapshots and clears the bits under the lock, then reruns only the groups whose bits are set, so
 * setting just the mid-title text leaves the icon and visibility untouched.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import in.til.subscription.plans.model.BenefitsData;

public class ItemPlanBenefitBindingImpl extends ItemPlanBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id into slots 7, 8 and 9: divider1, benefit_view and item_next.
        // executeBindings never writes to any of them.
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.benefit_view, 8);
        sViewsWithIds.put(R.id.item_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView6;

    public ItemPlanBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 covers indices 0 to 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPlanBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds a subtitle view kept only in this class. Slots 1 to 5 and the id-found
        // slots go to the base-class fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            );
        this.divider.setTag(null);
        this.itemIcon.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.midTitle.setTag(null);
        this.planMid.setTag(null);
        setRootTag(root);
        // Bit 0x10 makes the first pass run every group while all four values are still null. The
        // divider is visible, the mid-title container is hidden, and the image and text adapters
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids map to the four setters. Unknown ids return false and change nothing, and a
        // value of the wrong type throws ClassCastException at its cast.
        if (614 == variableId) {
            setShowMidTitle((Boolean) variable);
        }
        else if (110 == variableId) {
            setData((in.til.subscription.plans.model.BenefitsData) variable);
        }
        else if (404 == variableId) {
            setMidTitleText((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setHideDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BenefitsData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 reruns only the image and text adapters that read from data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            // Bit 0x8 reruns only the divider visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setMidTitleText(@Nullable String MidTitleText) {
        this.mMidTitleText = MidTitleText;
        synchronized(this) {
            // Bit 0x4 reruns only the planMid text binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    public void setShowMidTitle(@Nullable Boolean ShowMidTitle) {
        this.mShowMidTitle = ShowMidTitle;
        synchronized(this) {
            // Bit 0x1 reruns only the midTitle visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(614);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, and no local fields are registered. Edits made inside the current
        // BenefitsData reach the views only after setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the same lock the setters use means a setter that runs
            // during this pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMidTitle = mShowMidTitle;
        in.til.subscription.plans.model.BenefitsData data = mData;
        java.lang.String midTitleText = mMidTitleText;
        java.lang.Boolean hideDivider = mHideDivider;
        int showMidTitleViewVISIBLEViewGONE = 0;
        java.lang.String dataTileImageUrl = null;
        java.lang.String dataTileImageUrlDark = null;
        java.lang.String dataTitle = null;
        java.lang.String dataSubTitle = null;
        int hideDividerViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                // Mask 0x11 matches bit 0x1 or the full-refresh bit 0x10. Null unboxes to false,
                // so midTitle is GONE unless the flag is true.
                boolean showMidTitleValue = ViewDataBinding.safeUnbox(showMidTitle);
                if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= showMidTitleValue ? 0x100L : 0x80L;
                }
                showMidTitleViewVISIBLEViewGONE = showMidTitleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // When data is null, all four strings stay null, and the adapters below still run
                // and receive null for each one.
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataTileImageUrlDark = data.getTileImageUrlDark();
                    dataSubTitle = data.getSubTitle();
                    dataTileImageUrl = data.getTileImageUrl();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The mapping is inverted: true gives GONE, and false or null gives VISIBLE.
                // Example: setHideDivider(true) sets bit 0x8, mask 0x18 matches, and the divider
                // becomes GONE while the other views are left alone.
                boolean hideDividerValue = ViewDataBinding.safeUnbox(hideDivider);
                if((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= hideDividerValue ? 0x40L : 0x20L;
                }
                hideDividerViewGONEViewVISIBLE = hideDividerValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.divider.setVisibility(hideDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The dark URL is passed first and the regular URL second;
            // ImageDataBindingAdapter.bindImageDark chooses between them.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageDark(this.itemIcon, dataTileImageUrlDark, dataTileImageUrl);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.itemTitle, dataTitle, null);
            // The subtitle goes to the slot-6 view held only in this class, not to a public field.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.mboundView6, dataSubTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.midTitle.setVisibility(showMidTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 reruns this on setMidTitleText or a full refresh. The text is set whatever
            // the showMidTitle flag says.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.planMid, midTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
