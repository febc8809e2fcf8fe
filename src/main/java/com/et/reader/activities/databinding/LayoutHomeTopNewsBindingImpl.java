/*
 * Binds a header string, a list adapter and an error string onto a constraint layout that holds a
 * header text view, a recycler list and an error text view. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock, then updates only the views whose bits were set. invalidateAll sets 0x10, a bit
 * that every mask in executeBindings includes, so the first pass writes all views. A null or empty
 * error shows the list and hides the message, and a non-empty one does the reverse.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.market.adapters.HomeMarketTopNewsAdapter;

public class LayoutHomeTopNewsBindingImpl extends LayoutHomeTopNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeTopNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array, indexed the way the constructor below reads
        // it: 0 root, 1 header, 2 list, 3 error message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTopNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.homeErrMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topNewsHeader.setTag(null);
        this.topNewsListview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x10 is the one bit shared by the masks 0x18, 0x12 and
                // 0x14, so it forces all three branches.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed here returns false, telling the caller this layout has no such
        // variable.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((HomeMarketTopNewsAdapter) variable);
        }
        else if (174 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x2 selects the header branch (mask 0x12) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.market.adapters.HomeMarketTopNewsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 selects the adapter branch (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x8 selects the error branch (mask 0x18), which also decides the list's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called during this pass sets a
            // fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        com.et.reader.market.adapters.HomeMarketTopNewsAdapter adapter = mAdapter;
        java.lang.String error = mError;

        boolean errorEmpty = false;
        int errorVisibility = 0;
        int listVisibility = 0;

        // Example: after setError("Failed"), dirtyFlags is 0x8, and 0x8 & 0x18 is non-zero.
        // errorEmpty is false, so the list becomes GONE and the message VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                errorEmpty = TextUtils.isEmpty(error);
            if((dirtyFlags & 0x18L) != 0) {
                if(errorEmpty) {
                        // The bits 0x20 to 0x100 only record which branch was taken; no later mask
                        // in this method tests them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The list is shown only while there is no error message
                listVisibility = ((errorEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(errorEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // errorVisibility is the inverse of listVisibility, so exactly one of the two
                // views is shown.
                errorVisibility = ((errorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeErrMsg.setVisibility(errorVisibility);
            // The error text is written even when it is empty, so an old message is replaced as
            // the view is hidden.
            TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
            this.topNewsListview.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextBindingAdapter.setPreComputedText(this.topNewsHeader, header, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only when the adapter changed or on a full invalidation, so header or error
            // changes don't reattach the adapter.
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.topNewsListview, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
