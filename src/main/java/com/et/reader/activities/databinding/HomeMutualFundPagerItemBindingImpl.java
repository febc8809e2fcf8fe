/*
 * Binds a pager item layout's views to four values: a loading flag, an error string, a dropdown
 * label and a date string. Each setter that affects a view stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. The included error-view binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to it.
 * The error string decides which of the error view and the tab list is shown, and the loading flag
 * shows or hides the shimmer view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class HomeMutualFundPagerItemBindingImpl extends HomeMutualFundPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 view slots match the count passed to mapBindings; slot 1 is the parent that holds
        // the included error-view layout, which lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"market_home_error_view"},
            new int[] {5},
            new int[] {R.layout.market_home_error_view});
        sViewsWithIds = new SparseIntArray();
        // tab_section_header is mapped by its id into slot 6, which becomes the FrameLayout passed
        // to the superclass.
        sViewsWithIds.put(R.id.tab_section_header, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    // holds the data updated in this binding class
    private long mDirtyFlags = -1L;

    public HomeMutualFundPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views indexed by slot,
        // which the private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeMutualFundPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included error binding is that field
        // and is reported to onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.et.reader.activities.databinding.MarketHomeErrorViewBinding) bindings[5]
            , (LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (FrameLayout) bindings[6]
            );
        this.cardContainer.setTag(null);
        // Registers the included binding as a child so its changes and rebinds run through this
        // binding.
        setContainedBinding(this.homeErrLayout);
        this.homeTabListView.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerView.setTag(null);
        this.tabDropdown.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 acts as a full-refresh bit: every mask tested in executeBindings (0x22,
                // 0x30, 0x28) contains it, so all three view groups rebind even though no setter
                // bit is set.
                mDirtyFlags = 0x20L;
        }
        homeErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error view also counts as pending here.
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each variable id feeds the setter it is compared against; an unknown id changes
            // nothing and returns false, and a value of the wrong type fails at the cast.
            if (449 == variableId) {
                setLoading((Boolean) variable);
            }
            else if (195 == variableId) {
                setFDate((String) variable);
            }
            else if (158 == variableId) {
                setDropdownValue((String) variable);
            }
            else if (174 == variableId) {
                setError((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 marks the loading flag; executeBindings reads it through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setFDate(@Nullable String FDate) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings never reads mFDate,
        // so no view changes.
        this.mFDate = FDate;
    }
    @Override
    public void setDropdownValue(@Nullable String DropdownValue) {
        this.mDropdownValue = DropdownValue;
        synchronized(this) {
            // Bit 0x8 marks the dropdown text; it is read through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x10 marks the error string; it is read through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the included binding observe on the same lifecycle as this
        // one.
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.MarketHomeErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(com.et.reader.activities.databinding.MarketHomeErrorViewBinding HomeErrLayout, int fieldId) {
        // A fieldId of 0 sets bit 0x1, which no mask in executeBindings tests, so it only makes
        // hasPendingBindings report true until the next pass clears it.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String dropdownValue = mDropdownValue;
        java.lang.String error = mError;
        int loadingViewVISIBLEViewGONE = 0;
        boolean errorNotEmpty = false;
        int errorShowViewHideView = 0;
        int errorEmptyViewGONEViewVISIBLE = 0;

        // Runs when the loading bit 0x2 or the refresh bit 0x20 is set; a null loading value
        // unboxes to false, so the shimmer view becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the error bit 0x10 or the refresh bit 0x20 is set; for example, an error of
        // null or "" gives errorNotEmpty false, so the error view is GONE and the tab list is
        // VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read !TextUtils.isEmpty(error)
                errorNotEmpty = (!android.text.TextUtils.isEmpty(error));
            if((dirtyFlags & 0x30L) != 0) {
                if(errorNotEmpty) {
                        // These higher bits are added only to the local copy, and no later check
                        // in this method tests them.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (!TextUtils.isEmpty(error)) ? View.VISIBLE : View.GONE
                errorEmptyViewGONEViewVISIBLE = ((errorNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!TextUtils.isEmpty(error)) ? View.GONE : View.VISIBLE
                errorShowViewHideView = ((errorNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The error view and the tab list always get opposite visibility from the same
            // errorNotEmpty value.
            this.homeErrLayout.getRoot().setVisibility(errorEmptyViewGONEViewVISIBLE);
            this.homeErrLayout.setError(error);
            this.homeTabListView.setVisibility(errorShowViewHideView);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.shimmerView.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tabDropdown, dropdownValue, null);
        }
        // The included binding runs last, after setError has pushed the current error string into
        // it.
        ViewDataBinding.executeBindingsOn(homeErrLayout);
    }
}
