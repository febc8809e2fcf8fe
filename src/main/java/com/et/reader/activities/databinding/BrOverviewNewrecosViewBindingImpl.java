/*
 * Concrete binding for the newrecos layout. Setters for filterListener, filter, title and
 * viewAllTxt store the value, set a dirty bit, notify and request a rebind. setItem1 to setItem3,
 * setErrorMsg and setIsLoading only store their fields, and executeBindings never reads them.
 * executeBindings writes title, filter and view-all text into three text views and installs one
 * click callback on the filter icon. That callback forwards each click to whatever filterListener
 * holds at that moment.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.recos.model.OverViewData;

public class BrOverviewNewrecosViewBindingImpl extends BrOverviewNewrecosViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions are found by id and placed in slots 4 to 6. Slots 0 to
        // 3 hold the root and the three text views that carry expressions, as the constructor
        // casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 4);
        sViewsWithIds.put(R.id.flDisclaimer, 5);
        sViewsWithIds.put(R.id.view_all_ll, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once with source id 1 and routed back to _internalCallbackOnClick. It is never
     * replaced when the listener changes.
     */
    @Nullable
    private final View.OnClickListener mCallback82;

    public BrOverviewNewrecosViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, match the seven casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BrOverviewNewrecosViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.reader.views.InvestmentDisclaimerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        this.tvFilterIcon.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first binding pass installs this callback
        // on the filter icon.
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit every mask in executeBindings includes, so a full invalidate
                // rewrites all three texts and reinstalls the click callback.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids for filterListener, filter, title and viewAllTxt match those their setters pass
        // to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
        // makes the cast throw.
        if (399 == variableId) {
            setItem1((OverViewData) variable);
        }
        else if (400 == variableId) {
            setItem2((OverViewData) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (401 == variableId) {
            setItem3((OverViewData) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((String) variable);
        }
        else if (182 == variableId) {
            setErrorMsg((String) variable);
        }
        else if (366 == variableId) {
            // Unboxing cast, so a null value throws here instead of setting false.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable OverViewData Item1) {
        // Stores only: no dirty bit, no notification and no rebind, so views stay unchanged.
        this.mItem1 = Item1;
    }

    @Override
    public void setItem2(@Nullable OverViewData Item2) {
        this.mItem2 = Item2;
    }

    @Override
    public void setFilterListener(@Nullable View.OnClickListener FilterListener) {
        // Bit 0x4 appears in no mask, so no view is rewritten. The new listener still takes effect
        // because the click callback reads the field when the click happens.
        this.mFilterListener = FilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setItem3(@Nullable OverViewData Item3) {
        this.mItem3 = Item3;
    }

    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }

    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        // Stores only. No view in this binding displays the error message.
        this.mErrorMsg = ErrorMsg;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Stores only. Nothing here shows or hides views based on the loading state.
        this.mIsLoading = IsLoading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under one lock, so setter calls made during this pass leave
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterVal = mFilter;
        java.lang.String titleVal = mTitle;
        java.lang.String viewAllTxtVal = mViewAllTxt;
        // 0x220 is the title bit 0x20 plus the full-invalidate bit. After setTitle alone the flags
        // are 0x20, so only titleTV is written and the other three branches are skipped.
        if ((dirtyFlags & 0x220L) != 0) {
            TextBindingAdapter.setPreComputedText(this.titleTV, titleVal, null);
        }
        // 0x210 combines the filter bit 0x10 with the full-invalidate bit.
        if ((dirtyFlags & 0x210L) != 0) {
            TextBindingHelper.setFilter(this.tvFilterIcon, filterVal);
        }
        // Runs only on a full invalidate, so the listener is installed once rather than on every
        // filter change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvFilterIcon.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxtVal, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener filterListener;

        filterListener = mFilterListener;
        if (filterListener != null) {
            filterListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): filterListener
        flag 3 (0x8L): item3
        flag 4 (0x10L): filter
        flag 5 (0x20L): title
        flag 6 (0x40L): viewAllTxt
        flag 7 (0x80L): errorMsg
        flag 8 (0x100L): isLoading
        flag 9 (0x200L): null
    flag mapping end*/
}
