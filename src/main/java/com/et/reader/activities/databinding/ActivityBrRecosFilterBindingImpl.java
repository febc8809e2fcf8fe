/*
 * Binds a filter screen's loading flag, error text, two list adapters and a selection listener
 * onto its views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 is loading, 0x2 the selection listener, 0x4 the values adapter, 0x8 the title
 * adapter, 0x10 the error and 0x20 a full invalidation. The progress bar shows only while loading
 * and the error text only for a non-empty error, while both lists are hidden whenever either of
 * those is showing.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.recos.adapters.BRRecosFilterTitleAdapter;
import com.et.reader.recos.adapters.BRRecosFilterValueAdapter;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ActivityBrRecosFilterBindingImpl extends ActivityBrRecosFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityBrRecosFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the bound views and 6 is
        // the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBrRecosFilterBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to and
        // always returns false.
        super(bindingComponent, root, 0
                , (MontserratRegularTextView) bindings[5]
                , (CircularProgressIndicator) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[6]
                , (NseBseCompoundButtonNew) bindings[1]
        );
        // Clears the tags these views were located by, then invalidateAll schedules the first full
        // bind.
        this.errMsg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.tvRelatedCompaniesNseBseGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x20 alone matches every mask in executeBindings
            // (0x31, 0x30, 0x28, 0x24, 0x22, 0x21), so all views are refreshed.
            mDirtyFlags = 0x20L;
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
        // Dispatches by variable id to the typed setter; an unknown id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (645 == variableId) {
            setSelectionListener((NseBseCompoundButtonNew.OnSelectionChangedListener) variable);
        }
        else if (899 == variableId) {
            setValuesAdapter((BRRecosFilterValueAdapter) variable);
        }
        else if (853 == variableId) {
            setTitleAdapter((BRRecosFilterTitleAdapter) variable);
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
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Every setter keeps the same order: store the field, mark its bit under the lock, notify
        // observers of the property id, then request a rebind, so the scheduled pass sees both the
        // value and the bit.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setSelectionListener(@Nullable NseBseCompoundButtonNew.OnSelectionChangedListener SelectionListener) {
        this.mSelectionListener = SelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(645);
        super.requestRebind();
    }
    @Override
    public void setValuesAdapter(@Nullable BRRecosFilterValueAdapter ValuesAdapter) {
        this.mValuesAdapter = ValuesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(899);
        super.requestRebind();
    }
    @Override
    public void setTitleAdapter(@Nullable BRRecosFilterTitleAdapter TitleAdapter) {
        this.mTitleAdapter = TitleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(853);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock so that a setter called while binding marks a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener = mSelectionListener;
        BRRecosFilterValueAdapter valuesAdapter = mValuesAdapter;
        BRRecosFilterTitleAdapter titleAdapter = mTitleAdapter;
        java.lang.String error = mError;

        boolean isLoading = false;
        int progressVisibility = 0;
        boolean hasError = false;
        int errorVisibility = 0;
        int listVisibility = 0;

        // 0x31 means loading, error or a full invalidation changed, since list visibility depends
        // on both loading and error; a null loading unboxes to false.
        if ((dirtyFlags & 0x31L) != 0) {
            // read loading
            isLoading = ViewDataBinding.safeUnbox(loading);
            // Bits from 0x40 upward only record which branch was taken; they live in this local
            // copy and never reach mDirtyFlags.
            if (isLoading) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read loading ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x21L) != 0) {
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        // Null and empty strings both count as no error.
        if ((dirtyFlags & 0x30L) != 0) {
            // read !(error.isEmpty())
            hasError = !TextUtils.isEmpty(error);
            if (hasError) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

            // read (!error.isEmpty()) ? View.VISIBLE : View.GONE
            errorVisibility = hasError ? View.VISIBLE : View.GONE;
        }
        // 0x40 is set above whenever loading was read as false, so error is re-read even when only
        // loading changed: with dirty 0x1, loading=false and error="Bad", the 0x30 block is
        // skipped but hasError becomes true here, keeping the lists hidden.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !(error.isEmpty())
            hasError = !TextUtils.isEmpty(error);
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasError) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // the lists are hidden while loading or when there is an error
            hasError = isLoading ? true : hasError;
            if (hasError) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }

            listVisibility = hasError ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.errMsg.setVisibility(errorVisibility);
            // The text follows error on every change, including null or empty, and the visibility
            // set just above already hides the view in those cases.
            TextBindingAdapter.setPreComputedText(this.errMsg, error, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Adapters are rebound only when their own bit or a full invalidation is set; the title
        // adapter feeds recyclerView1 and the values adapter feeds recyclerView2.
        if ((dirtyFlags & 0x28L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.recyclerView1, titleAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.recyclerView1.setVisibility(listVisibility);
            this.recyclerView2.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ListingBindingAdapter.bindListAdapter(this.recyclerView2, valuesAdapter);
        }
        // The listener, possibly null, is passed to tvRelatedCompaniesNseBseGroup when bit 0x2 or
        // a full invalidation is set.
        if ((dirtyFlags & 0x22L) != 0) {
            StoryEmbedsBindingAdapter.setNseBseListener(this.tvRelatedCompaniesNseBseGroup, selectionListener);
        }
    }
}
