/*
 * Drives the visibility of three parts of the for-you feed view from two nullable Boolean
 * variables. Each setter stores its value, sets its own dirty bit (0x1 progress, 0x2 no internet)
 * and requests a rebind, while invalidateAll sets 0x4. executeBindings does not look at which bit
 * is set: any pending bit recomputes all three visibilities from the current values.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * Binding of view_for_you_feed: the progress bar shows while showProgress is set, the no-internet
 * layout while showNoInternet is set, and the list container (continer) while neither is.
 */
public class ViewForYouFeedBindingImpl extends ViewForYouFeedBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions: slots 4 to 6, after the bound views in 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_heading, 4);
        sViewsWithIds.put(R.id.tv_no_internet, 5);
        sViewsWithIds.put(R.id.button_try_again, 6);
    }

    private long mDirtyFlags = -1L;

    public ViewForYouFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three bound views and the three id-only views; there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewForYouFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, so button_try_again in slot 6
        // is passed first.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratRegularTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.continer.setTag(null);
        this.layoutNoInternet.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags so only the full-rebind bit is pending.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match what each setter passes to notifyPropertyChanged; a value that is not a
        // Boolean throws ClassCastException.
        if (720 == variableId) {
            setShowProgress((Boolean) variable);
        } else if (704 == variableId) {
            setShowNoInternet((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowNoInternet(@Nullable Boolean ShowNoInternet) {
        this.mShowNoInternet = ShowNoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(704);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Returning early skips all view updates when an earlier pass already took the flags.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into false, so unset variables count as false: with both null, the
        // container is the only visible part.
        boolean showProgress = ViewDataBinding.safeUnbox(mShowProgress);
        boolean showNoInternet = ViewDataBinding.safeUnbox(mShowNoInternet);
        this.progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        this.layoutNoInternet.setVisibility(showNoInternet ? View.VISIBLE : View.GONE);
        // The container shows only when both are false. With both true, the progress bar and the
        // no-internet layout are visible together and the container is hidden.
        this.continer.setVisibility(showProgress || showNoInternet ? View.GONE : View.VISIBLE);
    }
}
