/*
 * Binds a screen made of an included error layout, a progress bar, header and message texts, a tab
 * layout and a view pager. Each setter stores its value in the base class field, sets its own bit
 * in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and pushes only the changed values into the views.
 * invalidateAll sets bit 128, which every mask in executeBindings includes, so a full rebind
 * touches every view; it also invalidates the included binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class ErrorLayoutBinding2 extends BaseBinding2 {
    /**
     * The flag starts at -1 so every bit is set until invalidateAll runs. Bits: 1 included layout
     * changed, 2 retry callback, 8 empty message, 16 state, 32 status, 64 header, 128 everything.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView1;

    public static final SparseIntArray viewIdsToIndex;
    public static final IncludedLayouts includes;

    static {
        // Seven views are bound. Slot 4 is the included error layout, and slots 5 and 6 are found
        // by view id.
        String[] layoutNames = {"et_error_layout"};
        int[] includeIndexes = new int[]{4};
        int[] layoutIds = {R.layout.et_error_layout};
        IncludedLayouts layouts = new IncludedLayouts(7);
        includes = layouts;
        final IncludedLayouts includedLayouts = layouts;
        includedLayouts.setIncludes(0, layoutNames, includeIndexes, layoutIds);
        viewIdsToIndex = new SparseIntArray();
        final SparseIntArray sparseIntArray = viewIdsToIndex;
        sparseIntArray.put(R.id.tab_layout, 5);
        sparseIntArray.put(R.id.view_pager, 6);
    }

    public ErrorLayoutBinding2(final DataBindingComponent component, final View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 7, includes, viewIdsToIndex));
    }

    private ErrorLayoutBinding2(final DataBindingComponent component, final View view, final Object[] mapBindingsResult) {
        super(component, view, (ErrorStateBinding4) mapBindingsResult[4], (TabLayout) mapBindingsResult[5],
                (MontserratMediumTextView) mapBindingsResult[2], (MontserratMediumTextView) mapBindingsResult[3],
                (ViewPager) mapBindingsResult[6]);
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange with local id 0.
        setContainedBinding(this.errorLayout);
        final ConstraintLayout constraintLayout = (ConstraintLayout) mapBindingsResult[0];
        constraintLayout.setTag(null);
        final ProgressBar progressBar = (ProgressBar) mapBindingsResult[1];
        this.mboundView1 = progressBar;
        progressBar.setTag(null);
        this.headerText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return onChangeErrorState((ErrorStateBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object obj) {
        // Each id matches the one its setter passes to notifyPropertyChanged; ids this layout does
        // not handle return false.
        if (518 == i) {
            setRetryCallback((Avatar) obj);
            return true;
        }
        if (178 == i) {
            // Accepted, but not bound by this layout.
            final android.view.View.OnClickListener onClickListener = (android.view.View.OnClickListener) obj;
            return true;
        }
        if (177 == i) {
            setEmptyMessage((String) obj);
            return true;
        }
        if (173 == i) {
            setState((Integer) obj);
            return true;
        }
        if (160 == i) {
            setStatus((String) obj);
            return true;
        }
        if (129 == i) {
            setHeader((String) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setRetryCallback(final Avatar avatar) {
        this.retryCallback = avatar;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setEmptyMessage(final String t) {
        this.emptyMessage = t;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public final void setState(final int i) {
        this.state = i;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setStatus(final String t) {
        this.status = t;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void setHeader(final String t) {
        this.header = t;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and zeroed under the lock, so a setter running during this pass sets
        // a new bit that is kept for the next pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final Avatar retryCallback = this.retryCallback;
        final String emptyMessage = this.emptyMessage;
        boolean showProgress;
        final int statusMessage = this.state;
        int operandB, operandA;
        final String status = this.status;
        final String header = this.header;

        // 144 is state (16) or everything (128). State 2 shows the error layout, state 0 shows the
        // progress bar, and any other state hides both; 0 is View.VISIBLE and 8 is View.GONE.
        // Example: state 1 gives 8 for both views.
        if ((flags & 144L) != 0L) {
            boolean showError = statusMessage == 2;
            showProgress = statusMessage == 0;

            if ((flags & 144L) != 0L) {
                if (showError) {
                    flags |= 2048L;
                } else {
                    flags |= 1024L;
                }
            }

            if ((flags & 144L) != 0L) {
                flags |= showProgress ? 512L : 256L;
            }

            operandA = showError ? 0 : 8;
            operandB = showProgress ? 0 : 8;
        } else {
            // When state has not changed, these values are never used, because the next check
            // skips the visibility calls.
            showProgress = false;
            operandB = 0;
            operandA = 0;
        }

        if ((flags & 144L) != 0L) {
            this.errorLayout.getRoot().setVisibility(operandA);
            this.mboundView1.setVisibility(operandB);
        }
        // Masks: 160 is status (32), 130 is retry (2), 192 is header (64) and 136 is empty message
        // (8), each combined with everything (128).
        if ((flags & 160L) != 0L) {
            this.errorLayout.setStatus(status);
        }
        if ((flags & 130L) != 0L) {
            this.errorLayout.setRetryCallback(retryCallback);
        }
        if ((flags & 192L) != 0L) {
            TextStyleUtils.bindText(this.headerText, header);
        }
        if ((flags & 136L) != 0L) {
            TextStyleUtils.bindText(this.messageText, emptyMessage);
        }
        // Runs the included binding's pending work in the same pass, so it reflects the status and
        // callback just handed to it.
        DataBindingBase2.executeBindingsOn(this.errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has dirty bits or the included error layout
            // still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.errorLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeErrorState(final ErrorStateBinding4 errorStateBinding4, final int localFieldId) {
        // Only field id 0 of the included binding sets bit 1; any other id is ignored and reports
        // no change.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
