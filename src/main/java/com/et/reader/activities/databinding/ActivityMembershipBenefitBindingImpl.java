/*
 * Binds the membership benefits screen: a header text, a benefits list, and data, progress and
 * error containers whose visibility follows showData, showProgress and showError. The error
 * container holds an included no-internet layout whose binding receives the error message and
 * retry handler. Setters set dirty bits and request a rebind. executeBindings takes and clears the
 * bits, updates the changed views, then runs the included binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the included binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.adapter.MembershipBenefitsAdapter;
import com.et.reader.bookmarks.RetryHandler;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Dirty bits: 0x1 showError, 0x2 showProgress, 0x4 retry handler, 0x8 header text, 0x10 adapter,
 * 0x20 showData, 0x40 error message, 0x80 full invalidation.
 */
public class ActivityMembershipBenefitBindingImpl extends ActivityMembershipBenefitBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layout sits inside slot 5, the error container. Its binding is placed in
        // slot 6 of the ten mapped slots.
        sIncludes.setIncludes(5, new String[] {"layout_no_internet_new"}, new int[] {6}, new int[] {R.layout.layout_no_internet_new});
        // The header, back button and list progress bar are located by id into slots 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.list_progressBar, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NestedScrollView dataContainer;
    @NonNull
    private final RecyclerView benefitList;
    @NonNull
    private final ConstraintLayout progressContainer;
    @NonNull
    private final ConstraintLayout errorContainer;
    @Nullable
    private final LayoutNoInternetNewBinding noInternetLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityMembershipBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMembershipBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (back, header, progress bar, text), not
        // the slot order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (ProgressBar) bindings[9], (MontserratBoldTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataContainer = (NestedScrollView) bindings[1];
        this.dataContainer.setTag(null);
        this.benefitList = (RecyclerView) bindings[3];
        this.benefitList.setTag(null);
        this.progressContainer = (ConstraintLayout) bindings[4];
        this.progressContainer.setTag(null);
        this.errorContainer = (ConstraintLayout) bindings[5];
        this.errorContainer.setTag(null);
        this.noInternetLayout = (LayoutNoInternetNewBinding) bindings[6];
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(noInternetLayout);
        this.text.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so it alone refreshes every view. The
            // included binding is invalidated separately because these bits do not cover its
            // views.
            mDirtyFlags = 0x80L;
        }
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts here, because this binding's pass is
        // what flushes it.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (679 == variableId) {
            setShowError((Boolean) variable);
        } else if (720 == variableId) {
            setShowProgress((Boolean) variable);
        } else if (604 == variableId) {
            setRetryHandler((RetryHandler) variable);
        } else if (253 == variableId) {
            setHeaderText((String) variable);
        } else if (34 == variableId) {
            setBenefitAdapter((MembershipBenefitsAdapter) variable);
        } else if (671 == variableId) {
            setShowData((Boolean) variable);
        } else if (181 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        // Each setter stores its value, sets its own bit under the lock, reports the property id
        // and requests a rebind. Nothing reaches the views before executeBindings.
        mShowError = ShowError;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        mShowProgress = ShowProgress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }

    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        mRetryHandler = RetryHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setBenefitAdapter(@Nullable MembershipBenefitsAdapter BenefitAdapter) {
        mBenefitAdapter = BenefitAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setShowData(@Nullable Boolean ShowData) {
        mShowData = ShowData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showProgress = mShowProgress;
        com.et.reader.bookmarks.RetryHandler retryHandler = mRetryHandler;
        java.lang.String headerText = mHeaderText;
        com.et.reader.adapter.MembershipBenefitsAdapter benefitAdapter = mBenefitAdapter;
        java.lang.Boolean showData = mShowData;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Integer errorContainerVisibility1 = null;
        java.lang.Integer progressContainerVisibility = null;
        int dataContainerVisibility1 = 0;
        boolean showProgressBoolean = false;
        boolean showErrorBoolean = false;
        boolean showDataBoolean1 = false;

        // Each visibility flag is unboxed on its own; null counts as false and gives GONE. Each
        // container follows only its own flag, so showData and showError both true shows both
        // containers.
        if ((dirtyFlags & 0x81L) != 0) {
            showErrorBoolean = ViewDataBinding.safeUnbox(showError);
            if((dirtyFlags & 0x81L) != 0) {
                if (showErrorBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                errorContainerVisibility1 = showErrorBoolean ? View.VISIBLE :  View.GONE;
            }
        }

        if ((dirtyFlags & 0x82L) != 0) {
            showProgressBoolean = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x82L) != 0) {
                if (showProgressBoolean) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                progressContainerVisibility = showProgressBoolean ?  View.VISIBLE :  View.GONE;
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            showDataBoolean1 = ViewDataBinding.safeUnbox(showData);
            if((dirtyFlags & 0xa0L) != 0) {
                if (showDataBoolean1) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                dataContainerVisibility1 = showDataBoolean1 ?  View.VISIBLE :  View.GONE;
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            this.dataContainer.setVisibility(dataContainerVisibility1);
        }
        // Sets the adapter only when it changed (0x10) or on full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.benefitList,      benefitAdapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.progressContainer.setVisibility(progressContainerVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.errorContainer.setVisibility(errorContainerVisibility1);
        }
        // The error message (0x40) and retry handler (0x4) are passed into the included binding's
        // own variables.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.noInternetLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.noInternetLayout.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextBindingAdapter.setPreComputedText(this.text,      headerText
                    , null);
        }
        // Runs the included binding's pending work last, so it sees the message and handler set
        // earlier in this same pass.
        executeBindingsOn(noInternetLayout);
    }
}
