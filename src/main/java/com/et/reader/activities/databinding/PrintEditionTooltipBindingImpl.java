/*
 * Binds one string, tvText, into the tooltip's text view inside a LinearLayout root. setTvText
 * stores the string, sets dirty bit 0x1 and schedules a rebind. executeBindings clears the flags
 * under the lock and, when bit 0x1 or the invalidate bit 0x2 is set, passes the string to
 * TextBindingAdapter.setPreComputedText. The constructor calls invalidateAll, so the text is
 * pushed on the first pass even while tvText is still null.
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
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class PrintEditionTooltipBindingImpl extends PrintEditionTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The close button is resolved by id into slot 2; slot 1 is the text view and slot 0 the
        // container.
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    @NonNull
    private final LinearLayout container;

    public PrintEditionTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrintEditionTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvTextContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 880, the id that setTvText notifies, return false; a non-String value
        // fails the cast.
        if (880 == variableId) {
            setTvText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvText(@Nullable String TvText) {
        this.mTvText = TvText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvText = this.mTvText;

        // For example, after setTvText("Hi") the flags are 0x1 and the text is set; after
        // construction alone they are 0x2 and null is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvTextContent, tvText, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvText
        flag 1 (0x2L): null
    flag mapping end*/
}
