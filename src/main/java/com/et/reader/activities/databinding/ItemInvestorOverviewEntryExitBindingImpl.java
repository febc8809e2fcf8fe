/*
 * Binds one investor-overview entry/exit row: a heading, a duration label, a content container and
 * an included error layout. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The noData flag switches the row between the container and the error
 * layout, and the error texts are passed down to the included binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemInvestorOverviewEntryExitBindingImpl extends ItemInvestorOverviewEntryExitBinding {

    /**
     * Eight binding slots in all; slot 0 is the root, and the included error layout is placed in
     * slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"corporate_error_layout"},
            new int[] {4},
            new int[] {R.layout.corporate_error_layout});
        // Views found by id rather than by binding tag go to slots 5 to 7, which the private
        // constructor casts to the divider, the actions layout and the view-all label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_actions, 5);
        sViewsWithIds.put(R.id.view_all, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemInvestorOverviewEntryExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array from the inflated tree, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvestorOverviewEntryExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included error layout, which is
        // field id 0 in onFieldChange. The slot order here must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.reader.activities.databinding.CorporateErrorLayoutBinding) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            );
        this.container.setTag(null);
        // Registers the included binding as a child, so that it is tied to this binding.
        setContainedBinding(this.emptyErrorLayout);
        this.filter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overviewHeading.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it.
                // Plain assignment is enough because that bit already covers every single-value
                // bit.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its own views are rebuilt on the same
        // pass.
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this row too.
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (176 == variableId) {
            setErrorDesc((String) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (502 == variableId) {
            setNoData((Boolean) variable);
        }
        else if (185 == variableId) {
            setErrorTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: 0x2 errorDesc, 0x4 duration, 0x8 title, 0x10 noData, 0x20 errorTitle, 0x1 included
     * layout, 0x40 all.
     */
    @Override
    public void setErrorDesc(@Nullable String ErrorDesc) {
        // The field is written before the bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mErrorDesc = ErrorDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.CorporateErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.CorporateErrorLayoutBinding EmptyErrorLayout, int fieldId) {
        // Only field id 0, the whole-object change, marks the include dirty; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // its bit for the next pass and loses nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorDesc = mErrorDesc;
        java.lang.String duration = mDuration;
        java.lang.String title = mTitle;
        java.lang.Boolean noData = mNoData;
        java.lang.String errorTitle = mErrorTitle;
        int noDataViewGONEViewVISIBLE = 0;
        int noDataViewVISIBLEViewGONE = 0;

        // 0x50 is the noData bit 0x10 plus the full-refresh bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

                // read noData, null counts as false
                boolean noDataJavaLangBooleanFalse = false;
                noDataJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(noData);
                if((dirtyFlags & 0x50L) != 0) {
                    if(noDataJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read noData ? View.GONE : View.VISIBLE
                noDataViewGONEViewVISIBLE = ((noDataJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
                // read noData ? View.VISIBLE : View.GONE
                noDataViewVISIBLEViewGONE = ((noDataJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Example: setNoData(true) sets 0x10, so the container becomes GONE and the error root
            // VISIBLE; with null or false it is the reverse.
            this.container.setVisibility(noDataViewGONEViewVISIBLE);
            this.emptyErrorLayout.getRoot().setVisibility(noDataViewVISIBLEViewGONE);
            // The raw Boolean is forwarded, so a null noData reaches the include as null, not as
            // false.
            this.emptyErrorLayout.setCtaHide(noData);
        }
        // 0x42, 0x60, 0x44 and 0x48 each pair one value's bit with 0x40, so a single setter
        // updates only its own view.
        if ((dirtyFlags & 0x42L) != 0) {

            this.emptyErrorLayout.setDesc(errorDesc);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.emptyErrorLayout.setTitle(errorTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.filter, duration, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.overviewHeading, title, null);
        }
        // Runs the include's pending bindings after the values above have been pushed into it.
        executeBindingsOn(emptyErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
