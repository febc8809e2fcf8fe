/*
 * Copies the section name into headerTv and the view-all text into viewAllTv. Each setter sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings reads and clears the bits under
 * the lock, then updates only the text views whose string changed or that a full refresh covers.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public class ViewMediawireBlogBindingImpl extends ViewMediawireBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager, the tabs, the view-all row and both dividers carry no bound value, so they
        // are found by id at slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_all_container, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.middleDiv, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is viewAllText, 0x2 is sectionName and 0x4 is the full refresh set by invalidateAll,
     * which the constructor calls in place of this all-ones start.
     */
    private long mDirtyFlags = -1L;

    public ViewMediawireBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: 0 is the root, 1 the header, 2 the view-all text, and 3 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMediawireBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (MontserratBoldTextView) bindings[1]
            , (View) bindings[7]
            , (TabLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (MontserratSemiBoldTextView) bindings[2]
            , (ViewPagerWrapContent) bindings[3]
            );
        // Clears tags only on the tag-found views at slots 0 to 2.
        this.headerTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAllTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Unknown ids return false; a value that is not a String fails the cast.
        if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else if (636 == variableId) {
            setSectionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionName(@Nullable String SectionName) {
        this.mSectionName = SectionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(636);
        super.requestRebind();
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAllText = mViewAllText;
        java.lang.String sectionName = mSectionName;

        // The mask 0x6 is the section-name bit plus the full refresh. For example, setViewAllText
        // alone leaves 0x1, so 0x1 & 0x6 is zero and headerTv is not rewritten, while 0x1 & 0x5 is
        // nonzero and viewAllTv is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headerTv, sectionName, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
}
