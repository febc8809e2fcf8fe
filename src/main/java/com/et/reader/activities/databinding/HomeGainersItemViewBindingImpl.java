/*
 * Concrete gainers binding: the constructor locates the layout's views, hands them to the base
 * class and forces a full first bind. A dirty-flag word guarded by the object's monitor drives
 * updates. setViewAllText sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the word, then pushes the text into viewAllTv when either bit was set.
 */
package com.et.reader.activities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class HomeGainersItemViewBindingImpl extends HomeGainersItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 of the bindings array are found by view ID; slot 0 (root) and slot 1
        // (viewAllTv) carry binding expressions and are found by tag, so 11 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.nse_bse_group, 5);
        sViewsWithIds.put(R.id.ll_gainers, 6);
        sViewsWithIds.put(R.id.gainers_progress_bar, 7);
        sViewsWithIds.put(R.id.view_all_container, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.shadow, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeGainersItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeGainersItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.et.reader.views.NseBseCompoundButtonNew) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find the root and viewAllTv; setRootTag then marks the root with
        // this binding so bind can find it later.
        this.mboundView0.setTag(null);
        this.viewAllTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; bit 0x2 lies inside the 0x3 mask in
                // executeBindings, so every binding is redone.
                mDirtyFlags = 0x2L;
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
        // Only this id is handled, and any other id returns false; a value that is not a String
        // throws ClassCastException in the cast.
        if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0, so no field
        // change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter that runs after this sets
            // its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllText = mViewAllText;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text
        // is applied even when it is null. With no change since the last pass, the flags are 0 and
        // the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAllText
        flag 1 (0x2L): null
    flag mapping end*/
}
