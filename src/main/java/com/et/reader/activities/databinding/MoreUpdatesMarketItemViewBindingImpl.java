/*
 * Concrete binding for more_updates_market_item_view that shows the header text in etPrimeTv.
 * setHeader sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, writes the header, using the
 * more_updates_on_markets string resource instead when the header is null or empty. The other
 * three views are only located, never written.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MoreUpdatesMarketItemViewBindingImpl extends MoreUpdatesMarketItemViewBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, mapped to slots 2 to 4 of the bindings array.
        sViewsWithIds.put(R.id.clMoreUpdates, 2);
        sViewsWithIds.put(R.id.llMoreMarketNews, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public MoreUpdatesMarketItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 5 views in the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MoreUpdatesMarketItemViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0,
                (ConstraintLayout) bindings[2],
                (View) bindings[4],
                (MontserratMediumTextView) bindings[1],
                (LinearLayout) bindings[3]);

        this.etPrimeTv.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Schedules the first bind, so the fallback text appears even if setHeader is never
        // called.
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh; mask 3 in executeBindings covers both this bit and the
            // setHeader bit.
            mDirtyFlags = 2;

        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlagsHelper;
        String headerText;
        boolean isEmpty;


        // Copies and clears the flags under the lock, so a setHeader during this pass sets its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlagsHelper = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        headerText = this.mHeader;


        long headerFlags = dirtyFlagsHelper & 3;

        if (headerFlags != 0) {
            // Example: a null or empty header makes isEmpty true, and the text becomes the
            // resource string; "Markets" is shown as given.
            isEmpty = TextUtils.isEmpty(headerText);

            if (headerFlags != 0) {
                if (isEmpty) {
                    dirtyFlagsHelper |= 8;
                } else {
                    dirtyFlagsHelper |= 4;
                }
            }
        } else {
            isEmpty = false;
        }
        long textFlags = dirtyFlagsHelper & 3;
        if (textFlags != 0) {
            // fall back to the default heading when none is set
            if (isEmpty) {
                headerText = this.etPrimeTv.getResources().getString(R.string.more_updates_on_markets);
            }
        } else {
            // Reached only when no bit is set, and in that case nothing is written below.
            headerText = null;
        }



        if (textFlags != 0) {
            TextBindingAdapter.setPreComputedText(this.etPrimeTv, headerText, null);
        }


    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean handledGivenVariable = false;
        // Accepts only id 244, the same id setHeader notifies; any other id returns false.
        if (244 == variableId) {
            setHeader((String) variableValue);
            handledGivenVariable = true;
        }
        return handledGivenVariable;
    }


    @Override
    public void setHeader(@Nullable String header) {
        // Stores the value first, then sets bit 1, so the rebind requested below reads the new
        // header.
        this.mHeader = header;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
}
