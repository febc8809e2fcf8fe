/*
 * Implements the related-company binding by tracking changed inputs in a bitmask and applying only
 * those inputs on the next executeBindings pass. Bit 0x1 marks the item size, 0x2 the selection
 * listener, and 0x4 a full invalidation, which the constructor requests so the first pass applies
 * both inputs. executeBindings turns the item size into the visibility of rlRelatedCompaniesParent
 * and hands the listener to StoryEmbedsBindingAdapter.setNseBseListener. Setters and
 * executeBindings share mDirtyFlags under the instance lock, and each setter calls requestRebind
 * after setting its bit.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.views.NseBseCompoundButtonNew;

public class ViewStoryRelatedCompanyBindingImpl extends ViewStoryRelatedCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that need no tag to slots 2 to 4 of the bindings array; slots 0
        // and 1 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.tv_related_companies_header, 3);
        sViewsWithIds.put(R.id.rv_sensex_nifty, 4);
    }

    private long mDirtyFlags = -1L;

    public ViewStoryRelatedCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each view the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ViewStoryRelatedCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (MontserratBoldTextView) bindings[3]
                , (NseBseCompoundButtonNew) bindings[1]
        );
        // Clears the tags used to locate these views in mapBindings.
        this.rlRelatedCompaniesParent.setTag(null);
        this.tvRelatedCompaniesNseBseGroup.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 falls inside both masks tested in executeBindings (0x5
            // and 0x6), so every view is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, so the caller can tell that the variable
        // does not belong to this layout.
        if (423 == variableId) {
            setItemSize((Integer) variable);
        } else if (645 == variableId) {
            setSelectionListener((NseBseCompoundButtonNew.OnSelectionChangedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemSize(int itemSize) {
        this.mItemSize = itemSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this value.
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    public void setSelectionListener(@Nullable NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener) {
        this.mSelectionListener = selectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(645);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSize = this.mItemSize;
        NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener = this.mSelectionListener;
        int parentVisibility = 0;
        boolean hasItems = false;
        // For example, setItemSize(3) sets 0x1, so hasItems is true and the container becomes
        // VISIBLE; a size of 0 or a negative size gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            hasItems = itemSize > 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasItems) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            parentVisibility = ((hasItems) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rlRelatedCompaniesParent.setVisibility(parentVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the listener changed (0x2) or on full invalidation (0x4); a null listener
            // is handed to the adapter as it is.
            StoryEmbedsBindingAdapter.setNseBseListener(this.tvRelatedCompaniesNseBseGroup, selectionListener);
        }
    }
}
