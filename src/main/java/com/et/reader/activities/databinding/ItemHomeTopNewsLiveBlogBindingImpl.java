/*
 * Implements the live-blog top-news binding. The constructor maps the inflated tree into views and
 * then marks the binding fully dirty, so the first pass fills both texts. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, notifies listeners and requests a
 * rebind. executeBindings then takes and clears those bits in one step and updates only the views
 * whose inputs changed. Bit 0x1 is header, 0x2 is title and 0x4 is invalidate-all.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemHomeTopNewsLiveBlogBindingImpl extends ItemHomeTopNewsLiveBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lb_gif, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeTopNewsLiveBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a five-slot array, one slot for each index the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeTopNewsLiveBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (MontserratSemiBoldTextView) bindings[1]
                , (FaustinaRegularTextView) bindings[2]
        );
        // Once mapped, the views that have no entry in sViewsWithIds get their tags reset to null.
        this.liveUpdateStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending header or title bits are replaced by the
            // single 0x4 bit. Both masks in executeBindings, 0x5 and 0x6, include that bit.
            mDirtyFlags = 0x4L;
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
        if (244 == variableId) {
            setHeader((String) variable);
        } else if (852 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized (this) {
            // The lock guards mDirtyFlags against the swap in executeBindings; the string field
            // itself is written outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = mHeader;
        String title = mTitle;
        boolean androidTextUtilsIsEmptyHeader = false;
        String headerOrLiveUpdates = null;

        // Mask 0x5 means header or invalidate-all. After setHeader alone the flags are 0x1, so
        // this block runs and the title block (mask 0x6) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidTextUtilsIsEmptyHeader = TextUtils.isEmpty(header);
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidTextUtilsIsEmptyHeader) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the string
        // resource.
        if ((dirtyFlags & 0x5L) != 0) {
            // an empty header falls back to the "live updates" label
            headerOrLiveUpdates = androidTextUtilsIsEmptyHeader ? liveUpdateStatus.getResources().getString(R.string.live_updates) : header;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.liveUpdateStatus, headerOrLiveUpdates, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title goes to the adapter as it is; unlike header, it has no fallback.
            TextBindingAdapter.setPreComputedText(this.titleTV, title, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
