/*
 * Binds five nullable strings to the text of five views in a bottom sheet layout. Each setter
 * stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings later
 * copies and clears that mask under the object lock and passes only the changed strings to
 * TextBindingAdapter.setPreComputedText. Bit 0x20 means a full refresh and is part of every view's
 * test mask, so the constructor's call to invalidateAll makes all five text views update on the
 * first pass. The close icon and the divider are found by id only and get no data.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class PrimeLoginMappingBottomSheetBindingImpl extends PrimeLoginMappingBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, with their slot in the bindings array: the
     * close icon goes to slot 6 and the divider to slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrimeLoginMappingBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the root view. Slots 6 and 7 come from the id
        // table above, and the rest are the views that carry bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrimeLoginMappingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The casts must match the slot each view was mapped to.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on each bound view once the bindings array has been filled.
        this.btnStartNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescp.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPrimeMappingDetail.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Schedules the first binding pass so every view gets its initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x20 alone. No update
                // is lost, because every check in executeBindings includes 0x20.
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value that is not a String throws ClassCastException at the cast.
        if (280 == variableId) {
            setHl((String) variable);
        }
        else if (281 == variableId) {
            setHl2((String) variable);
        }
        else if (111 == variableId) {
            setCtaTxt((String) variable);
        }
        else if (456 == variableId) {
            setMappingTxt((String) variable);
        }
        else if (895 == variableId) {
            setUsername((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHl(@Nullable String Hl) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mHl = Hl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for this property, so listeners and
        // setVariable agree.
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    @Override
    public void setHl2(@Nullable String Hl2) {
        this.mHl2 = Hl2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    @Override
    public void setCtaTxt(@Nullable String CtaTxt) {
        this.mCtaTxt = CtaTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setMappingTxt(@Nullable String MappingTxt) {
        this.mMappingTxt = MappingTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(895);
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
            // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh
            // bit and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hl = mHl;
        java.lang.String hl2 = mHl2;
        java.lang.String ctaTxt = mCtaTxt;
        java.lang.String mappingTxt = mMappingTxt;
        java.lang.String username = mUsername;

        // 0x24 is the ctaTxt bit 0x4 plus the refresh bit 0x20. After setCtaTxt alone the mask is
        // 0x4: 0x4 & 0x24 is nonzero, so the button updates, while 0x4 & 0x22 is 0, so tvDescp is
        // skipped. A null string is passed to the adapter as is.
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setPreComputedText(this.btnStartNow, ctaTxt, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvDescp, hl2, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvEmail, username, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvPrimeMappingDetail, mappingTxt, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvTitle, hl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hl
        flag 1 (0x2L): hl2
        flag 2 (0x4L): ctaTxt
        flag 3 (0x8L): mappingTxt
        flag 4 (0x10L): username
        flag 5 (0x20L): null
    flag mapping end*/
}
