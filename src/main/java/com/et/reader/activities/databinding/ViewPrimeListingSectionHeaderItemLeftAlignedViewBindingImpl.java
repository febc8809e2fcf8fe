/*
 * Shows a heading in one of two text views, a bold one or a medium one, chosen by the
 * writers-on-panel flag. Setters record bits 0x1 and 0x2 in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock, then updates visibility when the flag changed or
 * everything was invalidated, and updates the text when the heading did. There are no observed
 * fields, so outside changes never mark it dirty.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPrimeListingSectionHeaderItemLeftAlignedViewBindingImpl extends ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra ids; only the three views with expressions
        // are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView2;

    public ViewPrimeListingSectionHeaderItemLeftAlignedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPrimeListingSectionHeaderItemLeftAlignedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit and appears in both masks, 0x6 and 0x5, so the
                // first pass updates both visibility and text.
                mDirtyFlags = 0x4L;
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
        // Ids 255 and 395 route to the two setters; any other id returns false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (395 == variableId) {
            setIsWritersOnPanel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // Storing the value, setting the bit and only then requesting a rebind keeps the scheduled
        // pass from missing the change. Example: setHeading sets only 0x1, so the next pass runs
        // just the 0x5 text block.
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsWritersOnPanel(@Nullable Boolean IsWritersOnPanel) {
        this.mIsWritersOnPanel = IsWritersOnPanel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(395);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.Boolean isWritersOnPanel = mIsWritersOnPanel;

        int isWritersOnPanelBooleanViewGONEViewVISIBLE = 0;
        boolean isWritersOnPanelBoolean = false;
        boolean isWritersOnPanelBooleanViewGONE = false;
        int isWritersOnPanelViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null Boolean into false, so null counts as not on the panel. Example:
        // true gives the bold view GONE and the medium view VISIBLE; false or null gives the
        // reverse, so exactly one view is shown.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isWritersOnPanel
                isWritersOnPanelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isWritersOnPanel);
                // read !isWritersOnPanel
                isWritersOnPanelBooleanViewGONE = !isWritersOnPanelBoolean;
            if((dirtyFlags & 0x6L) != 0) {
                if(isWritersOnPanelBooleanViewGONE) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 80L;
                }
            }


                // read !isWritersOnPanel ? View.GONE : View.VISIBLE
                isWritersOnPanelBooleanViewGONEViewVISIBLE = ((isWritersOnPanelBooleanViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isWritersOnPanel ? View.GONE : View.VISIBLE
                isWritersOnPanelViewGONEViewVISIBLE = ((isWritersOnPanelBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(isWritersOnPanelViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isWritersOnPanelBooleanViewGONEViewVISIBLE);
        }
        // Both views get the same heading, so changing the flag never needs a text update.
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, heading, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, heading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): isWritersOnPanel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
