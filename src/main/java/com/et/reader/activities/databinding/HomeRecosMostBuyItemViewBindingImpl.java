/*
 * Binds a row holding three recommendation items, a disclaimer, a "view all" label and an included
 * error view, and switches between the content and the error view from a single error string.
 * Setters store a value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * Bits 0x1 to 0x8 record changes in the four included bindings, 0x10 the view-all text, 0x20 the
 * error and 0x40 a full invalidation, and every pass also runs the included bindings.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeRecosMostBuyItemViewBindingImpl extends HomeRecosMostBuyItemViewBinding {

    /**
     * Seven binding slots: slots 3 to 6 hold the three recommendation item layouts and the error
     * layout, all included under the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"br_recos_aggregate_item_view", "br_recos_aggregate_item_view", "br_recos_aggregate_item_view", "market_home_error_view"},
            new int[] {3, 4, 5, 6},
            new int[] {com.et.reader.activities.R.layout.br_recos_aggregate_item_view,
                com.et.reader.activities.R.layout.br_recos_aggregate_item_view,
                com.et.reader.activities.R.layout.br_recos_aggregate_item_view,
                com.et.reader.activities.R.layout.market_home_error_view});
        // No view is gathered by id alone; the slots come from tagged views and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the inflated tree and returns the seven-slot array that the private
     * constructor unpacks.
     */
    public HomeRecosMostBuyItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeRecosMostBuyItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields, which are the four included bindings
        // handled in onFieldChange; slots 1 and 2 are the disclaimer and the view-all label.
        super(bindingComponent, root, 4
            , (com.et.reader.views.InvestmentDisclaimerView) bindings[1]
            , (com.et.reader.activities.databinding.MarketHomeErrorViewBinding) bindings[6]
            , (com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding) bindings[3]
            , (com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding) bindings[4]
            , (com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            );
        this.flDisclaimer.setTag(null);
        setContainedBinding(this.homeErrLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recosItem1);
        setContainedBinding(this.recosItem2);
        setContainedBinding(this.recosItem3);
        this.viewAll.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bound view gets its initial value on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, since 0x40 alone matches
                // both masks tested in executeBindings, 0x60 and 0x50.
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated as well, because this binding only sets their
        // visibility and error text and they bind the rest themselves.
        recosItem1.invalidateAll();
        recosItem2.invalidateAll();
        recosItem3.invalidateAll();
        homeErrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any included binding has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // An unknown id leaves variableSet false so the caller can tell the variable has no
        // property here; a value of the wrong type throws ClassCastException from the cast.
        if (905 == variableId) {
            setViewAllTxt((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAllTxt(@Nullable java.lang.String ViewAllTxt) {
        // The field is written before the lock is taken, so a pass that later sees bit 0x10 under
        // the same lock also sees the new text.
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        // Bit 0x20 falls inside the 0x60 mask, so the next pass recomputes every visibility and
        // passes the text on to the error layout.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding too, so their observed data follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recosItem1.setLifecycleOwner(lifecycleOwner);
        recosItem2.setLifecycleOwner(lifecycleOwner);
        recosItem3.setLifecycleOwner(lifecycleOwner);
        homeErrLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 recosItem3, 1 homeErrLayout, 2 recosItem2,
        // 3 recosItem1; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecosItem3((com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding) object, fieldId);
            case 1 :
                return onChangeHomeErrLayout((com.et.reader.activities.databinding.MarketHomeErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeRecosItem2((com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding) object, fieldId);
            case 3 :
                return onChangeRecosItem1((com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecosItem3(com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding RecosItem3, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave mDirtyFlags
        // untouched.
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
    private boolean onChangeRecosItem2(com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding RecosItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeRecosItem1(com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding RecosItem1, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter running during the pass sets a
        // fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllTxt = mViewAllTxt;
        java.lang.String error = mError;
        boolean errorTextUtilsIsEmptyError = false;
        int errorFlContentAndroidVisibilityGone = 0;
        int errorFlErrorLayoutAndroidVisibilityGone = 0;

        // Mask 0x60 means the error bit or a full invalidation. Example: a null or empty error
        // makes isEmpty true, so the content views become VISIBLE and the error layout GONE; an
        // error of "Timeout" gives the reverse.
        if ((dirtyFlags & 0x60L) != 0) {


                // read TextUtils.isEmpty(error)
                errorTextUtilsIsEmptyError = TextUtils.isEmpty(error);
            if((dirtyFlags & 0x60L) != 0) {
                if(errorTextUtilsIsEmptyError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(error) ? View.VISIBLE : View.GONE
                errorFlContentAndroidVisibilityGone = ((errorTextUtilsIsEmptyError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x60L) != 0) {
                if(!errorTextUtilsIsEmptyError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE
                errorFlErrorLayoutAndroidVisibilityGone = ((errorTextUtilsIsEmptyError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The disclaimer, the three items and the view-all label share one visibility value,
            // so content and the error view never show together.
            this.flDisclaimer.setVisibility(errorFlContentAndroidVisibilityGone);
            this.homeErrLayout.getRoot().setVisibility(errorFlErrorLayoutAndroidVisibilityGone);
            this.homeErrLayout.setError(error);
            this.recosItem1.getRoot().setVisibility(errorFlContentAndroidVisibilityGone);
            this.recosItem2.getRoot().setVisibility(errorFlContentAndroidVisibilityGone);
            this.recosItem3.getRoot().setVisibility(errorFlContentAndroidVisibilityGone);
            this.viewAll.setVisibility(errorFlContentAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 means the view-all bit or a full invalidation; the text goes through
            // TextBindingAdapter with null as the third argument.
            TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // Included bindings apply their own pending changes last, after receiving any new
        // visibility and error text above.
        executeBindingsOn(recosItem1);
        executeBindingsOn(recosItem2);
        executeBindingsOn(recosItem3);
        executeBindingsOn(homeErrLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
