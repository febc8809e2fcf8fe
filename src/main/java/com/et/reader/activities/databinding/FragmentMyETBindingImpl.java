/*
 * Binds the My ET fragment layout: a root frame that holds a loader animation, a content container
 * with tabs, a divider and a ViewPager2, and an included error layout. Each setter stores the
 * retry listener, fetch status or error type, sets one dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes only the
 * affected values into the views. The fetch status alone decides whether the loader, the content
 * or the error view is visible. The error type and retry listener are forwarded to the included
 * error binding, whose own pending work runs last.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.tabs.TabLayout;

public class FragmentMyETBindingImpl extends FragmentMyETBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; the error layout included in the root view (slot 0) is placed in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"et_error_layout"}, new int[]{3}, new int[]{R.layout.et_error_layout});
        // These views are located by resource id rather than by binding tag and go into slots 4 to
        // 6: the tab layout, the divider and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tab_divider, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public FragmentMyETBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array, indexed by the
        // slot numbers above, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyETBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included error binding is local field
        // 0, the one onFieldChange handles.
        super(bindingComponent, root, 1
                , (ViewPager2) bindings[6]
                , (EtErrorLayoutBinding) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (View) bindings[5]
                , (TabLayout) bindings[4]
        );
        setContainedBinding(this.errorLayout);
        // Clears the tags that mapBindings used to find each tagged view; setRootTag then links
        // the root view to this binding.
        this.loaderView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the invalidate bit, so the first pass
        // applies every value, and fetch status 0 makes the loader visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-refresh bit: every mask tested in executeBindings (0x14, 0x18,
            // 0x12) includes it, so all three value groups are re-applied.
            mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local dirty bit is set, or if the included error binding still has
            // its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unlisted id
        // returns false and changes nothing. A null value for the fetch status id throws
        // NullPointerException when unboxed to int, and a value of the wrong type throws
        // ClassCastException.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        } else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        } else if (186 == variableId) {
            setErrorType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            // Bit 0x2 marks the listener dirty; executeBindings forwards it to the error layout
            // when mask 0x12 matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            // Bit 0x4 is the only setter bit inside mask 0x14, so only a status change or a full
            // invalidation re-applies the three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized (this) {
            // Bit 0x8 marks the error type dirty and is tested through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its bindings follow the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and reports a change; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and then zeroed under the lock, a setter that runs during
        // this pass sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        String errorType = mErrorType;

        int contentVisibility = 0;
        int errorVisibility = 0;
        int loaderVisibility = 0;

        // fetchStatus changed or everything was invalidated: recompute the three visibilities
        if ((dirtyFlags & 0x14L) != 0) {
            // Status 0 shows only the loader, 1 only the content, 2 only the error layout; any
            // other value hides all three. Example: setFetchStatus(2) sets 0x4, and 0x4 & 0x14 is
            // nonzero, so the error root becomes VISIBLE while the loader and content become GONE.
            boolean showContent = (fetchStatus == 1);
            boolean fetchStatusERROR = (fetchStatus == 2);
            boolean showLoader = (fetchStatus == 0);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showContent) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusERROR) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (showLoader) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            contentVisibility = ((showContent) ? (View.VISIBLE) : (View.GONE));
            errorVisibility = ((fetchStatusERROR) ? (View.VISIBLE) : (View.GONE));
            loaderVisibility = ((showLoader) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.loaderView.setVisibility(loaderVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Runs the included binding's pending updates after its error type and listener have been
        // set above.
        executeBindingsOn(errorLayout);
    }

    /**
     * Starts with every bit set, but field initializers run after the superclass constructor and
     * before this constructor's body, so invalidateAll there overwrites it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
