/*
 * Implements the quote-with-background binding, giving each of the four author strings one bit in
 * a dirty mask and pushing all four into the id-less text view through a single adapter call. Each
 * setter stores its value, sets its bit under the object lock, reports the change by id and
 * requests a rebind. executeBindings later snapshots and clears the mask and runs the adapter if
 * any bit is set. invalidateAll forces that pass with a separate bit, so the first bind happens
 * even if no setter is ever called.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewItemStoryTextQuoteBackgroundBindingImpl extends ViewItemStoryTextQuoteBackgroundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only html_texview is listed, and it lands in slot 2 of the bindings array; slots 0 and 1
        // hold the root and the text view that has no id.
        sViewsWithIds.put(R.id.html_texview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewItemStoryTextQuoteBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, the id-less text view and html_texview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryTextQuoteBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaBoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views are found during mapping; their plain tags are cleared once they have been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces the mask with the
        // single 0x10 bit so that the first pass still passes the 0x1f test in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four per-variable bits in the mapping below, so it
                // marks a full refresh rather than any one variable.
                mDirtyFlags = 0x10L;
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
        // Each id here is the one the matching setter passes to notifyPropertyChanged; for
        // example, 26 goes to setAuthorName. An unknown id returns false and stores nothing, and a
        // value that is not a String fails the cast.
        if (27 == variableId) {
            setAuthorNameColor((String) variable);
        }
        else if (26 == variableId) {
            setAuthorName((String) variable);
        }
        else if (25 == variableId) {
            setAuthorDescColor((String) variable);
        }
        else if (24 == variableId) {
            setAuthorDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorNameColor(@Nullable String AuthorNameColor) {
        this.mAuthorNameColor = AuthorNameColor;
        synchronized(this) {
            // The OR keeps bits that other setters have set and that are not yet bound, so several
            // changes before a pass collapse into one adapter call.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this property are told at once, while the view itself changes only when the
        // requested rebind runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAuthorName(@Nullable String AuthorName) {
        this.mAuthorName = AuthorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAuthorDescColor(@Nullable String AuthorDescColor) {
        this.mAuthorDescColor = AuthorDescColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAuthorDesc(@Nullable String AuthorDesc) {
        this.mAuthorDesc = AuthorDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear share the lock the setters use, so a setter that runs after
        // this block sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorNameColor = mAuthorNameColor;
        java.lang.String authorName = mAuthorName;
        java.lang.String authorDescColor = mAuthorDescColor;
        java.lang.String authorDesc = mAuthorDesc;

        // 0x1f covers bits 0 to 4, so any setter or invalidateAll triggers the call. Example:
        // after setAuthorName alone the snapshot is 0x2, and 0x2 & 0x1f is 0x2, so the adapter
        // still receives all four current values, including null for any value never set.
        if ((dirtyFlags & 0x1fL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setAuthorNameinQuote(this.mboundView1, authorName, authorDesc, authorNameColor, authorDescColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): authorNameColor
            flag 1 (0x2L): authorName
            flag 2 (0x4L): authorDescColor
            flag 3 (0x8L): authorDesc
        flag mapping end*/
}
