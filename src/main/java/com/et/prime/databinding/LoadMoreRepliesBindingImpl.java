/*
 * Binds a "view more" label that shows a load-more icon, and sends taps on it to a
 * CommentClickListener. The setters for replies, load-more listener, click listener and label text
 * set bits 0x1, 0x2, 0x4 and 0x8 and request a rebind. executeBindings redraws the label text when
 * bit 0x8 or the full-refresh bit 0x20 is set, and attaches the click handler and icon only on a
 * full refresh. On a tap, _internalCallbackOnClick reads the current replies, listeners and
 * progress bar at that moment, so values set after binding still reach the handler.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.Replies;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.OnLoadMoreRepliesListener;
import com.et.prime.view.widget.ArialCustomTextView;

public class LoadMoreRepliesBindingImpl extends LoadMoreRepliesBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Mapping the progress bar id to slot 2 lets mapBindings find that view by id, so the
        // constructor can hand bindings[2] to the superclass as progressLoadMore.
        sViewsWithIds.put(R.id.progressLoadMore, 2);
    }
    // views
    private final FrameLayout mboundView0;
    private final ArialCustomTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback68;

    public LoadMoreRepliesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 holds the root FrameLayout, 1 the label and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadMoreRepliesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ArialCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above all four variable bits, and no setter sets 0x10. It passes both
                // masks in executeBindings: 0x20 & 0x20 and 0x20 & 0x28 are non-zero.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids outside the five handled; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.replies == variableId) {
            setReplies((Replies) variable);
        }
        else if (BR.loadMoreListener == variableId) {
            setLoadMoreListener((OnLoadMoreRepliesListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((CommentClickListener) variable);
        }
        else if (BR.viewMoreText == variableId) {
            setViewMoreText((String) variable);
        }
        else if (BR.parent == variableId) {
            setParent((ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplies(Replies Replies) {
        this.mReplies = Replies;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.replies);
        super.requestRebind();
    }
    public void setLoadMoreListener(OnLoadMoreRepliesListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }
    public void setClickListener(CommentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewMoreText(String ViewMoreText) {
        this.mViewMoreText = ViewMoreText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewMoreText);
        super.requestRebind();
    }
    public void setParent(ViewGroup Parent) {
        // Stored with no dirty bit and no rebind, so nothing in the views reacts to it.
        this.mParent = Parent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Replies replies = mReplies;
        OnLoadMoreRepliesListener loadMoreListener = mLoadMoreListener;
        CommentClickListener clickListener = mClickListener;
        String viewMoreText = mViewMoreText;
        // The handler and icon depend on no variable, so they are set only on a full refresh;
        // changing replies or the listeners later does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
            // The icon goes in the first of the four compound-drawable slots, and the other three
            // are passed as null.
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView1, ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.ic_load_more), null, null, null);
        }
        // 0x28 is the label bit 0x8 plus 0x20. Setting only replies gives 0x1 & 0x28 = 0, so the
        // text is left as it was.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewMoreText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // replies
        Replies replies = mReplies;
        // loadMoreListener
        OnLoadMoreRepliesListener loadMoreListener = mLoadMoreListener;
        // clickListener
        CommentClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A tap with no click listener set does nothing. sourceId is not checked because only one
        // callback exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // Passes the tapped view, the current replies, the progress bar and the load-more
            // listener; replies and loadMoreListener are passed as they are, null if never set.
            clickListener.onViewMoreReplies(callbackArg_0, replies, progressLoadMore, loadMoreListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
