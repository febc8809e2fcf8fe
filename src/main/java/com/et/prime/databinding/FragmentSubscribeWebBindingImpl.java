/*
 * Implements the subscription web binding. setWebLink and setFetchStatus each store a value, set
 * one dirty bit and schedule a rebind, and executeBindings then updates only the views whose
 * inputs changed. Bit 0x1 is the link, 0x2 is the fetch status and 0x4 is a full invalidation,
 * which the constructor triggers so the first pass sets every view. The fetch status switches
 * between the progress bar and the WebView, and the link is passed to SubscriptionBinding together
 * with the WebView.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.et.prime.BR;
import com.et.prime.view.dataBindingAdapters.SubscriptionBinding;

public class FragmentSubscribeWebBindingImpl extends FragmentSubscribeWebBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the three
     * tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final ProgressBar mboundView2;

    public FragmentSubscribeWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include, so one pass refreshes both
     * visibility and the link.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

    /**
     * Returns false for any id other than webLink and fetchStatus. A value that is not a String or
     * Integer respectively throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.webLink == variableId) {
            setWebLink((String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWebLink(String WebLink) {
        this.mWebLink = WebLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webLink);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(java.lang.Integer FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask under the lock, so a setter that arrives during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String webLink = mWebLink;
        final java.lang.Integer fetchStatus = mFetchStatus;
        int fetchStatusValue = 0;
        boolean fetchStatusIsOne = false;
        boolean fetchStatusIsZero = false;
        int webViewVisibility = 0;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null status into 0, so an unset status shows the progress bar. For
            // example, 1 gives a VISIBLE WebView and a GONE progress bar, 0 gives the reverse, and
            // 2 hides both.
            fetchStatusValue = ViewDataBinding.safeUnbox(fetchStatus);
            fetchStatusIsOne = (fetchStatusValue) == (1);
            fetchStatusIsZero = (fetchStatusValue) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(fetchStatusIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fetchStatusIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            webViewVisibility = ((fetchStatusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            progressVisibility = ((fetchStatusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(progressVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        // Mask 0x5 means the link or a full invalidation, so a fetch status change alone does not
        // pass the link to the WebView again.
        if ((dirtyFlags & 0x5L) != 0) {
            SubscriptionBinding.bindSubscriptionWebView(this.webView, webLink);
        }
    }
}
