/*
 * Applies the eight subscription-screen variables to the views found in the inflated layout. Each
 * setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits, derives visibilities and a background color from the stored
 * values, and updates only the views whose inputs changed. The nested error layout is a child
 * binding: it is invalidated, given the lifecycle owner and checked for pending work along with
 * this binding. It receives errorType and the retry listener just before its own bindings run at
 * the end of each pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

/**
 * Concrete binding; the dirty-bit layout in mDirtyFlags, the slot numbers in the mapping tables
 * and the casts in the constructor must all stay in step with one another.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    /**
     * Records that the view in binding slot 6 holds an include of et_error_layout whose binding
     * goes into slot 11; 14 is the total number of slots handed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(6, 
            new String[] {"et_error_layout"},
            new int[] {11},
            new int[] {R.layout.et_error_layout});
        // These two views are found by resource id into slots 12 and 13, which is why backIcon and
        // btnRestore are not among the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 12);
        sViewsWithIds.put(R.id.btn_restore, 13);
    }
    /**
     * These views are bound but not exposed on the base class: slot 1 has its visibility driven by
     * night mode, and slot 6 is the container of the included error layout.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView6;

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array using the two tables above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for errorLayout; each cast uses the
        // slot the mapping tables assign, so a slot number here must match those tables.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Resets the tags the views carried for mapping, so a later tag lookup on these views sees
        // null.
        this.btnSkip.setTag(null);
        this.clRoot.setTag(null);
        this.contentSubscription.setTag(null);
        // Registers the included binding as a child so that it follows this binding's lifecycle
        // and rebinding.
        setContainedBinding(this.errorLayout);
        this.leftSaleImageView.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rightSaleImageView.setTag(null);
        this.tabBackground.setTag(null);
        this.tabLayout.setTag(null);
        this.topBar.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so one pass refreshes every view; bits 0x2 through 0x100 belong to
                // the eight variables in setter order, and 0x1 marks a change in errorLayout.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so a full refresh also re-runs its own
        // bindings.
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
        // Also reports pending work in the included layout, since that work runs inside this
        // binding's executeBindings.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (685 == variableId) {
            setStickBenefitViewVisible((Boolean) variable);
        }
        else if (376 == variableId) {
            setLeftSaleImgUrl((String) variable);
        }
        else if (162 == variableId) {
            setErrorType((String) variable);
        }
        else if (320 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (533 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (178 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (644 == variableId) {
            setShowSkip((Boolean) variable);
        }
        else if (541 == variableId) {
            setRightSaleImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickBenefitViewVisible(@Nullable Boolean stickBenefitViewVisible) {
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a value stored during a pass leaves its bit set for the next pass instead of
        // being lost.
        this.mStickBenefitViewVisible = stickBenefitViewVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to this setter, so observers of this property
        // are notified; requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(685);
        super.requestRebind();
    }

    @Override
    public void setLeftSaleImgUrl(@Nullable String leftSaleImgUrl) {
        this.mLeftSaleImgUrl = leftSaleImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Override
    public void setErrorType(@Nullable String errorType) {
        this.mErrorType = errorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setIsNightMode(@Nullable Boolean isNightMode) {
        // One value drives two outputs: the background color of topBar and the visibility of the
        // view in slot 1.
        this.mIsNightMode = isNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener) {
        this.mRetryClickListener = retryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(@Nullable Integer fetchStatus) {
        // Any value is stored as given; a status outside 0, 1 and 2 later hides the loader, the
        // content frame and the error view alike.
        this.mFetchStatus = fetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setShowSkip(@Nullable Boolean showSkip) {
        // A null is stored and later shows as hidden, because safeUnbox turns it into false.
        this.mShowSkip = showSkip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public void setRightSaleImgUrl(@Nullable String rightSaleImgUrl) {
        this.mRightSaleImgUrl = rightSaleImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included errorLayout, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 is acted on: it sets bit 0x1 and returns true, and any other field id
        // returns false.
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
        // Takes and clears the flags under the lock, then reads each field once into a local, so
        // the whole pass works from a single read of every value even if setters run meanwhile.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stickBenefitViewVisible = mStickBenefitViewVisible;
        java.lang.String leftSaleImgUrl = mLeftSaleImgUrl;
        java.lang.String errorType = mErrorType;
        java.lang.Boolean isNightMode = mIsNightMode;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.Integer fetchStatus = mFetchStatus;
        java.lang.Boolean showSkip = mShowSkip;
        java.lang.String rightSaleImgUrl = mRightSaleImgUrl;

        boolean androidxDatabindingViewDataBindingSafeUnboxStickBenefitViewVisible = false;
        int stickBenefitViewVisibleVisibility = 0;
        int colorTopBarColorB3222222ColorTransparent = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNightMode = false;
        int isNightModeVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFetchStatus = 0;
        int fetchStatus2 = 0;
        int fetchStatus0 = 0;
        int fetchStatus1 = 0;
        boolean fetchStatusIs1 = false;
        boolean fetchStatusIs0 = false;
        boolean fetchStatusIs2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSkip = false;
        int showSkipVisibility = 0;

        // Recomputed only when stickBenefitViewVisible or invalidate-all is dirty; false or null
        // yields INVISIBLE rather than GONE, so the tab strip keeps its space in the layout.
        if ((dirtyFlags & 0x202L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxStickBenefitViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(stickBenefitViewVisible);
            if((dirtyFlags & 0x202L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStickBenefitViewVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // stickBenefitViewVisible ? View.VISIBLE : View.INVISIBLE
                stickBenefitViewVisibleVisibility = androidxDatabindingViewDataBindingSafeUnboxStickBenefitViewVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // True gives topBar the color_b3222222 background and hides slot 1 with GONE; false or
        // null gives a transparent background and VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxIsNightMode = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNightMode) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // isNightMode ? @color/color_b3222222 : @color/transparent
                colorTopBarColorB3222222ColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(topBar, androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? R.color.color_b3222222 : R.color.transparent);
                // isNightMode ? View.GONE : View.VISIBLE
                isNightModeVisibility = androidxDatabindingViewDataBindingSafeUnboxIsNightMode ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Status 0, 1 or 2 makes exactly one of three views VISIBLE and the other two GONE: a null
        // unboxes to 0, so only the loader shows; 1 shows only the content frame; 2 shows only the
        // error view; 5 matches nothing and all three are GONE.
        if ((dirtyFlags & 0x240L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxFetchStatus = androidx.databinding.ViewDataBinding.safeUnbox(fetchStatus);
                fetchStatusIs1 = androidxDatabindingViewDataBindingSafeUnboxFetchStatus == 1;
                fetchStatusIs2 = androidxDatabindingViewDataBindingSafeUnboxFetchStatus == 2;
                fetchStatusIs0 = androidxDatabindingViewDataBindingSafeUnboxFetchStatus == 0;
            if((dirtyFlags & 0x240L) != 0) {
                if(fetchStatusIs1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(fetchStatusIs2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(fetchStatusIs0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                fetchStatus1 = fetchStatusIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
                fetchStatus2 = fetchStatusIs2 ? android.view.View.VISIBLE : android.view.View.GONE;
                fetchStatus0 = fetchStatusIs0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null or false showSkip gives GONE, so the skip button takes no space unless it is set
        // to true.
        if ((dirtyFlags & 0x280L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowSkip = androidx.databinding.ViewDataBinding.safeUnbox(showSkip);
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowSkip) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // showSkip ? View.VISIBLE : View.GONE
                showSkipVisibility = androidxDatabindingViewDataBindingSafeUnboxShowSkip ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnSkip.setVisibility(showSkipVisibility);
        }
        // All three are set in the same pass so that the screen switches states at once; the error
        // view is toggled through its root because errorLayout is a binding, not a view.
        if ((dirtyFlags & 0x240L) != 0) {

            this.contentSubscription.setVisibility(fetchStatus1);
            this.errorLayout.getRoot().setVisibility(fetchStatus2);
                this.loaderView.setVisibility(fetchStatus0);
        }
        // errorType and the retry listener are handed to the included binding, which applies them
        // when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x208L) != 0) {

                this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Both sale images go through the project's bindBlockerSaleImage adapter, which receives
        // the URL unchanged, including null.
        if ((dirtyFlags & 0x204L) != 0) {

                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleImage(this.leftSaleImageView, leftSaleImgUrl);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView1.setVisibility(isNightModeVisibility);
            // The night-mode color is converted to a drawable first, because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTopBarColorB3222222ColorTransparent));
        }
        if ((dirtyFlags & 0x300L) != 0) {

                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleImage(this.rightSaleImageView, rightSaleImgUrl);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The tab strip and its backdrop share one visibility value so they appear and
            // disappear together.
            this.tabBackground.setVisibility(stickBenefitViewVisibleVisibility);
            this.tabLayout.setVisibility(stickBenefitViewVisibleVisibility);
        }
        // Runs the included binding's pending work after its variables were set above, so those
        // values take effect in this same pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
