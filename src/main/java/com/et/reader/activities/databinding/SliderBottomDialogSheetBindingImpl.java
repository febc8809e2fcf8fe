/*
 * Implements the slider bottom sheet binding by tracking which bindable values changed in a bit
 * mask and applying only those changes to the views. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies observers and requests a rebind, and
 * setVariable routes numeric variable ids to those setters. executeBindings snapshots and clears
 * the mask, then checks the bits each group of views depends on. The summary drives the
 * description text and visibility, the heading drives the headline, the min and max strings drive
 * the two inputs, and the start and end floats drive the slider range. invalidateAll sets a bit
 * that every check includes, which forces a full pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class SliderBottomDialogSheetBindingImpl extends SliderBottomDialogSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by resource id occupy slots 6 to 13 of the bindings array. Slots 0 to 5
        // hold the root and the five views that bindings update.
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.input_container, 8);
        sViewsWithIds.put(R.id.min_range, 9);
        sViewsWithIds.put(R.id.max_range, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SliderBottomDialogSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array that mapBindings fills, one slot per view index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SliderBottomDialogSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. For example, slot 4 is etHighest,
        // slot 3 is etLowest and slot 5 is the slider.
        super(bindingComponent, root, 0
            , (com.google.android.material.slider.RangeSlider) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[12]
            , (com.et.fonts.FaustinaRegularTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextInputEditText) bindings[4]
            , (com.et.fonts.MontserratMediumTextInputEditText) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        // The root and the views that bindings write to have their tags reset to null once they
        // are stored.
        this.bottomSlider.setTag(null);
        this.description.setTag(null);
        this.etHighest.setTag(null);
        this.etLowest.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass applies every value, including nulls, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings tests, so one call refreshes
                // all views.
                mDirtyFlags = 0x40L;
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
        // Ids must match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (89 == variableId) {
            setContainerSummary((String) variable);
        }
        else if (88 == variableId) {
            setContainerHeading((String) variable);
        }
        else if (462 == variableId) {
            setMaxValue((String) variable);
        }
        else if (470 == variableId) {
            setMinValue((String) variable);
        }
        else if (173 == variableId) {
            setEndValue((Float) variable);
        }
        else if (776 == variableId) {
            setStartValue((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        this.mContainerHeading = ContainerHeading;
        synchronized(this) {
            // Bit 0x2 is tested only by the headline update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setContainerSummary(@Nullable String ContainerSummary) {
        this.mContainerSummary = ContainerSummary;
        synchronized(this) {
            // Bit 0x1 drives both the description text and its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setEndValue(@Nullable Float EndValue) {
        this.mEndValue = EndValue;
        synchronized(this) {
            // Bit 0x10 updates only valueTo and leaves valueFrom as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(@Nullable String MaxValue) {
        this.mMaxValue = MaxValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }

    @Override
    public void setMinValue(@Nullable String MinValue) {
        this.mMinValue = MinValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public void setStartValue(@Nullable Float StartValue) {
        this.mStartValue = StartValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(776);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass sets its bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerSummary = mContainerSummary;
        int descriptionVisibilityJavaLangObjectNull = 0;
        java.lang.String containerHeading = mContainerHeading;
        java.lang.String maxValue = mMaxValue;
        java.lang.String minValue = mMinValue;
        java.lang.Float endValue = mEndValue;
        java.lang.Float startValue = mStartValue;
        java.lang.Integer descriptionContainerSummaryJavaLangObjectNull = null;
        // a null summary counts as empty
        boolean descriptionContainerSummaryIsEmpty = true;
        float endValueJavaLangObjectNullFloat0f = 0.0f;
        float startValueJavaLangObjectNullFloat0f = 0.0f;

        // Example: setContainerSummary("") sets 0x1, isEmpty() is true and the description becomes
        // GONE; a non-empty summary makes it VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {


            if (containerSummary != null) {
                // read containerSummary.isEmpty()
                descriptionContainerSummaryIsEmpty = containerSummary.isEmpty();
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(descriptionContainerSummaryIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read containerSummary.isEmpty() ? View.GONE : View.VISIBLE
                descriptionVisibilityJavaLangObjectNull = ((descriptionContainerSummaryIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.description.setVisibility(descriptionVisibilityJavaLangObjectNull);
            // The summary is passed even when it is empty, so the hidden view still receives the
            // new text.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.description, containerSummary, descriptionContainerSummaryJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Example: setMaxValue("500") sets 0x4, and 0x4 & 0x44 is nonzero, so etHighest shows
            // 500 while the slider bounds stay unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHighest, maxValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLowest, minValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Runs for bit 0x2 or the full-refresh bit 0x40; a null heading is passed on as it is.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headline, containerHeading, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(endValue)
                endValueJavaLangObjectNullFloat0f = androidx.databinding.ViewDataBinding.safeUnbox(endValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(startValue)
                startValueJavaLangObjectNullFloat0f = androidx.databinding.ViewDataBinding.safeUnbox(startValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Example: setStartValue(10f) then setEndValue(90f) set bits 0x20 and 0x10, and one
            // pass sets valueFrom to 10 and then valueTo to 90.
            this.bottomSlider.setValueFrom(startValueJavaLangObjectNullFloat0f);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.bottomSlider.setValueTo(endValueJavaLangObjectNullFloat0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerSummary
        flag 1 (0x2L): containerHeading
        flag 2 (0x4L): maxValue
        flag 3 (0x8L): minValue
        flag 4 (0x10L): endValue
        flag 5 (0x20L): startValue
        flag 6 (0x40L): null
        flag 7 (0x80L): containerSummary is empty
        flag 8 (0x100L): containerSummary is not empty
    flag mapping end*/
}
