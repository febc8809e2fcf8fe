/*
 * Pushes eight bindable values into a fragment layout's views and into an included error-layout
 * binding, and tracks which values changed in one bitmask. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears the
 * mask under the object lock, then updates only the views whose mask bits are set. Bit 0x200
 * stands for a full refresh, so invalidateAll, called from the constructor, makes the first pass
 * write every view. The included error binding is kept in step: it is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.card.MaterialCardView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

/**
 * The bit layout is 0x1 for a change in the error layout, 0x2 through 0x100 for one setter each in
 * declaration order, and 0x200 for a full refresh.
 */
public class FragmentWidgetHomeBindingImpl extends FragmentWidgetHomeBinding {

    /**
     * Describes twelve binding slots: the view in slot 1 holds one included et_error_layout, whose
     * binding lands in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: layout_actions fills slot 10 and
     * search_add fills slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"et_error_layout"}
            , new int[] {9}
            , new int[] {R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_actions, 10);
        sViewsWithIds.put(R.id.search_add, 11);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x200 before
     * any setter runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the slot 1 container that hosts the included error layout, and it has no public
     * field.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentWidgetHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array by tag, include and id; the
        // private constructor then casts that array slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because the only observed field is the included error
        // binding, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[7]
            , (View) bindings[3]
            , (View) bindings[5]
            , (EtErrorLayoutBinding) bindings[9]
            , (AppCompatImageButton) bindings[2]
            , (MaterialCardView) bindings[10]
            , (ProgressBar) bindings[8]
            , (MontserratMediumTextView) bindings[11]
            , (CustSwipeToRefreshHRV) bindings[0]
            , (MontserratRegularTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            );
        // Tags are cleared once mapBindings has located each view, since they served only that
        // lookup.
        this.containerScripComponent.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        // Registers the included binding as a child so that its pending work is tracked and run
        // along with this one.
        setContainedBinding(this.errorLayout);
        this.ivSettings.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvFilter.setTag(null);
        this.tvSort.setTag(null);
        // Stores this binding on the root view so that it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first pass with bit 0x200 set, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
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
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (601 == variableId) {
            setRetryBtnText((String) variable);
        }
        else if (671 == variableId) {
            setShowData((Boolean) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (108 == variableId) {
            setCtaRetry((Boolean) variable);
        }
        else if (679 == variableId) {
            setShowError((Boolean) variable);
        }
        else if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryBtnText(@Nullable String RetryBtnText) {
        this.mRetryBtnText = RetryBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(601);
        super.requestRebind();
    }
    @Override
    public void setShowData(@Nullable Boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setCtaRetry(@Nullable Boolean CtaRetry) {
        this.mCtaRetry = CtaRetry;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property 0 of the child sets bit 0x1 and returns true. No view update in
     * executeBindings tests 0x1 on its own, so the effect is that this binding keeps reporting
     * pending work until the next pass clears the mask.
     */
    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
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
        // Snapshots and clears the mask under the lock, so a setter that runs during this pass
        // sets a bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the snapshot, and every view update below
        // uses that local copy.
        java.lang.String retryBtnText = mRetryBtnText;
        java.lang.Boolean showData = mShowData;
        java.lang.String errorType = mErrorType;
        java.lang.Boolean ctaRetry = mCtaRetry;
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showProgress = mShowProgress;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.String duration = mDuration;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressViewINVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;

        // safeUnbox maps null to false, then true gives VISIBLE and false gives GONE. Example:
        // setShowData(null) sets 0x4, 0x4 & 0x204 is nonzero, and all six data views become GONE.
        if ((dirtyFlags & 0x204L) != 0) {
                // read ViewDataBinding.safeUnbox(showData)
                androidxDatabindingViewDataBindingSafeUnboxShowData = ViewDataBinding.safeUnbox(showData);
            if((dirtyFlags & 0x204L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowData) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showData) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showError follows the same rule, with null treated as false, for the visibility of the
        // error layout's root.
        if ((dirtyFlags & 0x220L) != 0) {
                // read ViewDataBinding.safeUnbox(showError)
                androidxDatabindingViewDataBindingSafeUnboxShowError = ViewDataBinding.safeUnbox(showError);
            if((dirtyFlags & 0x220L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true showProgress shows the progress bar, while false or null gives GONE.
        if ((dirtyFlags & 0x240L) != 0) {
                // read ViewDataBinding.safeUnbox(showProgress)
                androidxDatabindingViewDataBindingSafeUnboxShowProgress = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x240L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowProgressViewINVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One visibility value drives the scrip container, both dividers, the settings icon, the
        // filter and the sort views together.
        if ((dirtyFlags & 0x204L) != 0) {
            this.containerScripComponent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.divider2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.divider3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.ivSettings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.tvFilter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
            this.tvSort.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDataViewVISIBLEViewGONE);
        }
        // Visibility is set on the error binding's own root view, not on the slot 1 container.
        if ((dirtyFlags & 0x220L) != 0) {
            this.errorLayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE);
        }
        // Each value pushed into the error binding goes only when its own bit or 0x200 is set, so
        // an unchanged value is not pushed again.
        if ((dirtyFlags & 0x208L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.errorLayout.setToHideRetryButton(ctaRetry);
        }
        // Example: after setRetryBtnText, mask 0x2 matches 0x202 but not 0x208 or 0x210, so only
        // the button text is pushed.
        if ((dirtyFlags & 0x202L) != 0) {
            this.errorLayout.setErrorButtonText(retryBtnText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressViewINVISIBLEViewGONE);
        }
        // Example: setDuration sets 0x100, and 0x100 & 0x300 is nonzero, so tvFilter's text is set
        // through TextBindingAdapter with a null third argument.
        if ((dirtyFlags & 0x300L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvFilter, duration, null);
        }
        // Runs the child's own pass last, after every value above has been pushed into it, so that
        // it renders this pass's values.
        executeBindingsOn(errorLayout);
    }
}
