/*
 * Concrete binding that finds the layout's views, keeps a bit mask of changed variables, and
 * writes changed strings to the two text views. setDownloadCount sets bit 1, setRating sets bit 2
 * and invalidateAll sets bit 4. executeBindings takes and clears the mask under the object's lock.
 * It then refreshes the count view when bit 1 or 4 is set and the rating view when bit 2 or 4 is
 * set. Setters notify property listeners and request a rebind, so the views change on the next
 * binding pass, not at once.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public class ItemDataAppDownloadBindingImpl extends ItemDataAppDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 3 to 5 are found by id, and the other
     * slots are located without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4, so the first
     * pass writes both text views.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.play_store_app_link, 3);
        sViewsWithIds.put(R.id.app_screen_pager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }

    public ItemDataAppDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout at 0, rating view at 1, count view at 2, and the id-mapped views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDataAppDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mind the order: slot 2 is the count view and slot 1 is the rating view.
        super(bindingComponent, root, 0, (MontserratRegularTextView) bindings[2], (MontserratRegularTextView) bindings[1], (ViewPagerWrapContent) bindings[4], (ImageView) bindings[3], (TabLayout) bindings[5]);
        this.appDownloadsCount.setTag(null);
        this.appDownloadsRating.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both text views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a concurrent setter's bit is either consumed
        // now or left for the next pass, never lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String downloadCount = this.mDownloadCount;
        String rating = this.mRating;
        // Example: after only setRating the mask is 2, so 2 & 5 is 0 and the count view is
        // skipped, while 2 & 6 is 2 and the rating view is updated; after invalidateAll the mask
        // is 4 and both tests pass.
        long dirtyFlags2 = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setPreComputedText(this.appDownloadsCount, downloadCount, null);
        }
        if (dirtyFlags2 != 0) {
            TextBindingAdapter.setPreComputedText(this.appDownloadsRating, rating, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDownloadCount(@Nullable String DownloadCount) {
        this.mDownloadCount = DownloadCount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners see the change at once, but the view update waits for the rebind requested
        // next.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setRating(@Nullable String Rating) {
        this.mRating = Rating;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(576);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (156 == variableId) {
            setDownloadCount((String) variable);
        } else if (576 != variableId) {
            return false;
        } else {
            setRating((String) variable);
        }
        return true;
    }
}
