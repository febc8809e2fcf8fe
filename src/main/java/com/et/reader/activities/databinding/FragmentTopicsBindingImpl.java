/*
 * Binds the fragment_topics layout to seven variables. Views are resolved once in the constructor,
 * and changed variables are recorded as bits in one dirty-flag word. executeBindings pushes only
 * the affected values into the views. Each setter stores its value, sets its bit under the object
 * lock, notifies observers and requests a rebind. executeBindings snapshots and clears the bits,
 * derives visibilities and text, and binds the included error layout last. The fetch status
 * decides which of the loader, the error layout root and the ConstraintLayout in mboundView3 is
 * shown. The included error layout is tracked as local field 0, so its changes and pending work
 * count toward this binding.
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

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentTopicsBindingImpl extends FragmentTopicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array and matches the count passed to mapBindings; entry
        // 0, the root, includes et_error_layout, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {6},
            new int[] {R.layout.et_error_layout});
        // Views located by resource id rather than by tag go into slots 7 to 12, which the
        // constructor then casts to their fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGetStarted, 7);
        sViewsWithIds.put(R.id.tvGetStarted, 8);
        sViewsWithIds.put(R.id.ivRightArrow, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.search_topics, 11);
        sViewsWithIds.put(R.id.rvTopics, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;

    public FragmentTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, which the private
        // constructor unpacks before any field is assigned.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of FragmentTopicsBinding's constructor, and
        // the slot numbers come from the tag layout and the id table above; for example, slot 2 is
        // loaderView and slot 5 is tvTopicsSelected. The 1 is the local field count used by
        // errorLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view; views found by id through
        // sViewsWithIds are not cleared.
        this.clTopicsFooter.setTag(null);
        // Registers the included binding as local field 0, which is how its changes reach
        // onFieldChange.
        setContainedBinding(this.errorLayout);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.selectInterestNudgeView.setTag(null);
        this.tvTopicsSelected.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass applies every default: null Booleans hide the
        // nudge and the footer, and fetchStatus 0 shows only the loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask that executeBindings tests (0x110, 0x120, 0x140,
                // 0x102, 0x104, 0x188), so this one bit makes each block run.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, since executeBindings
        // runs it through executeBindingsOn.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter; an unknown id changes nothing and returns false. A value
        // of the wrong type throws ClassCastException, and null for id 202 throws
        // NullPointerException when it is unboxed to int.
        if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (869 == variableId) {
            setTopicsSelectedText((String) variable);
        }
        else if (732 == variableId) {
            setShowSelectInterestNudge((Boolean) variable);
        }
        else if (750 == variableId) {
            setShowTopicsCountFooter((Boolean) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (867 == variableId) {
            setTopicsCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setTopicsSelectedText(@Nullable String TopicsSelectedText) {
        this.mTopicsSelectedText = TopicsSelectedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(869);
        super.requestRebind();
    }

    @Override
    public void setShowSelectInterestNudge(@Nullable Boolean ShowSelectInterestNudge) {
        this.mShowSelectInterestNudge = ShowSelectInterestNudge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(732);
        super.requestRebind();
    }

    @Override
    public void setShowTopicsCountFooter(@Nullable Boolean ShowTopicsCountFooter) {
        this.mShowTopicsCountFooter = ShowTopicsCountFooter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(750);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        // Bit 0x40 triggers the 0x140 block, which recomputes all three fetch-status visibilities
        // together.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setTopicsCount(@Nullable String TopicsCount) {
        this.mTopicsCount = TopicsCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(867);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding gives the included error layout the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included errorLayout, is tracked; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // fieldId 0 covers a change to the whole included binding. Setting 0x1 keeps
        // hasPendingBindings true until the next executeBindings, and returning true asks the base
        // class to rebind.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees one consistent set of
        // values.
        java.lang.String errorType = mErrorType;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String topicsSelectedText = mTopicsSelectedText;
        java.lang.Boolean showSelectInterestNudge = mShowSelectInterestNudge;
        java.lang.Boolean showTopicsCountFooter = mShowTopicsCountFooter;
        int fetchStatus = mFetchStatus;
        java.lang.String topicsCount = mTopicsCount;

        int viewSelectInterestNudgeViewVISIBLESelectInterestNudgeViewGONE = 0;
        int viewClTopicsFooterVISIBLEClTopicsFooterGONE = 0;
        int boolean1ViewMboundView3VISIBLEViewMboundView3GONE = 0;
        boolean boolean1 = false;
        boolean typeFetchStatus1 = false;
        boolean boolean0 = false;
        boolean typeFetchStatus2 = false;
        boolean typeFetchStatus0 = false;
        int boolean0ViewErrorLayoutRootVISIBLEViewErrorLayoutRootGONE = 0;
        int boolean0ViewLoaderViewVISIBLELoaderViewGONE2 = 0;

        // Runs when the nudge value changed or after a full invalidate. A null Boolean leaves
        // boolean1 false, so null hides the nudge just as false does.
        if ((dirtyFlags & 0x110L) != 0) {
            if(showSelectInterestNudge != null) {
                // read showSelectInterestNudge
                boolean1 = showSelectInterestNudge;
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read showSelectInterestNudge ? View.VISIBLE : View.GONE
                viewSelectInterestNudgeViewVISIBLESelectInterestNudgeViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The footer follows the same rule as the nudge: null or false gives GONE, true gives
        // VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {
            if(showTopicsCountFooter != null) {
                // read showTopicsCountFooter
                boolean0 = showTopicsCountFooter;
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read showTopicsCountFooter ? View.VISIBLE : View.GONE
                viewClTopicsFooterVISIBLEClTopicsFooterGONE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // fetchStatus 0 shows loaderView, 1 shows mboundView3 and 2 shows the error layout root;
        // any other value, for example 3, leaves all three GONE.
        if ((dirtyFlags & 0x140L) != 0) {

                // read fetchStatus == 1
                typeFetchStatus1 = (fetchStatus) == (1);
                // read fetchStatus == 2
                typeFetchStatus2 = (fetchStatus) == (2);
                // read fetchStatus == 0
                typeFetchStatus0 = (fetchStatus) == (0);
            if((dirtyFlags & 0x140L) != 0) {
                if(typeFetchStatus1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(typeFetchStatus2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(typeFetchStatus0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read fetchStatus == 1 ? View.VISIBLE : View.GONE
                boolean1ViewMboundView3VISIBLEViewMboundView3GONE = ((typeFetchStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 2 ? View.VISIBLE : View.GONE
                boolean0ViewErrorLayoutRootVISIBLEViewErrorLayoutRootGONE = ((typeFetchStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 0 ? View.VISIBLE : View.GONE
                boolean0ViewLoaderViewVISIBLELoaderViewGONE2 = ((typeFetchStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.clTopicsFooter.setVisibility(viewClTopicsFooterVISIBLEClTopicsFooterGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // All three visibilities come from the same fetchStatus, so at most one of these views
            // is VISIBLE at a time.
            this.errorLayout.getRoot().setVisibility(boolean0ViewErrorLayoutRootVISIBLEViewErrorLayoutRootGONE);
            this.loaderView.setVisibility(boolean0ViewLoaderViewVISIBLELoaderViewGONE2);
            this.mboundView3.setVisibility(boolean1ViewMboundView3VISIBLEViewMboundView3GONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Only hands the value to the included binding; its views update when
            // executeBindingsOn runs it at the end of this method.
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.selectInterestNudgeView.setVisibility(viewSelectInterestNudgeViewVISIBLESelectInterestNudgeViewGONE);
        }
        // Mask 0x188 joins topicsSelectedText (0x8) and topicsCount (0x80), so a change to either
        // one passes both current values to the adapter together.
        if ((dirtyFlags & 0x188L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBoldAndRegularTypeface(this.tvTopicsSelected, topicsCount, topicsSelectedText);
        }
        // Runs the included layout's bindings after its variables were set above, so it picks up
        // this pass's errorType and listener.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): errorType
        flag 2 (0x4L): retryClickListener
        flag 3 (0x8L): topicsSelectedText
        flag 4 (0x10L): showSelectInterestNudge
        flag 5 (0x20L): showTopicsCountFooter
        flag 6 (0x40L): fetchStatus
        flag 7 (0x80L): topicsCount
        flag 8 (0x100L): null
        flag 9 (0x200L): showSelectInterestNudge ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showSelectInterestNudge ? View.VISIBLE : View.GONE
        flag 11 (0x800L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showTopicsCountFooter ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showTopicsCountFooter ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): fetchStatus == 1 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): fetchStatus == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
