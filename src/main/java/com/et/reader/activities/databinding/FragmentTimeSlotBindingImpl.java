/*
 * Concrete binding for the time-slot layout: it maps views by id, then copies the header and
 * button strings into their text views. When a value is null or empty, it falls back to the
 * empty_string resource. Each setter records its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites only the text views whose
 * source changed. Nothing is observed, so onFieldChange always returns false.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentTimeSlotBindingImpl extends FragmentTimeSlotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The fifteen slots hold the root at 0, the header at 1, the button
        // at 2, and twelve id-only views at 3 to 14.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMorning, 3);
        sViewsWithIds.put(R.id.tvMorningLabel, 4);
        sViewsWithIds.put(R.id.cb8to10, 5);
        sViewsWithIds.put(R.id.cb10to12, 6);
        sViewsWithIds.put(R.id.rlAfternoon, 7);
        sViewsWithIds.put(R.id.tvAfternoonLabel, 8);
        sViewsWithIds.put(R.id.cb12to2, 9);
        sViewsWithIds.put(R.id.cb2to4, 10);
        sViewsWithIds.put(R.id.rlEvening, 11);
        sViewsWithIds.put(R.id.tvEveningLabel, 12);
        sViewsWithIds.put(R.id.cb4to6, 13);
        sViewsWithIds.put(R.id.cb6to8, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must cover every index that the private constructor reads, up to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[12]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[1]
            );
        // Clears the mapping tags on the three views that receive bindings; setRootTag then stores
        // this binding on the root.
        this.btnProceed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeSlotHeader.setTag(null);
        setRootTag(root);
        // Forces a full refresh so that the first pass writes both texts, turning the initial
        // nulls into the fallback string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is included in both masks used by
                // executeBindings: 0x5 for the header and 0x6 for the button.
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
        boolean variableSet = true;
        // Other ids return false. Values for these two ids must be a String or null, as the casts
        // require.
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (55 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x2 only passes the 0x6 mask, so only the button text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x1 only passes the 0x5 mask, so only the header is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes in other objects never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets a setter that runs during this pass
        // mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String buttonText = mButtonText;

        java.lang.String buttonLabel = null;
        java.lang.String headerText = null;
        boolean headerEmpty = false;
        boolean buttonTextEmpty = false;

        // Example: after setHeader("") the flags are 0x1, so this branch runs. TextUtils.isEmpty
        // returns true, and the header gets the empty_string text; the button branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // read TextUtils.isEmpty(header)
                headerEmpty = android.text.TextUtils.isEmpty(header);
            if((dirtyFlags & 0x5L) != 0) {
                if(headerEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // an empty header falls back to the empty_string resource
                headerText = ((headerEmpty) ? (tvTimeSlotHeader.getResources().getString(R.string.empty_string)) : (header));

        }
        // Null and empty button text both count as empty here.
        if ((dirtyFlags & 0x6L) != 0) {


                // read TextUtils.isEmpty(buttonText)
                buttonTextEmpty = android.text.TextUtils.isEmpty(buttonText);
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // an empty button text falls back to the empty_string resource
                buttonLabel = ((buttonTextEmpty) ? (btnProceed.getResources().getString(R.string.empty_string)) : (buttonText));
        }
        // Only changed texts are written, so an unchanged header is not set again when just the
        // button text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.btnProceed, buttonLabel, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTimeSlotHeader, headerText, null);
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
