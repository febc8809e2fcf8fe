/*
 * Implements the item binding for search_item_layout. It maps the inflated hierarchy into the
 * root, image and headline views, then writes the BasicItem's nm value into the headline. The only
 * shared state is the mDirtyFlags long, guarded by synchronized(this). setSearchItem and
 * invalidateAll set bits in it and request a rebind. executeBindings takes and clears those bits
 * before it touches any view. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package com.et.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratRegularTextView;
import com.et.search.BR;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;

public class SearchItemLayoutBindingImpl extends SearchItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array.
        // The image view takes slot 2, while slot 0 is the root and slot 1 the headline, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SearchItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array, one slot per view, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MontserratRegularTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags left on the bound views after mapping are cleared here; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvHeadline.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass write the headline, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any pending bits. 0x2 still falls inside the
            // 0x3 mask in executeBindings, so a full pass runs.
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
        if (BR.searchItem == variableId) {
            setSearchItem((BasicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the next executeBindings pass reads nm again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchItem);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchItemNm = null;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;

        // The 0x3 mask covers both the item bit and invalidateAll. For example, after only
        // setSearchItem, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, so nm is read and set. A null
        // item leaves the headline text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchItem != null) {
                    // read searchItem.nm
                    searchItemNm = searchItem.nm;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeadline, searchItemNm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
