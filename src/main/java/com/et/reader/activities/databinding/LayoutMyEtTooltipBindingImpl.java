/*
 * Binds two optional strings, a header and a sub-header, into the text views of a tooltip layout
 * through the data binding library. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and writes only the dirty strings through TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class LayoutMyEtTooltipBindingImpl extends LayoutMyEtTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the content container at 3 and the close button at 4. The root and the two bound text
        // views fill slots 0 to 2.
        sViewsWithIds.put(R.id.tvTextContent, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMyEtTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMyEtTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. It replaces the all-ones start value, and both
                // text steps in executeBindings include it in their masks.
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
        // Maps a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (811 == variableId) {
            setSubHeaderTextData((String) variable);
        }
        else if (254 == variableId) {
            setHeaderTextData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubHeaderTextData(@Nullable String SubHeaderTextData) {
        this.mSubHeaderTextData = SubHeaderTextData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(811);
        super.requestRebind();
    }
    @Override
    public void setHeaderTextData(@Nullable String HeaderTextData) {
        this.mHeaderTextData = HeaderTextData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(254);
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
            // Copies and zeroes the flags under the lock, so a setter that runs during the view
            // updates sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subHeaderTextData = mSubHeaderTextData;
        java.lang.String headerTextData = mHeaderTextData;
        // 0x6 is headerTextData (0x2) plus rebind-everything (0x4). After setHeaderTextData alone
        // the flags are 0x2, so 0x2 & 0x6 != 0 updates headerText, while 0x2 & 0x5 == 0 leaves
        // subText untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headerText, headerTextData, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.subText, subHeaderTextData, null);
        }
    }
    // dirty flag: 0x1 subHeaderTextData, 0x2 headerTextData, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
