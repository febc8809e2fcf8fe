package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrivo.BR;
import com.talrivo.R;
import com.talrivo.view.RetryHandler;

/**
 * Binds the error block. errorString goes to tvErrorPodcast and retryHandler becomes the
 * retry button's click action; a null value leaves whatever the screen set on the view.
 */
public class LayoutErrorPodcastBindingImpl extends LayoutErrorPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views found by id take slots 1 to 2.
        sViewsWithIds.put(R.id.btn_retry_podcast, 1);
        sViewsWithIds.put(R.id.tv_error_podcast, 2);
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutErrorPodcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorPodcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryHandler);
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
        String errorString = mErrorString;
        final RetryHandler retryHandler = mRetryHandler;

        // 0x5 is errorString or a full invalidate; 0x6 is retryHandler or a full invalidate. Null
        // values are skipped so the text and click listener the screen set are kept.
        if ((dirtyFlags & 0x5L) != 0 && errorString != null) {
            this.tvErrorPodcast.setText(errorString);
        }
        if ((dirtyFlags & 0x6L) != 0 && retryHandler != null) {
            this.btnRetryPodcast.setOnClickListener(v -> retryHandler.onRetry());
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorString
        flag 1 (0x2L): retryHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
