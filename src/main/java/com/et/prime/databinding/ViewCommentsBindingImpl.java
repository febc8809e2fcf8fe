/*
 * Binds a CommentsFeed to the RecyclerView that is the whole view_comments layout. setCommentsData
 * stores the feed, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When either
 * bit is set, executeBindings clears both and passes the view and the current feed to
 * CommentsBinding.bindComments.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.model.feed.CommentsFeed;

public class ViewCommentsBindingImpl extends ViewCommentsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RecyclerView mboundView0;

    public ViewCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so bindComments runs once even if no feed is ever set; in that
        // case it gets null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.commentsData == variableId) {
            // A value that is not a CommentsFeed throws ClassCastException; any other id returns
            // false.
            setCommentsData((CommentsFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentsData(CommentsFeed commentsData) {
        this.mCommentsData = commentsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentsData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setCommentsData call during
            // this pass schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.model.feed.CommentsFeed commentsData = null;

        commentsData = mCommentsData;
        // Mask 0x3 covers the feed bit and the full-refresh bit, so either one re-runs the adapter
        // with the current feed, which may be null. The string "true" is always the third
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {

            com.et.prime.view.dataBindingAdapters.CommentsBinding.bindComments(this.mboundView0, commentsData, ("true"));
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
