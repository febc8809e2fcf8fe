/*
 * Binds the fund-house recommendation list screen. It sets header text from a string variable and
 * manages three included layouts as child bindings. The child bindings are registered with this
 * binding and watched as local fields 0 to 2. Invalidation, pending checks, the lifecycle owner
 * and binding passes are each passed on to all three. When a child reports a whole-object change,
 * onFieldChange sets that child's bit in mDirtyFlags. executeBindings writes the header only when
 * its bit or the invalidate-all bit is set, then runs the children's bindings on every pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class BrRecosByFundHouseRecycleBindingImpl extends BrRecosByFundHouseRecycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array. setIncludes(0, ...) says the view in slot 0
        // contains the three included layouts, which go into slots 2, 3 and 4 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"br_recos_fund_house_item_header", "br_no_recommendation_found", "layout_company_no_internet_connection"},
            new int[] {2, 3, 4},
            new int[] {R.layout.br_recos_fund_house_item_header,
                R.layout.br_no_recommendation_found,
                R.layout.layout_company_no_internet_connection});
        // Plain views with ids go in slots 5 to 8; the header text view in slot 1 is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.headerSeparator, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BrRecosByFundHouseRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrRecosByFundHouseRecycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives the three included bindings the field ids 0, 1 and 2
        // used in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.reader.activities.databinding.BrRecosFundHouseItemHeaderBinding) bindings[2]
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[4]
            , (com.et.reader.activities.databinding.BrNoRecommendationFoundBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.headerText.setTag(null);
        // Registers each included binding as a child of this one; the same is done for the other
        // two includes below.
        setContainedBinding(this.listHeaderTV);
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noRecommendation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the invalidate-all bit; the children are invalidated
                // separately below.
                mDirtyFlags = 0x20L;
        }
        listHeaderTV.invalidateAll();
        noRecommendation.invalidateAll();
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (listHeaderTV.hasPendingBindings()) {
            return true;
        }
        if (noRecommendation.hasPendingBindings()) {
            return true;
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 244 is the same id that setHeader passes to notifyPropertyChanged. Any id other than 244
        // or 842 returns false.
        if (244 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (842 == variableId) {
            setTableheaderwidth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Sets the header bit (0x8), which executeBindings tests through its 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setTableheaderwidth(@Nullable java.lang.String Tableheaderwidth) {
        // Only stores the value; no bit is set and executeBindings does not read it.
        this.mTableheaderwidth = Tableheaderwidth;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so the whole screen observes one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listHeaderTV.setLifecycleOwner(lifecycleOwner);
        noRecommendation.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the slot order set by the constructor's local field count. An
        // id outside 0 to 2 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListHeaderTV((com.et.reader.activities.databinding.BrRecosFundHouseItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeNoRecommendation((com.et.reader.activities.databinding.BrNoRecommendationFoundBinding) object, fieldId);
            case 2 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListHeaderTV(com.et.reader.activities.databinding.BrRecosFundHouseItemHeaderBinding ListHeaderTV, int fieldId) {
        // Only field id 0 marks the child dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit makes hasPendingBindings true and starts a pass, but
                    // executeBindings does not test it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoRecommendation(com.et.reader.activities.databinding.BrNoRecommendationFoundBinding NoRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;

        // 0x28 is header (0x8) or invalidate all (0x20). For example, setHeader gives 0x8 & 0x28 =
        // 0x8, so the text is written. A child-only change of 0x1 gives 0x1 & 0x28 = 0, so the
        // header is left as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setPreComputedText(this.headerText, header, null);
        }
        // Runs each child's bindings on every pass, whatever bits were set here.
        executeBindingsOn(listHeaderTV);
        executeBindingsOn(noRecommendation);
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listHeaderTV
        0x2L: noRecommendation
        0x4L: llNoInternet
        0x8L: header
        0x20L: invalidate all
    flag mapping end*/
}
