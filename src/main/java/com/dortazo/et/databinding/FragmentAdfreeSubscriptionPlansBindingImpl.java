/*
 * Keeps the views of the ad-free subscription plans screen in step with seven bound variables.
 * Each marked setter stores its value, sets one bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * overlap them. fetchStatus decides which of the error panel, content area, progress bar and plans
 * list are visible. The plans, the Google Play flag and the order listener go together to
 * SubscriptionPlanBindingAdapter, while an included error layout binding receives the error text
 * and retry handler and is rebound at the end of each pass.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class FragmentAdfreeSubscriptionPlansBindingImpl extends FragmentAdfreeSubscriptionPlansBinding {

    /**
     * Describes five binding slots: the root, slot 0, holds the subs_layout_error include, which
     * lands in slot 4. sViewsWithIds is null because no view here is looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"subs_layout_error"}, new int[]{4}, new int[]{R.layout.subs_layout_error});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The RelativeLayout in slot 1, which executeBindings hides only in the error state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAdfreeSubscriptionPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array, indexed the same way
        // as sIncludes and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAdfreeSubscriptionPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observed child, layoutError, which onFieldChange
        // receives as field 0. Slots 4, 3 and 2 become the included binding, the progress bar and
        // the plans list.
        super(bindingComponent, root, 1
                , (com.dortazo.et.databinding.SubsLayoutErrorBinding) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers the included binding as a child, so lifecycle and rebind calls below can be
        // forwarded to it.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbar.setTag(null);
        this.rvPricingNew.setTag(null);
        setRootTag(root);
        // Marks every expression dirty, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the bit that every mask in executeBindings includes, so assigning it
            // (rather than or-ing it) forces a full rebind. The included error binding is
            // invalidated too.
            mDirtyFlags = 0x100L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids change nothing and return false, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.orderNowClickListener == variableId) {
            setOrderNowClickListener((com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener) variable);
        } else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        } else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        } else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        } else if (BR.isGooglePlay == variableId) {
            setIsGooglePlay((java.lang.Boolean) variable);
        } else if (BR.subscriptionPlans == variableId) {
            setSubscriptionPlans((com.dortazo.et.model.feed.SubscriptionDetailsFeed) variable);
        } else if (BR.fetchStatus == variableId) {
            // setFetchStatus takes an int, so a null Integer here fails with NullPointerException
            // when it is unboxed.
            setFetchStatus((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included error layout works with the same lifecycle as this
        // one.
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrderNowClickListener(@Nullable com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener OrderNowClickListener) {
        this.mOrderNowClickListener = OrderNowClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before notifyPropertyChanged and requestRebind, so any pass they
        // schedule sees the new value.
        notifyPropertyChanged(BR.orderNowClickListener);
        super.requestRebind();
    }

    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler retryHandler) {
        this.mRetryHandler = retryHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }

    @Override
    public void setSubscribeClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscribeClickListener) {
        // Only stores the listener: no flag is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.mSubscribeClickListener = SubscribeClickListener;
    }

    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }

    @Override
    public void setIsGooglePlay(@Nullable java.lang.Boolean IsGooglePlay) {
        this.mIsGooglePlay = IsGooglePlay;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isGooglePlay);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlans(@Nullable com.dortazo.et.model.feed.SubscriptionDetailsFeed SubscriptionPlans) {
        this.mSubscriptionPlans = SubscriptionPlans;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subscriptionPlans);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        // Values other than 0, 1 and 2 fall through every status test, which leaves only the
        // content area visible.
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included error binding, the single observed field declared by the
                // count passed to super.
                return onChangeLayoutError((com.dortazo.et.databinding.SubsLayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(com.dortazo.et.databinding.SubsLayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-object change counts. The 0x1 bit it sets appears in none of the masks in
        // executeBindings, so it marks this binding as pending without updating any view here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, and the variables are read after that. A
        // setter that runs during this pass therefore leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowClickListener orderNowClickListener = mOrderNowClickListener;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        java.lang.String errorString = mErrorString;
        java.lang.Boolean isGooglePlay = mIsGooglePlay;
        boolean isGooglePlayGetValue = false;
        com.dortazo.et.model.feed.SubscriptionDetailsFeed subscriptionPlans = mSubscriptionPlans;
        int fetchStatus = mFetchStatus;
        int errorVisibility = 0;
        int contentVisibility = 0;
        int progressVisibility = 0;
        int plansVisibility = 0;

        // 0x162 covers a full rebind plus subscriptionPlans, isGooglePlay and
        // orderNowClickListener. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x162L) != 0) {
            // read isGooglePlay.getValue()
            isGooglePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isGooglePlay);
        }
        // 0x180 covers a full rebind or a new fetchStatus.
        if ((dirtyFlags & 0x180L) != 0) {
            // status 1 shows the plans, 2 the error, 0 the progress bar
            boolean fetchStatusLoaded = fetchStatus == 1;
            boolean fetchStatusError = fetchStatus == 2;
            boolean fetchStatusLoading = fetchStatus == 0;
            if ((dirtyFlags & 0x180L) != 0) {
                if (fetchStatusLoaded) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (fetchStatusError) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (fetchStatusLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Worked cases: status 0 shows the progress bar and the content; status 1 shows the
            // plans and the content; status 2 shows only the error layout and hides the content;
            // any other value shows the content with progress, plans and error all gone.
            errorVisibility = ((fetchStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            progressVisibility = ((fetchStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            plansVisibility = ((fetchStatusLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            contentVisibility = ((fetchStatusError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The included error layout is shown and hidden through its root view.
            this.layoutError.getRoot().setVisibility(errorVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            this.progressbar.setVisibility(progressVisibility);
            this.rvPricingNew.setVisibility(plansVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // 0x110 covers a full rebind or new error text, which is passed on to the included
            // binding.
            this.layoutError.setErrorString(errorString);
        }
        // 0x104 covers a full rebind or a new retry handler for the included layout.
        if ((dirtyFlags & 0x104L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x162L) != 0) {
            // All three inputs go to the adapter in one call, so a change to any one of them
            // rebinds the whole plans list with the current values of the others.
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindAdFreeSubscriptions(this.rvPricingNew, subscriptionPlans, orderNowClickListener, isGooglePlayGetValue);
        }
        // Runs the included binding's own pending work after its variables were pushed above.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): orderNowClickListener
        flag 2 (0x4L): retryHandler
        flag 3 (0x8L): subscribeClickListener
        flag 4 (0x10L): errorString
        flag 5 (0x20L): isGooglePlay
        flag 6 (0x40L): subscriptionPlans
        flag 7 (0x80L): fetchStatus
        flag 8 (0x100L): null
        flag 9 (0x200L): fetchStatus != 0
        flag 10 (0x400L): fetchStatus == 0
        flag 11 (0x800L): fetchStatus != 2
        flag 12 (0x1000L): fetchStatus == 2
        flag 13 (0x2000L): fetchStatus != 2
        flag 14 (0x4000L): fetchStatus == 2
        flag 15 (0x8000L): fetchStatus != 1
        flag 16 (0x10000L): fetchStatus == 1
    */
}
