/*
 * Binds one screen layout that holds a tab strip, a pager, a dismissible banner, a progress bar
 * and an included no-internet layout. It turns three inputs (a retry listener, an int fetch status
 * and an int error type) into view state. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits, clears them and applies only the
 * affected updates, binding the included layout in the same pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

public class FragmentBrokerReocsBindingImpl extends FragmentBrokerReocsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all: slot 0 is the root, slot 1 the progress bar, slot 2 the
        // no-internet layout included inside the root, and slots 3 to 10 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_company_no_internet_connection"},
            new int[] {2},
            new int[] {R.layout.layout_company_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.stock_talk_banner, 5);
        sViewsWithIds.put(R.id.st_logo, 6);
        sViewsWithIds.put(R.id.st_header, 7);
        sViewsWithIds.put(R.id.st_desc, 8);
        sViewsWithIds.put(R.id.st_cta, 9);
        sViewsWithIds.put(R.id.st_close, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public FragmentBrokerReocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 11 views or bindings,
        // indexed as set up in the static block; the private constructor then unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBrokerReocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included no-internet binding is the only observed
        // field, with local id 0.
        super(bindingComponent, root, 1
            , (LayoutCompanyNoInternetConnectionBinding) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (MontserratBoldTextView) bindings[9]
            , (MontserratMediumTextView) bindings[8]
            , (FaustinaSemiBoldTextView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        // Marks the included binding as contained by this one, so its pending work is run from
        // this binding's executeBindings.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and each mask tested in executeBindings (0x14,
                // 0x18, 0x12) includes it, so the next pass reapplies everything.
                mDirtyFlags = 0x10L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, since it is bound from this
        // binding's executeBindings.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. For ids 202 and 186, a null value fails when unboxed to int, and a value of the
        // wrong type fails the cast.
        if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (186 == variableId) {
            setErrorType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        // The bit is set under the lock, then observers of this property are notified and a
        // binding pass is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Only field id 0, a change to the whole included binding, is acted on: it sets bit 0x1
        // and returns true to report the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        // This runs when the fetch status changed or on a full invalidate. Status 2 shows the
        // no-internet layout and hides the progress bar, status 0 does the reverse, and any other
        // value, such as 1, hides both.
        if ((dirtyFlags & 0x14L) != 0) {

            boolean fetchStatusFailed = false;
            boolean fetchStatusLoading = false;
            fetchStatusFailed = fetchStatus == 2;
            fetchStatusLoading = fetchStatus == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusFailed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fetchStatusLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                this.llNoInternet.getRoot().setVisibility(((fetchStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.mboundView1.setVisibility(((fetchStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The error type and retry listener are forwarded only when their own bit or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the included binding's pending work now, inside this pass, so its views update
        // together with this layout's views.
        ViewDataBinding.executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): errorType
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fetchStatus == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
