/*
 * Pushes the prime intervention dialog's heading, two subheadings and syft value into its text
 * views through the app's text binding helpers. Each of those four setters stores the value, sets
 * its dirty bit under the instance lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the bits and rewrites only the views whose own bit, or the invalidate-all
 * bit 0x20, is set. The GA label is stored, but it sets no bit and no view reads it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class PrimeInterventionDialogBindingImpl extends PrimeInterventionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold views found by id. Slots 1 to 4 hold the four text views written in
        // executeBindings, and slot 0 holds the root container.
        sViewsWithIds.put(R.id.prime_intervention_close, 5);
        sViewsWithIds.put(R.id.prime_subheading_logo, 6);
        sViewsWithIds.put(R.id.view_more_benefits, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public PrimeInterventionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrimeInterventionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Tags are cleared on the root and on the four views that executeBindings writes to.
        this.primeDialogHeading.setTag(null);
        this.primeDialogSubHeading1.setTag(null);
        this.primeDialogSubHeading2.setTag(null);
        this.primeStartTrial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just past the five variable bits. All four masks in
                // executeBindings include it, so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false, and a value that is not a String fails the cast.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (831 == variableId) {
            setSyft((String) variable);
        }
        else if (226 == variableId) {
            setGaLabel((String) variable);
        }
        else if (813 == variableId) {
            setSubHeading1((String) variable);
        }
        else if (814 == variableId) {
            setSubHeading2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setSyft(@Nullable String Syft) {
        this.mSyft = Syft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(831);
        super.requestRebind();
    }
    @Override
    public void setGaLabel(@Nullable String GaLabel) {
        // Unlike the other setters, this one sets no dirty bit and sends no notification, so
        // changing it alone triggers no rebind.
        this.mGaLabel = GaLabel;
    }
    @Override
    public void setSubHeading1(@Nullable String SubHeading1) {
        this.mSubHeading1 = SubHeading1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(813);
        super.requestRebind();
    }
    @Override
    public void setSubHeading2(@Nullable String SubHeading2) {
        this.mSubHeading2 = SubHeading2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(814);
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
            // Flags are copied and reset in one locked step. A setter that runs during binding
            // therefore sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String syft = mSyft;
        java.lang.String subHeading1 = mSubHeading1;
        java.lang.String subHeading2 = mSubHeading2;
        if ((dirtyFlags & 0x21L) != 0) {
                TextBindingAdapter.setPreComputedText(this.primeDialogHeading, heading, null);
        }
        // Example: after only setSubHeading1, dirtyFlags is 0x8. 0x8 & 0x28 is nonzero, so this
        // block runs, while 0x21, 0x30 and 0x22 each give zero and their blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
                TextBindingAdapter.setPreComputedText(this.primeDialogSubHeading1, subHeading1, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                TextBindingAdapter.setPreComputedText(this.primeDialogSubHeading2, subHeading2, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The syft value goes through setStartTrialButtonText rather than being set
                // directly as the text.
                TextBindingHelper.setStartTrialButtonText(this.primeStartTrial, syft);
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll sets the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
