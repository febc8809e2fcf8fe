/*
 * Implements the related article item binding. setTitle and setHeadLine store their text, set a
 * dirty bit and schedule a rebind, and executeBindings then pushes each flagged value into tvTitle
 * or tvHeadline. Bit 0x4 forces both views to update and is the only bit left set after
 * construction.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewRelatedArticleWidgetItemBindingImpl extends ViewRelatedArticleWidgetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only topLine is found by id, in slot 3; the other three views fill slots 0 to 2 by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLine, 3);
    }

    public ViewRelatedArticleWidgetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, tvTitle at 1, tvHeadline at 2 and topLine at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRelatedArticleWidgetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.et.fonts.FaustinaBoldTextView) bindings[2]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[1]
            );
        this.mainContainer.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in is enough because both masks in
                // executeBindings contain 0x4.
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
        // Ids 852 and 242 select the two setters; any other id returns false and the value is
        // ignored.
        if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (242 == variableId) {
            setHeadLine((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setHeadLine(@Nullable String HeadLine) {
        this.mHeadLine = HeadLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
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
            // Reading and zeroing in one locked step means a setter call that arrives mid-update
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataObjectTitle = mTitle;
        java.lang.String dataObjectHeadLine = mHeadLine;

        // Example: after setTitle alone the flags are 0x1. Here 0x6 & 0x1 is 0, so tvHeadline is
        // skipped, while 0x5 & 0x1 is nonzero, so tvTitle is updated. After invalidateAll, both
        // masks match 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read headLine
                    TextBindingAdapter.setPreComputedText(this.tvHeadline, dataObjectHeadLine, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                    // read title
                    TextBindingAdapter.setPreComputedText(this.tvTitle, dataObjectTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): headLine
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
