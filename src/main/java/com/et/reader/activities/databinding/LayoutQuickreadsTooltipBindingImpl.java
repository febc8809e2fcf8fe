/*
 * Binds the quick-reads tooltip layout by storing two nullable strings and pushing each one into
 * its own text view. setTvDesp and setTvText each set one bit in a dirty mask under the instance
 * lock and then request a rebind. executeBindings takes a copy of the mask, clears it, and rebinds
 * only the views whose bit or whose full-invalidate bit is set.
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

public class LayoutQuickreadsTooltipBindingImpl extends LayoutQuickreadsTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image and the close button are found by id rather than by binding tag, so
        // mapBindings puts them in slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.imgQuickReads, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutQuickreadsTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 and 2 are the tagged text views,
        // and 3 and 4 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutQuickreadsTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
              , (com.airbnb.lottie.LottieAnimationView) bindings[3]
              , (com.et.fonts.MontserratRegularTextView) bindings[2]
              , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views found through a binding tag have their tag cleared here; the id-mapped image
        // and button are left as they are.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTextContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the whole mask with bit 0x4 instead of OR-ing it in, and both masks in
            // executeBindings include that bit, so the next pass rebinds both text views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves every field unchanged and returns false; a value that is not a
        // String throws ClassCastException at the cast.
        if (879 == variableId) {
            setTvDesp((String) variable);
        }
        else if (880 == variableId) {
            setTvText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTvDesp(@Nullable String TvDesp) {
        this.mTvDesp = TvDesp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(879);
        super.requestRebind();
    }
    @Override
    public void setTvText(@Nullable String TvText) {
        this.mTvText = TvText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(880);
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
            // The copy and the reset happen under the same lock the setters use. A setter that
            // runs during this pass therefore sets a new bit for the next pass and is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDesp = mTvDesp;
        java.lang.String tvText = mTvText;
        // Mask 0x5 combines the tvDesp bit with the invalidate bit. After only setTvDesp the mask
        // is 0x1, so this branch runs and the 0x6 branch below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvDescription, tvDesp, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTextContent, tvText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvDesp
        flag 1 (0x2L): tvText
        flag 2 (0x4L): null
    flag mapping end*/
}
