/*
 * Implements the recommendations binding by turning its three inputs into view state. mapBindings
 * inflates the tree into eight slots, three of them holding the recommendation sub-bindings and
 * one holding the error binding. Each setter records a dirty bit and schedules a rebind.
 * executeBindings later takes a snapshot of those bits, works out visibilities only for the groups
 * that changed, writes them to the views, and then runs the child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the four children, so the parent
 * and its nested layouts refresh and report as one unit.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeRecosItemViewBindingImpl extends HomeRecosItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(8) matches the size of the bindings array; setIncludes(0, ...) says
        // that, under root slot 0, the three sub-item layouts go to slots 3 to 5 and the error
        // layout goes to slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"br_new_recos_sub_item_view", "br_new_recos_sub_item_view", "br_new_recos_sub_item_view", "market_home_error_view"},
            new int[] {3, 4, 5, 6},
            new int[] {com.et.reader.activities.R.layout.br_new_recos_sub_item_view, com.et.reader.activities.R.layout.br_new_recos_sub_item_view, com.et.reader.activities.R.layout.br_new_recos_sub_item_view, com.et.reader.activities.R.layout.market_home_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // shimmerView is the only plain view found by id, at slot 7; flDisclaimer (1) and viewAll
        // (2) are bound views that mapBindings finds by their binding tags instead.
        sViewsWithIds.put(com.et.reader.activities.R.id.shimmerView, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HomeRecosItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeRecosItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4 because each of the four contained bindings takes one
        // observed slot, numbered 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.et.reader.views.InvestmentDisclaimerView) bindings[1]
            , (com.et.reader.activities.databinding.MarketHomeErrorViewBinding) bindings[6]
            , (com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding) bindings[3]
            , (com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding) bindings[4]
            , (com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            );
        // Clears the binding tags of the views that carry expressions once mapping is done, and
        // registers each nested binding as contained so that it is tied to this parent.
        this.flDisclaimer.setTag(null);
        setContainedBinding(this.homeErrLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recosItem1);
        setContainedBinding(this.recosItem2);
        setContainedBinding(this.recosItem3);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside all three masks used in executeBindings (0x90, 0xc0 and 0xa0),
                // so a full invalidation reapplies visibility, error and text together.
                mDirtyFlags = 0x80L;
        }
        // The children are marked dirty as well; without this they would keep stale views, since
        // executeBindingsOn runs them only when they have work pending.
        recosItem1.invalidateAll();
        recosItem2.invalidateAll();
        recosItem3.invalidateAll();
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
        // The children are checked only after this binding's own flags are clear, so pending work
        // in any nested layout still reports true.
        if (recosItem1.hasPendingBindings()) {
            return true;
        }
        if (recosItem2.hasPendingBindings()) {
            return true;
        }
        if (recosItem3.hasPendingBindings()) {
            return true;
        }
        if (homeErrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable did not belong here; a
        // value of the wrong type fails on the cast instead.
        if (241 == variableId) {
            setHasData((Boolean) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((String) variable);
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
    public void setError(@Nullable java.lang.String Error) {
        // Each setter follows the same steps: store the value, OR its bit into mDirtyFlags under
        // the lock, notify observers of the property id, and schedule the rebind rather than
        // running it at once.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setViewAllTxt(@Nullable java.lang.String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all four nested bindings so that any lifecycle-aware data inside
        // them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        recosItem1.setLifecycleOwner(lifecycleOwner);
        recosItem2.setLifecycleOwner(lifecycleOwner);
        recosItem3.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are numbered recosItem3=0, homeErrLayout=1, recosItem2=2, recosItem1=3; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecosItem3((com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding) object, fieldId);
            case 1 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.MarketHomeErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeRecosItem2((com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding) object, fieldId);
            case 3 :
                return onChangeRecosItem1((com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecosItem3(com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding RecosItem3, int fieldId) {
        // Only fieldId 0 counts as a change that marks this child's bit; for any other id it
        // returns false without setting a flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeErrLayout(com.et.reader.activities.databinding.MarketHomeErrorViewBinding HomeErrLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecosItem2(com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding RecosItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecosItem1(com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding RecosItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and clearing them under one lock means a setter that runs during this
        // pass marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        java.lang.String viewAllTxt = mViewAllTxt;
        int hasDataViewVISIBLEViewGONE = 0;
        java.lang.String error = mError;
        int errorIsEmptyIntegerVISIBLEIntegerGONE = 0;
        boolean errorIsEmpty = false;
        boolean hasDataSafeUnboxHasData = false;

        // The mask 0x90 covers a hasData change or an invalidation; a null hasData leaves the
        // value false, so for example setHasData(null) hides all five views.
        if ((dirtyFlags & 0x90L) != 0) {
                if (hasData != null) {
                    // read hasData.safeUnbox()
                    hasDataSafeUnboxHasData = hasData.booleanValue();
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasDataSafeUnboxHasData) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read hasData.safeUnbox() ? View.VISIBLE : View.GONE
                hasDataViewVISIBLEViewGONE = ((hasDataSafeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Despite its name, errorIsEmpty is true when error has text: "" or null give false and
        // GONE, and "Timeout" gives true and VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read !TextUtils.isEmpty(error)
                errorIsEmpty = !android.text.TextUtils.isEmpty(error);
            if((dirtyFlags & 0xc0L) != 0) {
                if(errorIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !TextUtils.isEmpty(error) ? View.VISIBLE : View.GONE
                errorIsEmptyIntegerVISIBLEIntegerGONE = ((errorIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // One visibility value drives the disclaimer, the three entry roots and the view-all
            // label together, so they are shown or hidden as a group.
            this.flDisclaimer.setVisibility(hasDataViewVISIBLEViewGONE);
            this.recosItem1.getRoot().setVisibility(hasDataViewVISIBLEViewGONE);
            this.recosItem2.getRoot().setVisibility(hasDataViewVISIBLEViewGONE);
            this.recosItem3.getRoot().setVisibility(hasDataViewVISIBLEViewGONE);
            this.viewAll.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The error string is passed to the child even when it is empty, so the child's own
            // text always matches the latest value, while the root visibility decides whether it
            // shows.
            this.homeErrLayout.getRoot().setVisibility(errorIsEmptyIntegerVISIBLEIntegerGONE);
            this.homeErrLayout.setError(error);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs only when viewAllTxt changes or on invalidation (mask 0xa0 is 0x20 plus 0x80),
            // and leaves the text setting to TextBindingAdapter.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // The children run after the parent so they apply the values this pass has just pushed to
        // them, such as the error string.
        executeBindingsOn(recosItem1);
        executeBindingsOn(recosItem2);
        executeBindingsOn(recosItem3);
        executeBindingsOn(homeErrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recosItem3
        0x2L: homeErrLayout
        0x4L: recosItem2
        0x8L: recosItem1
        0x10L: hasData
        0x20L: viewAllTxt
        0x40L: error
        0x80L: invalidateAll
        0x100L / 0x200L: error empty / not empty
        0x400L / 0x800L: hasData false / true
    */
}
