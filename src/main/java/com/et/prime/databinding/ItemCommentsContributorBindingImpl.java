/*
 * Binds the become-contributor item. titleView, detailView and buttonView take their text from
 * three keys of the messageConfig map. A tap on buttonView goes through mCallback1 to
 * _internalCallbackOnClick, which hands the tapped view, the progress bar and the current adapter
 * to the click listener. Setters set a bit and request a rebind, and executeBindings takes and
 * clears the bits and updates only the matching views. The listener and adapter are read when the
 * tap happens rather than during binding.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ItemCommentsContributorBindingImpl extends ItemCommentsContributorBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progressBar has an id but no binding expression, so it is mapped by id to slot 4, after
        // the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView titleView;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView detailView;
    private final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView buttonView;
    private final View.OnClickListener mCallback1;

    public ItemCommentsContributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout, title, detail and button views, then the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentsContributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.detailView = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[2];
        this.detailView.setTag(null);
        this.buttonView = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[3];
        this.buttonView.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first executeBindings can attach
        // it. Id 1 is the sourceId it reports back to _internalCallbackOnClick.
        mCallback1 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used in executeBindings (0xc and 0x8), so a full
                // invalidation sets all three texts and attaches the click callback.
                mDirtyFlags = 0x8L;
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
        // Ids not matched below leave variableSet false, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.BecomContributorClickListener) variable);
        }
        else if (BR.commentThreadsAdapter == variableId) {
            setCommentThreadsAdapter((com.et.prime.view.listAdapters.CommentThreadsAdapter) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(com.et.prime.view.fragment.listener.BecomContributorClickListener ClickListener) {
        // Bit 0x1 is in neither mask in executeBindings, so no view changes. The new listener
        // takes effect on the next tap because the click callback reads mClickListener then.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCommentThreadsAdapter(com.et.prime.view.listAdapters.CommentThreadsAdapter CommentThreadsAdapter) {
        // Bit 0x2 is likewise in neither mask. The adapter is only read at tap time in
        // _internalCallbackOnClick.
        this.mCommentThreadsAdapter = CommentThreadsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentThreadsAdapter);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        // Bit 0x4 falls inside mask 0xc, so the next pass rereads all three texts from the new
        // map.
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.BecomContributorClickListener clickListener = mClickListener;
        com.et.prime.view.listAdapters.CommentThreadsAdapter commentThreadsAdapter = mCommentThreadsAdapter;
        java.util.HashMap<java.lang.String,java.lang.String> messageConfig = mMessageConfig;
        java.lang.String commentsMessageMapBecomeContributorBtn = null;
        java.lang.String commentsMessageMapBecomeContributorTitle = null;
        java.lang.String commentsMessageMapBecomeContributorDetail = null;

        // Mask 0xc means messageConfig changed or everything is invalidated. A null map leaves all
        // three strings null, and HashMap.get returns null for a missing key, so those views are
        // set to null text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (messageConfig != null) {
                    // read commentsMessageMap.get("become_contributor_btn")
                    commentsMessageMapBecomeContributorBtn = messageConfig.get("become_contributor_btn");
                    // read commentsMessageMap.get("become_contributor_title")
                    commentsMessageMapBecomeContributorTitle = messageConfig.get("become_contributor_title");
                    // read commentsMessageMap.get("become_contributor_detail")
                    commentsMessageMapBecomeContributorDetail = messageConfig.get("become_contributor_detail");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, commentsMessageMapBecomeContributorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, commentsMessageMapBecomeContributorDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, commentsMessageMapBecomeContributorBtn);
        }
        // Only bit 0x8 triggers this, so the callback is attached on a full invalidation, such as
        // the one in the constructor, and not on single-variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the tap happens. With a null listener the tap does nothing;
        // sourceId is not checked because only one callback exists.
        com.et.prime.view.fragment.listener.BecomContributorClickListener clickListener = mClickListener;
        com.et.prime.view.listAdapters.CommentThreadsAdapter commentThreadsAdapter = mCommentThreadsAdapter;
        if (clickListener != null) {
            clickListener.onBecamContributorClick(callbackArg_0, progressBar, commentThreadsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): commentThreadsAdapter
        flag 2 (0x4L): messageConfig
        flag 3 (0x8L): null
    flag mapping end*/
}
